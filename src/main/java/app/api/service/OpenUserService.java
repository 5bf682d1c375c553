package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm;
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm;
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root.
 */
public interface OpenUserService {

    @GET("openUser/getAlipayAuthInfo")
    Object getAlipayAuthInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<AliAuthReq, HttpError>> continuation);


    @POST("openUser/bindAlipay")
    Object bindAlipay(@Header("X-TOKEN") String token,
                                                             @Body BindAliPayParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

    @GET("openUser/getOpenUserInfo")
    Object getOpenUserInfo(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<OpenUserInfoReq, HttpError>> continuation);

    /**
     * Like bindAlipay, the reply is read only as BaseReq and carries no updated account info.
     */
    @POST("openUser/unbind")
    Object unbindOpenUser(@Header("X-TOKEN") String token,
                                                                    @Body OpenUserUnBindParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);



}
