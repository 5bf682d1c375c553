/*
 * Declares the Retrofit calls behind a talent's job orders. They cover lists by stage (waiting for
 * employment, employed, finished, waiting for comment), detail reads for an order, its settlement
 * and its task submission, and actions on an order such as arriving, finishing, cancelling,
 * submitting a task and sending prepaid or settlement reminders. Every method is a suspend
 * function that sends the X-TOKEN header. Reads keyed by a single id use GET with a query
 * parameter, and the rest POST a parameter object. Results come back as ApiResponse of the
 * endpoint's Req type, or of BaseReq, with HttpError as the error type.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.ArrivePostParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobParm
import com.norvetra.worker.lib.coremodel.data.parm.FinishJobParm
import com.norvetra.worker.lib.coremodel.data.parm.RemindPrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.RemindSettlementParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentEmployingParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobDeleteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobFinishParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentSettlementOrderParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitCommentParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitEmployParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CancelJobConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementDateReq
import com.norvetra.worker.lib.coremodel.data.req.TalentEmployingReq
import com.norvetra.worker.lib.coremodel.data.req.TalentJobFinishReq
import com.norvetra.worker.lib.coremodel.data.req.TalentOrderDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentSettlementOrderReq
import com.norvetra.worker.lib.coremodel.data.req.TalentUnReadStatusReq
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitCommentReq
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitEmployReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSubmitDetailReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TalentJobService {


    /**
     * Retrofit sends the query under the annotation's name, employerReleaseId, not the Kotlin
     * name. A null releaseId leaves the query out entirely rather than sending an empty value.
     */
    @GET("talentJob/getSettlementDateList")
    suspend fun getSettlementDates(@Header("X-TOKEN") token: String?, @Query("employerReleaseId") releaseId: String?): ApiResponse<SettlementDateReq, HttpError>

    /**
     * As with the settlement dates, a null jobOrderId drops the query, so the request reaches the
     * server with no order id.
     */
    @GET("talentJob/getJobOrderDetail")
    suspend fun getJobOrderDetail(@Header("X-TOKEN") token: String?, @Query("jobOrderId") jobOrderId: String?): ApiResponse<TalentOrderDetailReq, HttpError>

    @POST("talentJob/remindSettlement")
    suspend fun remindSettlement(@Header("X-TOKEN") token: String?, @Body parm: RemindSettlementParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Each stage list has its own parameter and reply type, so a change to one list's request or
     * reply leaves the others untouched.
     */
    @POST("talentJob/waitEmploymentList")
    suspend fun listWaitEmploy(@Header("X-TOKEN") token: String?, @Body parm: TalentWaitEmployParm?): ApiResponse<TalentWaitEmployReq, HttpError>


    /**
     * The list of orders in the employed stage, next after waitEmploymentList.
     */
    @POST("talentJob/employmentList")
    suspend fun listEmploying(@Header("X-TOKEN") token: String?, @Body parm: TalentEmployingParm?): ApiResponse<TalentEmployingReq, HttpError>

    /**
     * Returns BaseReq and no updated order, so the order has to be read again to see any change.
     */
    @POST("talentJob/remindPrepaid")
    suspend fun remindPrepaid(@Header("X-TOKEN") token: String?, @Body parm: RemindPrepaidParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Finishing an order returns only BaseReq; its new state is read through the detail or
     * finishList calls.
     */
    @POST("talentJob/finishJob")
    suspend fun finishJob(@Header("X-TOKEN") token: String?, @Body parm: FinishJobParm?): ApiResponse<BaseReq, HttpError>

    /**
     * Takes only the token and no id, so the server works out the unread state from the user
     * alone.
     */
    @GET("talentJob/getUnreadStatus")
    suspend fun getUnreadStatus(@Header("X-TOKEN") token: String?): ApiResponse<TalentUnReadStatusReq, HttpError>


    /**
     * The finished stage's list. deleteHistoryOrder below removes entries from this history.
     */
    @POST("talentJob/finishList")
    suspend fun listFinishedJobs(@Header("X-TOKEN") token: String?, @Body parm: TalentJobFinishParm?): ApiResponse<TalentJobFinishReq, HttpError>

    /**
     * Marks arrival at the post and returns only BaseReq.
     */
    @POST("talentJob/arrivePost")
    suspend fun arrivePost(@Header("X-TOKEN") token: String?, @Body parm: ArrivePostParm?): ApiResponse<BaseReq, HttpError>

    /**
     * The cancellation's progress is read separately through cancelJobConfirmDetail.
     */
    @POST("talentJob/cancelJob")
    suspend fun cancelJob(@Header("X-TOKEN") token: String?, @Body parm: CancelJobParm?): ApiResponse<BaseReq, HttpError>


    /**
     * 任务结算详情信息
     */
    @POST("talentJob/taskSettlementDetail")
    suspend fun getTaskSettlementDetail(@Header("X-TOKEN") token: String?, @Body parm: TaskSettlementDetailParm?): ApiResponse<TaskSettlementDetailReq, HttpError>

    /**
     * 提交任务详情
     */
    @POST("talentJob/taskSubmitDetail")
    suspend fun getTaskSubmitDetail(@Header("X-TOKEN") token: String?, @Body parm: TaskSubmitDetailParm?): ApiResponse<TaskSubmitDetailReq, HttpError>

    /**
     * 任务提交
     */
    @POST("talentJob/taskSubmit")
    suspend fun submitTask(@Header("X-TOKEN") token: String?, @Body parm: TaskSubmitParm?): ApiResponse<BaseReq, HttpError>


    /**
     * 删除已完成订单
     */
    @POST("talentJob/delHistoryOrder")
    suspend fun deleteHistoryOrder(@Header("X-TOKEN") token: String?, @Body parm: TalentJobDeleteParm?): ApiResponse<BaseReq, HttpError>

    /**
     * 已结算详情接口
     */
    @POST("talentJob/getSettlementOrder")
    suspend fun getSettlementOrder(@Header("X-TOKEN") token: String?, @Body parm: TalentSettlementOrderParm?): ApiResponse<TalentSettlementOrderReq, HttpError>

    /**
     * 获取待评论的订单列表
     */
    @POST("talentJob/waitCommentList")
    suspend fun listWaitComment(@Header("X-TOKEN") token: String?, @Body parm: TalentWaitCommentParm?): ApiResponse<TalentWaitCommentReq, HttpError>

    /**
     * 订单取消 取消流程状况
     */
    @POST("talentJob/cancelJobConfirmDetail")
    suspend fun getCancelJobConfirmDetail(@Header("X-TOKEN") token: String?, @Body parm: CancelJobConfirmDetailParm?): ApiResponse<CancelJobConfirmDetailReq, HttpError>



}
