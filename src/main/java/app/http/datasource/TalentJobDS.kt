/*
 * Talent-side job operations: each public operation calls one TalentJobService endpoint and
 * publishes the outcome into its own LiveData, which callers observe through the TalentJobApi
 * properties. Every operation is a pair of methods. A generic xxxReq method runs the service call
 * on Dispatchers.IO and passes the response through handleResponse from BaseDataSource. An
 * overriding method then switches to Dispatchers.Main, awaits that Req and assigns its result as
 * the LiveData value. Results stay in this instance's MutableLiveData fields until the next call
 * of the same operation replaces them.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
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
import api.client.ApiClient
import app.api.livedata.TalentJobApi
import app.api.service.TalentJobService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 达人端接单相关接口DS
 */
class TalentJobDS : BaseDataSource(), TalentJobApi {
    // 待报名列表live
    private val waitEmployLiveData = MutableLiveData<HttpResult<TalentWaitEmployReq>>()
    /**
     * Getter-only, so every observer shares the one MutableLiveData created above; within this
     * class only submitWaitEmploy writes to it.
     */
    override val waitEmployList: MutableLiveData<HttpResult<TalentWaitEmployReq>>
        get() = waitEmployLiveData

    // 进行中列表live
    private val employingLiveData = MutableLiveData<HttpResult<TalentEmployingReq>>()
    /**
     * Filled only by submitEmploying.
     */
    override val employingList: MutableLiveData<HttpResult<TalentEmployingReq>>
        get() = employingLiveData

    // 待评论列表live
    private val waitCommentLiveData = MutableLiveData<HttpResult<TalentWaitCommentReq>>()
    /**
     * Filled only by submitWaitComment.
     */
    override val waitCommentList: MutableLiveData<HttpResult<TalentWaitCommentReq>>
        get() = waitCommentLiveData

    // 历史列表live
    private val jobFinishLiveData = MutableLiveData<HttpResult<TalentJobFinishReq>>()
    /**
     * Filled only by submitJobFinish.
     */
    override val jobFinishList: MutableLiveData<HttpResult<TalentJobFinishReq>>
        get() = jobFinishLiveData

    // 删除订单订单live
    private val jobDeleteLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Holds the delete-order result. deleteJob writes through this property into
     * jobDeleteLiveData, so observers of employingStatus receive deletion outcomes.
     */
    override val employingStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = jobDeleteLiveData

    // 订单详情live
    private val orderDetailLiveData = MutableLiveData<HttpResult<TalentOrderDetailReq>>()
    /**
     * Written by remindEmployer, which requests the order detail for a jobOrderId.
     */
    override val orderDetail: MutableLiveData<HttpResult<TalentOrderDetailReq>>
        get() = orderDetailLiveData

    // 结算日live
    private val settlementDateLiveData = MutableLiveData<HttpResult<SettlementDateReq>>()
    /**
     * Written by confirmOrderReceipt, which requests settlement dates for an employerReleaseId.
     */
    override val settlementDate: MutableLiveData<HttpResult<SettlementDateReq>>
        get() = settlementDateLiveData

    // 结算中/已结算订单列表live
    private val settlementOrderLiveData = MutableLiveData<HttpResult<TalentSettlementOrderReq>>()
    /**
     * Filled only by submitSettlementOrder.
     */
    override val settlementOrderList: MutableLiveData<HttpResult<TalentSettlementOrderReq>>
        get() = settlementOrderLiveData

    // 取消任务二次确认Live
    private val cancelJobConfirmLiveData = MutableLiveData<HttpResult<CancelJobConfirmDetailReq>>()
    /**
     * Written by confirmCancelJob with the pre-cancel confirmation detail.
     */
    override val cancelJobDetail: MutableLiveData<HttpResult<CancelJobConfirmDetailReq>>
        get() = cancelJobConfirmLiveData

    // 取消任务Live
    private val cancelJobLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the cancel-job result: cancelJob assigns through this property, which returns
     * cancelJobLiveData.
     */
    override val jobNoticeStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelJobLiveData

    // 到岗提醒Live
    private val arrivePostLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the arrival-reminder result from submitArrival.
     */
    override val jobStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = arrivePostLiveData

    // 结束任务Live
    private val finishJobLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the finish-job result from finishJob.
     */
    override val jobReminderStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = finishJobLiveData

    // 提醒预付款Live
    private val remindPrepaidLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the prepaid-reminder result from remindPrepaid.
     */
    override val waitCommentStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = remindPrepaidLiveData

