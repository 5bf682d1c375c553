/*
 * Declares the Retrofit calls for a talent's own releases: publishing or saving new ones as
 * drafts, listing and reading them, refreshing, updating, taking them off the shelf and deleting
 * them. saveRelease and saveReleaseDrafts share SaveTalentReleaseParm, and the two update calls
 * share UpdateTalentReleaseParm, so the endpoint path alone decides whether data goes to a draft
 * or a published release. The token parameter is named appToken here but fills the same X-TOKEN
 * header.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.SaveTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateTalentReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentReleaseReq

import app.api.response.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TalentReleaseApi {

    @POST("talentRelease/saveRelease")
    suspend fun saveRelease(@Header("X-TOKEN") appToken: String?, @Body param: SaveTalentReleaseParm?): ApiResponse<BaseReq, HttpError>

    @POST("talentRelease/saveDrafts")
    suspend fun saveReleaseDrafts(@Header("X-TOKEN") appToken: String?, @Body param: SaveTalentReleaseParm?): ApiResponse<BaseReq, HttpError>

    /**
     * The listing is a POST so that its filters travel in the TalentReleaseParm body and not in
     * the query.
     */
    @POST("talentRelease/listByUser")
    suspend fun getTalentReleaseList(@Header("X-TOKEN") appToken: String?, @Body param: TalentReleaseParm?): ApiResponse<TalentReleaseReq, HttpError>

    /**
     * This is the only GET here. A null releaseId leaves the query out, so the request goes out
     * with no id.
     */
    @GET("talentRelease/getDetail")
    suspend fun getTalentReleaseDetail(@Header("X-TOKEN") appToken: String?, @Query("releaseId") releaseId: String?): ApiResponse<TalentReleaseDetailReq, HttpError>

    @POST("talentRelease/refresh")
    suspend fun refreshRelease(@Header("X-TOKEN") appToken: String?, @Body param: TalentReleaseRefreshParm?): ApiResponse<BaseReq, HttpError>

    @POST("talentRelease/delete")
    suspend fun deleteRelease(@Header("X-TOKEN") appToken: String?, @Body param: TalentReleaseDeleteParm?): ApiResponse<BaseReq, HttpError>

    @POST("talentRelease/updateDrafts")
    suspend fun updateReleaseDrafts(@Header("X-TOKEN") appToken: String?, @Body param: UpdateTalentReleaseParm?): ApiResponse<BaseReq, HttpError>

    @POST("talentRelease/updateRelease")
    suspend fun updateRelease(@Header("X-TOKEN") appToken: String?, @Body param: UpdateTalentReleaseParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Going off the shelf has its own endpoint and parameter type, apart from deleteRelease.
     */
    @POST("talentRelease/offRelease")
    suspend fun offShelfRelease(@Header("X-TOKEN") appToken: String?, @Body param: TalentReleaseOffShelfParm?): ApiResponse<BaseReq, HttpError>
}
