/*
 * Declares the Retrofit calls for the user's system messages: one fetches the message list, one
 * reads the unread count and one marks messages read. Every call sends the X-TOKEN header. Only
 * the list call carries a body; the other two depend on the token alone.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SystemNoticeService {

    @POST("userMessage/messageList")
    suspend fun listMessages(@Header("X-TOKEN") token: String?, @Body parm: SystemNoticeParm?): ApiResponse<SystemNoticeReq, HttpError>

    /**
     * Retrofit omits a header whose value is null, so a null token sends this GET with no X-TOKEN
     * at all.
     */
    @GET("userMessage/getUnreadNum")
    suspend fun getUnreadNum(@Header("X-TOKEN") token: String?): ApiResponse<SystemNoticeUnreadReq, HttpError>

    /**
     * No body or query is sent, so for this call the server receives nothing but the token.
     * Retrofit sends an empty body for a POST that declares none.
     */
    @POST("userMessage/markRead")
    suspend fun markRead(@Header("X-TOKEN") token: String?): ApiResponse<BaseReq, HttpError>


}
