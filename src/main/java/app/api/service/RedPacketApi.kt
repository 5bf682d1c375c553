/*
 * Talent-side red packet endpoints: the count waiting to be received, receiving one, and activity
 * info. Each method names its token parameter appToken but sends it in the same X-TOKEN header as
 * the other services.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq

import app.api.response.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface RedPacketApi {

    @GET("talentRedPacket/getWaitReceiveCount")
    suspend fun getWaitReceiveCount(@Header("X-TOKEN") appToken: String?): ApiResponse<WaitReceiveCountReq, HttpError>

    /**
     * The only POST here; Retrofit rejects a null param because it is the body.
     */
    @POST("talentRedPacket/receiveRedPacket")
    suspend fun receiveRedPacket(@Header("X-TOKEN") appToken: String?, @Body param: ReceiveTalentRedEnvelopeParm?): ApiResponse<BaseReq, HttpError>

    @GET("talentRedPacket/getActivityInfo")
    suspend fun getActivityInfo(@Header("X-TOKEN") appToken: String?): ApiResponse<ActivityInfoReq, HttpError>
}
