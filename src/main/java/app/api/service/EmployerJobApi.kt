/*
 * Collects the employer-side job lifecycle endpoints: a list for each stage (releasing, waiting to
 * employ, employing, settlement, waiting for comment, finished, cancelled), dismissal, auto-prepay
 * switches, counters and history deletion. Each stage list pairs its own parameter type with its
 * own response type, so adding a stage means declaring a new pair and a method here. Dismissal is
 * split into a confirmation-detail request and the dismissal request itself; nothing here links
 * the two, so the caller supplies matching parameters. All calls send the token as X-TOKEN and
 * return an ApiResponse with HttpError on failure.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.CheckAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.CloseAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelledParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmployingParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFinishUserParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerOrderDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleasingParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSettlementOrderParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentUserParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitEmployParm
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenAutoPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementNumParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentUserParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettledParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckAutoPrepaidReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerCancelledReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerEmployingReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFinishUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobFinishReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleasingReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerSettlementOrderReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerUnReadStatusReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitEmployReq
import com.norvetra.worker.lib.coremodel.data.req.EmploymentNumReq
import com.norvetra.worker.lib.coremodel.data.req.FireTalentConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentUserReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettledReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only getUnreadStatus and getEmploymentNum use GET; every other method POSTs its parameter as a
 * body, which Retrofit refuses when null. getReleasingList is the one path under employerRelease/
 * instead of employerJob/.
 */
interface EmployerJobApi {

    //查询发布中的列表
    @POST("employerRelease/releasingList")
    suspend fun getReleasingList(@Header("X-TOKEN") token: String?, @Body employerReleasingParm: EmployerReleasingParm?): ApiResponse<EmployerReleasingReq, HttpError>

    /**
     * List for the employing stage, returned as EmployerEmployingReq.
     */
    @POST("employerJob/employmentList")
    suspend fun getEmploymentList(@Header("X-TOKEN") token: String?, @Body employerEmployingParm: EmployerEmployingParm?): ApiResponse<EmployerEmployingReq, HttpError>

    /**
     * List for the waiting-to-employ stage, with its own parameter and response types.
     */
    @POST("employerJob/waitEmploymentList")
    suspend fun getWaitEmploymentList(@Header("X-TOKEN") token: String?, @Body employerWaitEmployParm: EmployerWaitEmployParm?): ApiResponse<EmployerWaitEmployReq, HttpError>

    /**
     * Settlement orders, distinct from getTaskSettlementList below, which uses TaskSettledParm and
     * the taskSettlementList path.
     */
    @POST("employerJob/getSettlementOrderList")
    suspend fun getSettlementOrderList(@Header("X-TOKEN") token: String?, @Body employerSettlementOrderParm: EmployerSettlementOrderParm?): ApiResponse<EmployerSettlementOrderReq, HttpError>


    /**
     * Settled tasks as a list; the count is a separate request, getSettlementNum.
     */
    @POST("employerJob/taskSettlementList")
    suspend fun getTaskSettlementList(@Header("X-TOKEN") token: String?, @Body taskSettledParm: TaskSettledParm?): ApiResponse<TaskSettledReq, HttpError>

    /**
     * Job-level list for the waiting-for-comment stage; getWaitCommentUserList returns the talent
     * entries instead.
     */
    @POST("employerJob/waitCommentList")
    suspend fun getWaitCommentList(@Header("X-TOKEN") token: String?, @Body employerWaitCommentParm: EmployerWaitCommentParm?): ApiResponse<EmployerWaitCommentReq, HttpError>

    /**
     * Job-level finished list; finished talent entries come from getFinishUserList and
     * getTalentUserList.
     */
    @POST("employerJob/finishList")
    suspend fun getFinishList(@Header("X-TOKEN") token: String?, @Body employerJobFinishParm: EmployerJobFinishParm?): ApiResponse<EmployerJobFinishReq, HttpError>

    /**
     * List for the cancelled stage.
     */
    @POST("employerJob/canceledList")
    suspend fun getCanceledList(@Header("X-TOKEN") token: String?, @Body employerCancelledParm: EmployerCancelledParm?): ApiResponse<EmployerCancelledReq, HttpError>


    //解雇确认详情
    @POST("employerJob/dismissalTalentConfirmDetail")
    suspend fun getDismissalTalentConfirmDetail(@Header("X-TOKEN") token: String?, @Body fireTalentConfirmDetailParm: FireTalentConfirmDetailParm?): ApiResponse<FireTalentConfirmDetailReq, HttpError>

    //确定解雇
    @POST("employerJob/dismissalTalent")
    suspend fun dismissTalent(@Header("X-TOKEN") token: String?, @Body fireTalentParm: FireTalentParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Takes no body and no query, so the token is the only input; a null token leaves the header
     * out, because Retrofit omits null header values.
     */
    @GET("employerJob/getUnreadStatus")
    suspend fun getUnreadStatus(@Header("X-TOKEN") token: String?): ApiResponse<EmployerUnReadStatusReq, HttpError>

    //招聘者端获取自动预付状态
    @POST("employerJob/checkAutoPrepaid")
    suspend fun checkAutoPrepaid(@Header("X-TOKEN") token: String?, @Body checkAutoPrepaidParm: CheckAutoPrepaidParm?): ApiResponse<CheckAutoPrepaidReq, HttpError>

    //招聘者端获取结算数量
    @POST("employerJob/getSettlementNum")
    suspend fun getSettlementNum(@Header("X-TOKEN") token: String?, @Body settlementNumParm: SettlementNumParm?): ApiResponse<SettlementNumReq, HttpError>

    //招聘者删除单个订单 (历史订单）
    @POST("employerJob/delHistoryOrder")
    suspend fun deleteHistoryOrder(@Header("X-TOKEN") token: String?, @Body employerOrderDeleteParm: EmployerOrderDeleteParm?): ApiResponse<BaseReq, HttpError>


    //招聘者获取等待评价（已解雇>>>>待评价）的人才信息的接口
    @POST("employerJob/waitCommentUserList")
    suspend fun getWaitCommentUserList(@Header("X-TOKEN") token: String?, @Body employerWaitCommentUserParm: EmployerWaitCommentUserParm?): ApiResponse<EmployerWaitCommentUserReq, HttpError>

    //获取雇佣人数
    @GET("employerJob/getEmploymentNum")
    suspend fun getEmploymentNum(@Header("X-TOKEN") token: String?, @Query("employerReleaseId") employerReleaseId: String?): ApiResponse<EmploymentNumReq, HttpError>

    //开启自动预付
    @POST("employerJob/openAutoPrepaid")
    suspend fun openAutoPrepaid(@Header("X-TOKEN") token: String?, @Body openAutoPrepaidParm: OpenAutoPrepaidParm?): ApiResponse<BaseReq, HttpError>

    //关闭自动预付
    @POST("employerJob/closeAutoPrepaid")
    suspend fun closeAutoPrepaid(@Header("X-TOKEN") token: String?, @Body closeAutoPrepaidParm: CloseAutoPrepaidParm?): ApiResponse<BaseReq, HttpError>

    //招聘者获取达标人才（已完成）信息的接口
    @POST("employerJob/talentUserList")
    suspend fun getTalentUserList(@Header("X-TOKEN") token: String?, @Body talentUserParm: TalentUserParm?): ApiResponse<TalentUserReq, HttpError>

    //招聘者获取已完成人才信息的接口
    @POST("employerJob/finishUserList")
    suspend fun getFinishUserList(@Header("X-TOKEN") token: String?, @Body employerFinishUserParm: EmployerFinishUserParm?): ApiResponse<EmployerFinishUserReq, HttpError>

}
