/*
 * Declares the job-order comment endpoints for both roles. Employers comment on talents one at a
 * time or all at once, and talents comment on employers. Each side can list comments, fetch the
 * newest, read statistics and delete. Every function is a Retrofit suspend POST to a path under
 * jobOrderComment that sends the token as X-TOKEN and its own parameter object as the body. Each
 * returns ApiResponse with HttpError on the error side. Writes and deletes answer with BaseReq,
 * and reads answer with a response type named after the endpoint.
 */
package app.api.service

import app.api.response.ApiResponse
import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.CommentAllTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.CommentEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.CommentTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentCenterParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentStatisticsParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerLastCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerUserCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentCenterParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentStatisticsParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentLastCommentParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentCenterReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerLastCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerUserCommentReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentCenterReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentReq
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.TalentLastCommentReq

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Employer and talent calls come in pairs that do not share types. Each paired list, center list,
 * latest-comment, statistics and delete call has its own parameter class, and the paired reads
 * also have their own response classes. employerUserCommentList has no talent counterpart. Because
 * every call here is a POST, even pure reads carry their filters in the body rather than the query
 * string. A null body argument is refused by Retrofit when it builds the request, while a null
 * token just leaves the X-TOKEN header out.
 */
interface CommentApi {

    // 雇用方对达人点评
    @POST("jobOrderComment/commentTalent")
    suspend fun commentTalent(@Header("X-TOKEN") token: String?, @Body commentTalent: CommentTalentParm?): ApiResponse<BaseReq, HttpError>

    // 雇用方评论中心列表
    @POST("jobOrderComment/employerCommentCenterList")
    suspend fun employerCommentCenterList(@Header("X-TOKEN") token: String?, @Body employerCommentCenter: EmployerCommentCenterParm?): ApiResponse<EmployerCommentCenterReq, HttpError>

    // 雇用方评论列表
    @POST("jobOrderComment/employerCommentList")
    suspend fun employerCommentList(@Header("X-TOKEN") token: String?, @Body employerComment: EmployerCommentParm?): ApiResponse<EmployerCommentReq, HttpError>

    // 查看雇用方最新一条评论
    @POST("jobOrderComment/employerLastCommentList")
    suspend fun employerLastCommentList(@Header("X-TOKEN") token: String?, @Body employerLastComment: EmployerLastCommentParm?): ApiResponse<EmployerLastCommentReq, HttpError>

    // 雇用方删除评论
    @POST("jobOrderComment/employerDeleteComment")
    suspend fun employerDeleteComment(@Header("X-TOKEN") token: String?, @Body employerDeleteComment: EmployerDeleteCommentParm?): ApiResponse<BaseReq, HttpError>

    // 评价雇用方
    @POST("jobOrderComment/commentEmployer")
    suspend fun commentEmployer(@Header("X-TOKEN") token: String?, @Body commentEmployer: CommentEmployerParm?): ApiResponse<BaseReq, HttpError>

    // 查看雇用方总体评价
    @POST("jobOrderComment/employerCommentStatistics")
    suspend fun employerCommentStatistics(@Header("X-TOKEN") token: String?, @Body employerCommentStatistics: EmployerCommentStatisticsParm?): ApiResponse<EmployerCommentStatisticsReq, HttpError>

    // 雇用方用户评论列表
    @POST("jobOrderComment/employerUserCommentList")
    suspend fun employerUserCommentList(@Header("X-TOKEN") token: String?, @Body employerUserComment: EmployerUserCommentParm?): ApiResponse<EmployerUserCommentReq, HttpError>

    // 查看达人最新的一条评论
    @POST("jobOrderComment/talentLastCommentList")
    suspend fun talentLastCommentList(@Header("X-TOKEN") token: String?, @Body talentLastComment: TalentLastCommentParm?): ApiResponse<TalentLastCommentReq, HttpError>

    // 达人评论列表
    @POST("jobOrderComment/talentCommentList")
    suspend fun talentCommentList(@Header("X-TOKEN") token: String?, @Body talentComment: TalentCommentParm?): ApiResponse<TalentCommentReq, HttpError>

    // 评价全部达人
    @POST("jobOrderComment/commentAllTalent")
    suspend fun commentAllTalent(@Header("X-TOKEN") token: String?, @Body commentAll: CommentAllTalentParm?): ApiResponse<BaseReq, HttpError>

    // 查看达人评论统计
    @POST("jobOrderComment/talentCommentStatistics")
    suspend fun talentCommentStatistics(@Header("X-TOKEN") token: String?, @Body talentCommentStatistics: TalentCommentStatisticsParm?): ApiResponse<TalentCommentStatisticsReq, HttpError>

    // 达人删除评论
    @POST("jobOrderComment/talentDeleteComment")
    suspend fun talentDeleteComment(@Header("X-TOKEN") token: String?, @Body talentDeleteComment: TalentDeleteCommentParm?): ApiResponse<BaseReq, HttpError>

    // 达人评论中心列表
    @POST("jobOrderComment/talentCommentCenterList")
    suspend fun talentCommentCenterList(@Header("X-TOKEN") token: String?, @Body talentCommentCenter: TalentCommentCenterParm?): ApiResponse<TalentCommentCenterReq, HttpError>
}
