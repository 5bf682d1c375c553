package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.BalanceFlowParm;
import com.norvetra.worker.lib.coremodel.data.parm.FrozenFlowParm;
import com.norvetra.worker.lib.coremodel.data.parm.ModifyTradePasswordParm;
import com.norvetra.worker.lib.coremodel.data.parm.ResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.parm.SetTradePasswordParm;
import com.norvetra.worker.lib.coremodel.data.parm.VerifyResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawHistoryParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawParm;
import com.norvetra.worker.lib.coremodel.data.req.AccountInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ExpendStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.FrozenFlowReq;
import com.norvetra.worker.lib.coremodel.data.req.IncomeStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.WithdrawConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.WithdrawHistoryReq;

import app.api.data.ApiResponse;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for account endpoints. Paths have no leading slash, so they resolve relative to
 * the base URL's path. Every call sends the token in the X-TOKEN header, and Retrofit omits that
 * header when the token is null. Results come back as an ApiResponse typed on the payload and
 * HttpError.
 */
public interface AccountApi {

    /**
     * A null body makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @POST("account/getBalanceFlow")
    Object getBalanceFlow(
            @Header("X-TOKEN") String appToken,
            @Body BalanceFlowParm param,
            Continuation<? super ApiResponse<BalanceFlowReq, HttpError>> callback
    );

    /**
     * Write calls declare ? extends BaseReq, so callers get only BaseReq fields back.
     */
    @POST("account/resetTradePassword")
    Object resetTradePassword(
            @Header("X-TOKEN") String appToken,
            @Body ResetTradePwdParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @POST("account/getFrozenFlow")
    Object getFrozenFlow(
            @Header("X-TOKEN") String appToken,
            @Body FrozenFlowParm param,
            Continuation<? super ApiResponse<FrozenFlowReq, HttpError>> callback
    );

    @POST("account/withdrawConfirmDetail")
    Object getWithdrawConfirmDetail(
            @Header("X-TOKEN") String appToken,
            @Body WithdrawConfirmDetailParm param,
            Continuation<? super ApiResponse<WithdrawConfirmDetailReq, HttpError>> callback
    );

    /**
     * This posts WithdrawParm. getWithdrawConfirmDetail takes its own WithdrawConfirmDetailParm
     * and returns the detail payload instead.
     */
    @POST("account/withdraw")
    Object withdraw(
            @Header("X-TOKEN") String appToken,
            @Body WithdrawParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * GET endpoints carry no body, so only the header and any query identify the request.
     */
    @GET("account/getExpendStatistics")
    Object getExpendStatistics(
            @Header("X-TOKEN") String appToken,
            Continuation<? super ApiResponse<ExpendStatisticsReq, HttpError>> callback
    );

    /**
     * The method name differs from the path. Keep getWithdrawOrderList unchanged, because the
     * server matches on the path.
     */
    @POST("account/getWithdrawOrderList")
    Object getWithdrawHistory(
            @Header("X-TOKEN") String appToken,
            @Body WithdrawHistoryParm param,
            Continuation<? super ApiResponse<WithdrawHistoryReq, HttpError>> callback
    );

    @GET("account/getAccountInfo")
    Object getAccountInfo(
            @Header("X-TOKEN") String appToken,
            Continuation<? super ApiResponse<AccountInfoReq, HttpError>> callback
    );

    @POST("account/changeTradePassword")
    Object changeTradePassword(
            @Header("X-TOKEN") String appToken,
            @Body ModifyTradePasswordParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @POST("account/setTradePassword")
    Object setTradePassword(
            @Header("X-TOKEN") String appToken,
            @Body SetTradePasswordParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    /**
     * The path is getFundFlowDetail, and outTradeNo goes in the query string. Retrofit URL-encodes
     * the value and drops the parameter when it is null.
     */
    @GET("account/getFundFlowDetail")
    Object getBalanceFlowDetail(
            @Header("X-TOKEN") String appToken,
            @Query("outTradeNo") String outTradeNo,
            Continuation<? super ApiResponse<BalanceFlowDetailReq, HttpError>> callback
    );

    @GET("account/getIncomeStatistics")
    Object getIncomeStatistics(
            @Header("X-TOKEN") String appToken,
            Continuation<? super ApiResponse<IncomeStatisticsReq, HttpError>> callback);

    /**
     * The path is resetTradePasswordSafeVerify, and the result is only a BaseReq. The reset itself
     * through resetTradePassword is a separate call.
     */
    @POST("account/resetTradePasswordSafeVerify")
    Object verifyResetTradePassword(
            @Header("X-TOKEN") String appToken,
            @Body VerifyResetTradePwdParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );
}
