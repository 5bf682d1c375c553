/*
 * Exposes the results of the talent-side job requests and starts the matching network calls. Each
 * LiveData field is read once from the TalentJobApi when the ViewModel is built and is handed to
 * observers unchanged, so only the data source decides when each one emits and what it holds. Each
 * public function starts a coroutine and calls one data-source method with the caller's token and
 * parameter object, ignoring any return value. A screen therefore observes a field, then calls a
 * function, and reads the outcome from whichever LiveData that data-source method posts to.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.TalentJobApi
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
import kotlinx.coroutines.launch

/**
 * The constructor dependency supplies both the observable results and the request calls; the class
 * keeps no other state.
 */
class TalentJobViewModel(private val dataSource: TalentJobApi) : ViewModel() {

    /**
     * 人才端-获取-未处理待录用工作列表
     */
    val waitEmploy: LiveData<HttpResult<TalentWaitEmployReq>> = dataSource.waitEmployList

    /**
     * 人才端-获取-招工中列表
     */
    val employing: LiveData<HttpResult<TalentEmployingReq>> = dataSource.employingList

    /**
     * 人才端-获取-待作评工作列表
     */
    val waitComment: LiveData<HttpResult<TalentWaitCommentReq>> = dataSource.waitCommentList

    /**
     * 人才端-工作列表-已完成
     */
    val jobFinish: LiveData<HttpResult<TalentJobFinishReq>> = dataSource.jobFinishList

    /**
     * Bound to the data source's waitCommentStatus property. It carries a BaseReq wrapper, the
     * same payload type as several other action results, so observers can tell these results apart
     * only by which field they watch.
     */
    val miscResult: LiveData<HttpResult<BaseReq>> = dataSource.waitCommentStatus

    /**
     * 人才端-获取-订单详情
     */
    val orderDetail: LiveData<HttpResult<TalentOrderDetailReq>> = dataSource.orderDetail

    /**
     * 人才端-获取-结薪日期
     */
    val settlementDate: LiveData<HttpResult<SettlementDateReq>> = dataSource.settlementDate

    /**
     * 人才端-获取-结薪日期列表(订单)
     */
    val settlementOrder: LiveData<HttpResult<TalentSettlementOrderReq>> = dataSource.settlementOrderList

    /**
     * 人才端-工作取消确认详情
     */
    val cancelJobConfirm: LiveData<HttpResult<CancelJobConfirmDetailReq>> = dataSource.cancelJobDetail

    /**
     * 人才端-工作取消
     */
    val cancelJobResult: LiveData<HttpResult<BaseReq>> = dataSource.jobNoticeStatus

    /**
     * 人才端-上门签到打卡
     */
    val arriveResult: LiveData<HttpResult<BaseReq>> = dataSource.jobStatus

    /**
     * Bound to employingStatus. TalentJobApi decides which of these fields deleteJob or any other
     * call updates, so check there before pairing an observer with an action.
     */
    val jobDeleteResult: LiveData<HttpResult<BaseReq>> = dataSource.employingStatus

    /**
     * Bound to unreadJobCount, and typed as a plain BaseReq result rather than a count-specific
     * payload.
     */
    val remindSettlementResult: LiveData<HttpResult<BaseReq>> = dataSource.unreadJobCount

    /**
     * Bound to jobReminderStatus. As with the other aliases, the link to a call is made inside the
     * data source.
     */
    val finishJobResult: LiveData<HttpResult<BaseReq>> = dataSource.jobReminderStatus

    /**
     * 人才端-获取-未读状态
     */
    val unreadStatus: LiveData<HttpResult<TalentUnReadStatusReq>> = dataSource.unreadStatus

    /**
     * 人才端-获取-任务结算明细
     */
    val taskSettlementDetail: LiveData<HttpResult<TaskSettlementDetailReq>> =
        dataSource.taskSettlementDetail

    /**
     * 人才端-提交-任务
     */
    val taskResult: LiveData<HttpResult<BaseReq>> = dataSource.jobOrderStatus

    /**
     * 人才端-获取-任务提交明细
     */
    val taskSubmitDetail: LiveData<HttpResult<TaskSubmitDetailReq>> = dataSource.taskSubmitDetail

    /**
     * 人才端-提醒前薪
     */
    fun remindPrepaid(token: String, parm: RemindPrepaidParm) {
        // Runs on viewModelScope, so the request is cancelled when the ViewModel is cleared. A
        // screen that closes right after calling may never receive a result.
        viewModelScope.launch {
            // Any value this call returns is discarded; callers get the outcome only through the
            // exposed LiveData.
            dataSource.remindPrepaid(token, parm)
        }
    }

