package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.PayParm;
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm;
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq;
import com.norvetra.worker.lib.coremodel.data.req.PayReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayService {

    /**
     * The type argument PayReq is what the converter decodes the reply into. Changing it changes
     * how the body is parsed.
     */
    @POST("unifyPay/pay")
    Object pay(@Header("X-TOKEN") String token,
                                                      @Body PayParm parm, Continuation<? super ApiResponse<PayReq, HttpError>> continuation);

    /**
     * The same header and body rules as pay apply, but the reply is decoded into PayQueryReq.
     */
    @POST("unifyPay/query")
    Object queryPay(@Header("X-TOKEN") String token,
                     @Body PayQueryParm parm, Continuation<? super ApiResponse<PayQueryReq, HttpError>> continuation);
}
