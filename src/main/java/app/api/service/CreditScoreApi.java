package app.api.service;

import kotlin.coroutines.Continuation;
import app.lib.core.net.remote.api.model.ApiResponse;
import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.req.CreditScoreReq;

import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Credit score lookups, one per role. Both are GETs that need the X-TOKEN header and return the
 * same CreditScoreReq type.
 */
public interface CreditScoreApi {

    // 获取雇用方信用分
    @GET("creditScore/getEmployerCreditScore")
    Object getEmployerCreditScore(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<CreditScoreReq, HttpError>> continuation);

    // 获取达人信用分
    @GET("creditScore/getTalentCreditScore")
    Object getTalentCreditScore(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<CreditScoreReq, HttpError>> continuation);
}
