package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm;
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq;

import app.api.data.ApiResponse;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service under talentRedPacket/. Each call sends the token as X-TOKEN and resumes with
 * an ApiResponse typed on the payload and HttpError.
 */
public interface RedPacketApi {

    @GET("talentRedPacket/getWaitReceiveCount")
    Object getWaitReceiveCount(
            @Header("X-TOKEN") String appToken,
            Continuation<? super ApiResponse<WaitReceiveCountReq, HttpError>> callback
    );

    /**
     * The path says RedPacket while the body type says RedEnvelope, and only the path string
     * reaches the server. The result is only a BaseReq.
     */
    @POST("talentRedPacket/receiveRedPacket")
    Object receiveRedPacket(
            @Header("X-TOKEN") String appToken,
            @Body ReceiveTalentRedEnvelopeParm param,
            Continuation<? super ApiResponse<? extends BaseReq, HttpError>> callback
    );

    @GET("talentRedPacket/getActivityInfo")
    Object getActivityInfo(
            @Header("X-TOKEN") String appToken,
            Continuation<? super ApiResponse<ActivityInfoReq, HttpError>> callback
    );
}
