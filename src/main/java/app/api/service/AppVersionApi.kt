/*
 * Sends LatestVersionParm as the POST body to the version check endpoint without an X-TOKEN
 * header, and answers with ApiResponse of LatestVersionReq or HttpError.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq

import retrofit2.http.Body
import retrofit2.http.POST

interface AppVersionApi {

    // 获取最新版本
    @POST("appVersion/checkLatestVersion")
    suspend fun checkLatestVersion(@Body latestVersionParm: LatestVersionParm?): ApiResponse<LatestVersionReq, HttpError>
}