    // 提醒雇主结算Live
    private val remindSettlementLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the settlement-reminder result from remindSettlement, typed as a plain BaseReq
     * result.
     */
    override val unreadJobCount: MutableLiveData<HttpResult<BaseReq>>
        get() = remindSettlementLiveData

    // 获取未读状态Live
    private val unReadStatusLiveData = MutableLiveData<HttpResult<TalentUnReadStatusReq>>()
    /**
     * Written by clearJobNotices, which fetches the unread status using only the token.
     */
    override val unreadStatus: MutableLiveData<HttpResult<TalentUnReadStatusReq>>
        get() = unReadStatusLiveData

    // 任务结算详情
    private val taskSettlementDetailLiveData = MutableLiveData<HttpResult<TaskSettlementDetailReq>>()
    /**
     * Filled only by requestTaskSettlementDetail.
     */
    override val taskSettlementDetail: MutableLiveData<HttpResult<TaskSettlementDetailReq>>
        get() = taskSettlementDetailLiveData

    // 任务提交
    private val taskSubmitLiveData = MutableLiveData<HttpResult<BaseReq>>()
    /**
     * Receives the task-submit result from submitTask.
     */
    override val jobOrderStatus: MutableLiveData<HttpResult<BaseReq>>
        get() = taskSubmitLiveData

    /**
     * Task report detail, filled by submitTaskDetail.
     */
    private val taskSubmitDetailLiveData = MutableLiveData<HttpResult<TaskSubmitDetailReq>>()
    override val taskSubmitDetail: MutableLiveData<HttpResult<TaskSubmitDetailReq>>
        get() = taskSubmitDetailLiveData


