/*
 * Defines the Retrofit endpoints for an employer's job releases: listing by user, reading one,
 * publishing, drafting, editing, refreshing, taking off shelf, deleting, and listing releases for
 * talent invitations. saveRelease, saveDrafts, updateDrafts and updateRelease all send the same
 * SaveEmployerReleaseParm, so the path, not the body type, decides whether content is published or
 * kept as a draft and whether it is new or an update. fastRelease uses its own
 * EmployerReleaseNewReleaseParm. Every call passes the token as X-TOKEN and receives an
 * ApiResponse with HttpError for failures.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseNewReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseOffShelfParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseRefreshParm
import com.norvetra.worker.lib.coremodel.data.parm.InviteTalentEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseReq
import com.norvetra.worker.lib.coremodel.data.req.InviteTalentEmployerReleaseReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getReleaseDetail is the only GET and sends its id as query releaseId; every other method POSTs a
 * body, which Retrofit rejects when null. Write operations return BaseReq rather than a release
 * type, so an updated release is read again with listByUser or getReleaseDetail.
 */
interface EmployerReleaseApi {

    //根据用户获取发布列表
    @POST("employerRelease/listByUser")
    suspend fun listByUser(@Header("X-TOKEN") token: String?, @Body regularReleaseParm: EmployerReleaseParm?): ApiResponse<EmployerReleaseReq, HttpError>


    //查看发布详情
    @GET("employerRelease/getDetail")
    suspend fun getReleaseDetail(@Header("X-TOKEN") token: String?, @Query("releaseId") id: String?): ApiResponse<EmployerReleaseDetailReq, HttpError>

    //用户发布
    @POST("employerRelease/saveRelease")
    suspend fun saveRelease(@Header("X-TOKEN") token: String?, @Body saveEmployerReleaseParm: SaveEmployerReleaseParm?): ApiResponse<BaseReq, HttpError>

    //保存草稿
    @POST("employerRelease/saveDrafts")
    suspend fun saveDrafts(@Header("X-TOKEN") token: String?, @Body saveEmployerReleaseParm: SaveEmployerReleaseParm?): ApiResponse<BaseReq, HttpError>

    //更新草稿
    @POST("employerRelease/updateDrafts")
    suspend fun updateDrafts(@Header("X-TOKEN") token: String?, @Body saveEmployerReleaseParm: SaveEmployerReleaseParm?): ApiResponse<BaseReq, HttpError>

    //发布刷新
    @POST("employerRelease/refresh")
    suspend fun refresh(@Header("X-TOKEN") token: String?, @Body employerReleaseRefreshParm: EmployerReleaseRefreshParm?): ApiResponse<BaseReq, HttpError>

    //更新发布
    @POST("employerRelease/updateRelease")
    suspend fun updateRelease(@Header("X-TOKEN") token: String?, @Body saveEmployerReleaseParm: SaveEmployerReleaseParm?): ApiResponse<BaseReq, HttpError>

    //快速发布
    @POST("employerRelease/fastRelease")
    suspend fun fastRelease(@Header("X-TOKEN") token: String?, @Body employerNewReleaseParm: EmployerReleaseNewReleaseParm?): ApiResponse<BaseReq, HttpError>

    //删除发布
    @POST("employerRelease/delete")
    suspend fun deleteRelease(@Header("X-TOKEN") token: String?, @Body employerReleaseDeleteParm: EmployerReleaseDeleteParm?): ApiResponse<BaseReq, HttpError>

    //下架发布
    @POST("employerRelease/offRelease")
    suspend fun offRelease(@Header("X-TOKEN") token: String?, @Body employerReleaseOffShelfParm: EmployerReleaseOffShelfParm?): ApiResponse<BaseReq, HttpError>


    //获取邀请人才用的招聘者发布列表
    @POST("employerRelease/inviteTalentEmployerReleaseList")
    suspend fun getInviteTalentEmployerReleaseList(@Header("X-TOKEN") token: String?, @Body employerReleaseParm: InviteTalentEmployerReleaseParm?): ApiResponse<InviteTalentEmployerReleaseReq, HttpError>

}
