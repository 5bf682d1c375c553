/*
 * Declares three Retrofit suspend calls that ask the server for share content about general info,
 * a task or a guild. Each call sends the caller's token in the X-TOKEN header and its own
 * parameter object as the POST body. All three reply with the same ShareInfoReq type, so one
 * handler can treat their results alike.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ShareGuidInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareInfoParm
import com.norvetra.worker.lib.coremodel.data.parm.ShareTaskInfoParm
import com.norvetra.worker.lib.coremodel.data.req.ShareInfoReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ShareService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path.
     */
    @POST("share/shareInfo")
    suspend fun shareInfo(@Header("X-TOKEN") token: String?, @Body parm: ShareInfoParm?): ApiResponse<ShareInfoReq, HttpError>

    @POST("share/shareTask")
    suspend fun shareTask(@Header("X-TOKEN") token: String?, @Body parm: ShareTaskInfoParm?): ApiResponse<ShareInfoReq, HttpError>

    @POST("share/shareGuild")
    suspend fun shareGuild(@Header("X-TOKEN") token: String?, @Body parm: ShareGuidInfoParm?): ApiResponse<ShareInfoReq, HttpError>

}