    /**
     * 请求待报名列表
     */
    suspend fun <T> talentWaitEmployReq(token: String, parm: TalentWaitEmployParm): T {
        // T has no bound. Kotlin infers it from the caller's assignment target, for example
        // HttpResult<TalentWaitEmployReq> when submitWaitEmploy assigns to waitEmployLiveData.
        // This lets the same handleResponse call serve every response type.
        return withContext(Dispatchers.IO) {
            // Each call obtains a service from ApiClient.createService and hands the raw endpoint
            // result straight to handleResponse. Whatever that returns becomes this method's
            // result.
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .listWaitEmploy(token, parm)
            )
        }
    }

    /**
     * 请求待报名列表
     */
    override suspend fun submitWaitEmploy(token: String, parm: TalentWaitEmployParm) {
        // Main is required because MutableLiveData.value may only be set on the main thread. The
        // nested switch to IO suspends this coroutine rather than blocking the main thread.
        withContext(Dispatchers.Main) {
            // The request completes before the assignment. If it throws, the exception leaves this
            // method and the LiveData keeps its previous value.
            waitEmployLiveData.value = talentWaitEmployReq(token, parm)
        }
    }

    /**
     * 请求进行中列表
     */
    suspend fun <T> talentEmployingReq(token: String?, parm: TalentEmployingParm?): T {
        // Token and parm are nullable here and reach the service unchecked, so any null handling
        // depends on the service and handleResponse.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .listEmploying(token, parm)
            )
        }
    }

    /**
     * 请求进行中列表
     */
    override suspend fun submitEmploying(token: String?, parm: TalentEmployingParm?) {
        // Accepts nulls as well and forwards them as they are.
        withContext(Dispatchers.Main) {
            employingLiveData.value = talentEmployingReq(token, parm)
        }
    }

    /**
     * 请求待评价列表
     */
    suspend fun <T> talentWaitCommentReq(token: String?, parm: TalentWaitCommentParm?): T {
        // Accepts nullable arguments, while submitWaitComment only passes non-null ones.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .listWaitComment(token, parm)
            )
        }
    }

    /**
     * 请求待评价列表
     */
    override suspend fun submitWaitComment(token: String, parm: TalentWaitCommentParm) {
        // Observers of waitCommentList are notified once this assignment runs on Main.
        withContext(Dispatchers.Main) {
            waitCommentLiveData.value = talentWaitCommentReq(token, parm)
        }
    }

    /**
     * 请求历史任务列表
     */
    suspend fun <T> talentJobFinishReq(token: String, parm: TalentJobFinishParm): T {
        // Same IO pattern as the other Req methods, calling listFinishedJobs.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .listFinishedJobs(token, parm)
            )
        }
    }

    /**
     * 请求历史任务列表
     */
    override suspend fun submitJobFinish(token: String, parm: TalentJobFinishParm) {
        // Each call replaces the whole history result, so paging has to be merged by the observer
        // if it is needed.
        withContext(Dispatchers.Main) {
            jobFinishLiveData.value = talentJobFinishReq(token, parm)
        }
    }

    /**
     * 请求订单详情
     */
    suspend fun <T> talentOrderDetailReq(token: String, jobOrderId: String): T {
        // Sends the order id as a plain string rather than wrapped in a parm object.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getJobOrderDetail(token, jobOrderId)
            )
        }
    }

    /**
     * 请求订单详情
     */
    override suspend fun remindEmployer(token: String, jobOrderId: String) {
        // Despite the name, this only fetches order detail and stores it in orderDetail.
        withContext(Dispatchers.Main) {
            orderDetailLiveData.value = talentOrderDetailReq(token, jobOrderId)
        }
    }

    /**
     * 请求结算日
     */
    suspend fun <T> settlementDateReq(token: String?, employerReleaseId: String?): T {
        // Both arguments may be null and go to getSettlementDates unchanged.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getSettlementDates(token, employerReleaseId)
            )
        }
    }

    /**
     * 请求结算日
     */
    override suspend fun confirmOrderReceipt(token: String?, employerReleaseId: String?) {
        // Only loads settlement dates into settlementDate; no receipt is sent from here.
        withContext(Dispatchers.Main) {
            settlementDateLiveData.value = settlementDateReq(token, employerReleaseId)
        }
    }

    /**
     * 请求结算中/已结算订单列表
     */
    suspend fun <T> talentSettlementOrderReq(token: String?, parm: TalentSettlementOrderParm?): T {
        // Serves both the settling and settled lists; which one is requested is decided by the
        // contents of parm.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getSettlementOrder(token, parm)
            )
        }
    }

    /**
     * 请求结算中/已结算订单列表
     */
    override suspend fun submitSettlementOrder(token: String, parm: TalentSettlementOrderParm) {
        // Non-null arguments here widen safely to the nullable Req parameters.
        withContext(Dispatchers.Main) {
            settlementOrderLiveData.value = talentSettlementOrderReq(token, parm)
        }
    }

    /**
     * 取消任务二次确认
     */
    suspend fun <T> cancelJobConfirmDetailReq(
        token: String,
        parm: CancelJobConfirmDetailParm
    ): T {
        // Fetches the detail the user confirms before a cancel is sent.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getCancelJobConfirmDetail(token, parm)
            )
        }
    }

    /**
     * 取消任务二次确认
     */
    override suspend fun confirmCancelJob(token: String, parm: CancelJobConfirmDetailParm) {
        // The result lands in cancelJobDetail, which is separate from the cancel result itself.
        withContext(Dispatchers.Main) {
            cancelJobConfirmLiveData.value = cancelJobConfirmDetailReq(token, parm)
        }
    }

    /**
     * 取消任务
     */
    suspend fun <T> cancelJobReq(token: String, parm: CancelJobParm): T {
        // Performs the cancel request on IO through TalentJobService.cancelJob.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .cancelJob(token, parm)
            )
        }
    }

    /**
     * 取消任务
     */
    override suspend fun cancelJob(token: String, parm: CancelJobParm) {
        // Assigns through the public getter, which returns the same object as cancelJobLiveData.
        withContext(Dispatchers.Main) {
            jobNoticeStatus.value = cancelJobReq(token, parm)
        }
    }

    /**
     * 到岗提醒任务
     */
    suspend fun <T> arrivePostReq(token: String, parm: ArrivePostParm): T {
        // Sends the arrival reminder; the typed result is a BaseReq wrapper.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .arrivePost(token, parm)
            )
        }
    }

    /**
     * 到岗提醒任务
     */
    override suspend fun submitArrival(token: String, parm: ArrivePostParm) {
        // The write goes through jobStatus into arrivePostLiveData.
        withContext(Dispatchers.Main) {
            jobStatus.value = arrivePostReq(token, parm)
        }
    }

    /**
     * 结束任务
     */
    suspend fun <T> finishJobReq(token: String, parm: FinishJobParm): T {
        // Sends the finish-job request on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .finishJob(token, parm)
            )
        }
    }

    /**
     * 结束任务
     */
    override suspend fun finishJob(token: String, parm: FinishJobParm) {
        // The write goes through jobReminderStatus into finishJobLiveData.
        withContext(Dispatchers.Main) {
            jobReminderStatus.value = finishJobReq(token, parm)
        }
    }

    /**
     * 提醒预付款
     */
    suspend fun <T> remindPrepaidReq(token: String, parm: RemindPrepaidParm): T {
        // Sends the prepaid reminder on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .remindPrepaid(token, parm)
            )
        }
    }

    /**
     * 提醒预付款
     */
    override suspend fun remindPrepaid(token: String, parm: RemindPrepaidParm) {
        // The write goes through waitCommentStatus into remindPrepaidLiveData.
        withContext(Dispatchers.Main) {
            waitCommentStatus.value = remindPrepaidReq(token, parm)
        }
    }

    /**
     * 提醒雇主结算
     */
    suspend fun <T> remindSettlementReq(token: String, parm: RemindSettlementParm): T {
        // Sends the settlement reminder on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .remindSettlement(token, parm)
            )
        }
    }

    /**
     * 提醒雇主结算
     */
    override suspend fun remindSettlement(token: String, parm: RemindSettlementParm) {
        // The write goes through unreadJobCount into remindSettlementLiveData.
        withContext(Dispatchers.Main) {
            unreadJobCount.value = remindSettlementReq(token, parm)
        }
    }

    /**
     * 获取未读状态
     */
    suspend fun <T> unReadStatusReq(token: String): T {
        // The only Req with no parm object: the token alone identifies the request.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getUnreadStatus(token)
            )
        }
    }

    /**
     * 获取未读状态
     */
    override suspend fun clearJobNotices(token: String) {
        // Only reads the unread status into unreadStatus; nothing is sent here to clear notices.
        withContext(Dispatchers.Main) {
            unreadStatus.value = unReadStatusReq(token)
        }
    }

    /**
     * 删除订单
     */
    suspend fun <T> talentJobDeleteReq(token: String, parm: TalentJobDeleteParm): T {
        // Calls deleteHistoryOrder on IO with the given delete parm.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .deleteHistoryOrder(token, parm)
            )
        }
    }

    /**
     * 删除订单
     */
    override suspend fun deleteJob(token: String, parm: TalentJobDeleteParm) {
        // The write goes through employingStatus into jobDeleteLiveData.
        withContext(Dispatchers.Main) {
            employingStatus.value = talentJobDeleteReq(token, parm)
        }
    }

    /**
     * 任务结算详情
     */
    suspend fun <T> taskSettlementDetailReq(
        token: String,
        parm: TaskSettlementDetailParm
    ): T {
        // Fetches the settlement detail for a single task on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getTaskSettlementDetail(token, parm)
            )
        }
    }

    /**
     * 任务结算详情
     */
    override suspend fun requestTaskSettlementDetail(
        token: String,
        parm: TaskSettlementDetailParm
    ) {
        // Publishes the detail through the taskSettlementDetail getter.
        withContext(Dispatchers.Main) {
            taskSettlementDetail.value = taskSettlementDetailReq(token, parm)
        }
    }

    /**
     * 任务报告详情
     */
    suspend fun <T> taskSubmitDetailReq(token: String, parm: TaskSubmitDetailParm): T {
        // Fetches the submitted task report on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .getTaskSubmitDetail(token, parm)
            )
        }
    }

    /**
     * 任务报告详情
     */
    override suspend fun submitTaskDetail(token: String, parm: TaskSubmitDetailParm) {
        // Publishes the report detail into taskSubmitDetailLiveData through its getter.
        withContext(Dispatchers.Main) {
            taskSubmitDetail.value = taskSubmitDetailReq(token, parm)
        }
    }

    /**
     * 提交任务
     */
    suspend fun <T> taskSubmitReq(token: String, parm: TaskSubmitParm): T {
        // Submits the task report on IO.
        return withContext(Dispatchers.IO) {
            handleResponse(
                ApiClient.createService(TalentJobService::class.java)
                    .submitTask(token, parm)
            )
        }
    }

    /**
     * 提交任务
     */
    override suspend fun submitTask(token: String, parm: TaskSubmitParm) {
        // Last pair: a result of BaseReq type reaches observers of jobOrderStatus.
        withContext(Dispatchers.Main) {
            // If the request throws, jobOrderStatus keeps whatever an earlier submitTask stored.
            jobOrderStatus.value = taskSubmitReq(token, parm)
        }
    }

}