    /**
     * 人才端-提醒支付
     */
    fun remindSettlement(token: String, parm: RemindSettlementParm) {
        viewModelScope.launch {
            dataSource.remindSettlement(token, parm)
        }
    }

    /**
     * 人才端-删除工作
     */
    fun deleteTalentJob(token: String, parm: TalentJobDeleteParm) {
        // There is no de-duplication. Two quick calls send two requests, and their responses can
        // arrive in either order.
        viewModelScope.launch {
            dataSource.deleteJob(token, parm)
        }
    }

    /**
     * 人才端-提交-任务
     */
    fun submitTask(token: String, parm: TaskSubmitParm) {
        viewModelScope.launch {
            dataSource.submitTask(token, parm)
        }
    }

    /**
     * 人才端-上门签到
     */
    fun postArrive(token: String, parm: ArrivePostParm) {
        viewModelScope.launch {
            // The token and the parameter object are passed through unchanged; this class does no
            // validation.
            dataSource.submitArrival(token, parm)
        }
    }

    /**
     * 人才端-工作取消
     */
    fun cancelJob(token: String, parm: CancelJobParm) {
        viewModelScope.launch {
            dataSource.cancelJob(token, parm)
        }
    }

    /**
     * 人才端-获取-工作取消确认详情
     */
    fun fetchCancelJobConfirmDetail(token: String, parm: CancelJobConfirmDetailParm) {
        viewModelScope.launch {
            dataSource.confirmCancelJob(token, parm)
        }
    }

    /**
     * 人才端-获取-结薪日期
     */
    fun fetchSettlementDate(token: String?, employerReleaseId: String?) {
        // Both arguments are nullable and are forwarded without checks, so how a null is handled
        // depends on confirmOrderReceipt.
        viewModelScope.launch {
            dataSource.confirmOrderReceipt(token, employerReleaseId)
        }
    }

    /**
     * 人才端-获取-招工中列表
     */
    fun fetchTalentEmploying(token: String?, parm: TalentEmployingParm?) {
        // The token and parm are nullable here, unlike most other functions, and reach
        // submitEmploying as they are.
        viewModelScope.launch {
            dataSource.submitEmploying(token, parm)
        }
    }

    /**
     * 人才端-工作列表-已完成
     */
    fun fetchTalentJobFinish(token: String, parm: TalentJobFinishParm) {
        viewModelScope.launch {
            dataSource.submitJobFinish(token, parm)
        }
    }

    /**
     * 人才端-获取-订单详情
     */
    fun fetchTalentOrderDetail(token: String, id: String) {
        viewModelScope.launch {
            // The raw id string is the second argument; no parameter object is built for this
            // request.
            dataSource.remindEmployer(token, id)
        }
    }

    /**
     * 人才端-获取-结薪日期列表(订单)
     */
    fun fetchTalentSettlementOrder(token: String, parm: TalentSettlementOrderParm) {
        viewModelScope.launch {
            // Paging or filtering values live inside parm, so each new page is a separate launch
            // that posts to the same LiveData.
            dataSource.submitSettlementOrder(token, parm)
        }
    }

    /**
     * 人才端-获取-待作评工作列表
     */
    fun fetchTalentWaitComment(token: String, parm: TalentWaitCommentParm) {
        viewModelScope.launch {
            dataSource.submitWaitComment(token, parm)
        }
    }

    /**
     * 人才端-获取-未处理待录用工作列表
     */
    fun fetchTalentWaitEmploy(token: String, parm: TalentWaitEmployParm) {
        viewModelScope.launch {
            dataSource.submitWaitEmploy(token, parm)
        }
    }

    /**
     * 人才端-获取-任务结算明细
     */
    fun fetchTaskSettlementDetail(token: String, parm: TaskSettlementDetailParm) {
        viewModelScope.launch {
            // The method name on the data source differs in form from its neighbours, but the call
            // pattern is the same: one launch and one call.
            dataSource.requestTaskSettlementDetail(token, parm)
        }
    }

    /**
     * 人才端-获取-任务提交明细
     */
    fun fetchTaskSubmitDetail(token: String, parm: TaskSubmitDetailParm) {
        viewModelScope.launch {
            dataSource.submitTaskDetail(token, parm)
        }
    }

    /**
     * 人才端-获取-未读状态
     */
    fun fetchUnReadStatus(token: String) {
        viewModelScope.launch {
            // Only the token is sent. The result reaches observers through whichever field
            // clearJobNotices updates.
            dataSource.clearJobNotices(token)
        }
    }

    /**
     * 人才端-完成工作
     */
    fun finishJob(token: String, parm: FinishJobParm) {
        viewModelScope.launch {
            // Like every action here, this is fire-and-forget. Observe the result field before
            // calling so that no emission is missed.
            dataSource.finishJob(token, parm)
        }
    }

}
