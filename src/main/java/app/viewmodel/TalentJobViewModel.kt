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
 * The LiveData fields are taken from dataSource once, when this view model is built, so every
 * observer shares the same streams. The methods below return nothing and only start a request; any
 * outcome has to be read from those fields.
 */
class TalentJobViewModel(private val dataSource: TalentJobApi) : ViewModel() {

    /**
     * 人才端-获取-未处理待录用工作列表
     */
    val waitEmploy: LiveData<HttpResult<TalentWaitEmployReq>> = dataSource.getWaitEmployData()

    /**
     * 人才端-获取-招工中列表
     */
    val employing: LiveData<HttpResult<TalentEmployingReq>> = dataSource.getEmployingData()

    /**
     * 人才端-获取-待作评工作列表
     */
    val waitComment: LiveData<HttpResult<TalentWaitCommentReq>> = dataSource.getWaitCommentData()

    /**
     * 人才端-工作列表-已完成
     */
    val jobFinish: LiveData<HttpResult<TalentJobFinishReq>> = dataSource.getJobFinishData()

    /**
     * Exposed unchanged from dataSource. No method in this class starts a request for it, so
     * whatever it carries depends only on dataSource.
     */
    val miscResult: LiveData<HttpResult<BaseReq>> = dataSource.getMiscResultData()

    /**
     * 人才端-获取-订单详情
     */
    val orderDetail: LiveData<HttpResult<TalentOrderDetailReq>> = dataSource.getOrderDetailData()

    /**
     * 人才端-获取-结薪日期
     */
    val settlementDate: LiveData<HttpResult<SettlementDateReq>> = dataSource.getSettlementDateData()

    /**
     * 人才端-获取-结薪日期列表(订单)
     */
    val settlementOrder: LiveData<HttpResult<TalentSettlementOrderReq>> = dataSource.getSettlementOrderData()

    /**
     * 人才端-工作取消确认详情
     */
    val cancelJobConfirm: LiveData<HttpResult<CancelJobConfirmDetailReq>> = dataSource.getCancelJobConfirmData()

    /**
     * 人才端-工作取消
     */
    val cancelJobResult: LiveData<HttpResult<BaseReq>> = dataSource.getCancelJobResultData()

    /**
     * 人才端-上门签到打卡
     */
    val arriveResult: LiveData<HttpResult<BaseReq>> = dataSource.getArriveResultData()

    val jobDeleteResult: LiveData<HttpResult<BaseReq>> = dataSource.getJobDeleteResultData()

    val remindSettlementResult: LiveData<HttpResult<BaseReq>> = dataSource.getRemindSettlementResultData()

    val finishJobResult: LiveData<HttpResult<BaseReq>> = dataSource.getFinishJobResultData()

    /**
     * 人才端-获取-未读状态
     */
    val unreadStatus: LiveData<HttpResult<TalentUnReadStatusReq>> = dataSource.getUnreadStatusData()

    /**
     * 人才端-获取-任务结算明细
     */
    val taskSettlementDetail: LiveData<HttpResult<TaskSettlementDetailReq>> =
        dataSource.getTaskSettlementDetailData()

    /**
     * 人才端-提交-任务
     */
    val taskResult: LiveData<HttpResult<BaseReq>> = dataSource.getTaskResultData()

    /**
     * 人才端-获取-任务提交明细
     */
    val taskSubmitDetail: LiveData<HttpResult<TaskSubmitDetailReq>> = dataSource.getTaskSubmitDetailData()

    /**
     * 人才端-提醒前薪
     */
    fun remindPrepaid(token: String, parm: RemindPrepaidParm) {
        // The call runs in viewModelScope, so it is cancelled when this view model is cleared.
        // Once cancelled, no result from this call reaches an observer through this view model.
        // Each call starts its own coroutine, so calling twice sends two requests. Nothing here
        // orders, merges or drops duplicate answers, so an earlier, slower request can finish
        // after a later one.
        viewModelScope.launch {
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
        viewModelScope.launch {
            dataSource.deleteTalentJob(token, parm)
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
            dataSource.postArrive(token, parm)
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
            dataSource.fetchCancelJobConfirmDetail(token, parm)
        }
    }

    /**
     * 人才端-获取-结薪日期
     */
    fun fetchSettlementDate(token: String, employerReleaseId: String) {
        // Takes the release id as a plain string rather than a Parm object. Neither the token nor
        // the id is checked here before it is handed to dataSource.
        viewModelScope.launch {
            dataSource.fetchSettlementDate(token, employerReleaseId)
        }
    }

    /**
     * 人才端-获取-招工中列表
     */
    fun fetchTalentEmploying(token: String, parm: TalentEmployingParm) {
        viewModelScope.launch {
            dataSource.fetchTalentEmploying(token, parm)
        }
    }

    /**
     * 人才端-工作列表-已完成
     */
    fun fetchTalentJobFinish(token: String, parm: TalentJobFinishParm) {
        viewModelScope.launch {
            dataSource.fetchTalentJobFinish(token, parm)
        }
    }

    /**
     * 人才端-获取-订单详情
     */
    fun fetchTalentOrderDetail(token: String, id: String) {
        // Takes the order id directly, like fetchSettlementDate. Fetching several ids in quick
        // succession gives no guarantee about which answer arrives last.
        viewModelScope.launch {
            dataSource.fetchTalentOrderDetail(token, id)
        }
    }

    /**
     * 人才端-获取-结薪日期列表(订单)
     */
    fun fetchTalentSettlementOrder(token: String, parm: TalentSettlementOrderParm) {
        viewModelScope.launch {
            dataSource.fetchTalentSettlementOrder(token, parm)
        }
    }

    /**
     * 人才端-获取-待作评工作列表
     */
    fun fetchTalentWaitComment(token: String, parm: TalentWaitCommentParm) {
        viewModelScope.launch {
            dataSource.fetchTalentWaitComment(token, parm)
        }
    }

    /**
     * 人才端-获取-未处理待录用工作列表
     */
    fun fetchTalentWaitEmploy(token: String, parm: TalentWaitEmployParm) {
        viewModelScope.launch {
            dataSource.fetchTalentWaitEmploy(token, parm)
        }
    }

    /**
     * 人才端-获取-任务结算明细
     */
    fun fetchTaskSettlementDetail(token: String, parm: TaskSettlementDetailParm) {
        viewModelScope.launch {
            dataSource.fetchTaskSettlementDetail(token, parm)
        }
    }

    /**
     * 人才端-获取-任务提交明细
     */
    fun fetchTaskSubmitDetail(token: String, parm: TaskSubmitDetailParm) {
        viewModelScope.launch {
            dataSource.fetchTaskSubmitDetail(token, parm)
        }
    }

    /**
     * 人才端-获取-未读状态
     */
    fun fetchUnReadStatus(token: String) {
        // Only the token is sent; this request has no paging or filter parameters.
        viewModelScope.launch {
            dataSource.fetchUnReadStatus(token)
        }
    }

    /**
     * 人才端-完成工作
     */
    fun finishJob(token: String, parm: FinishJobParm) {
        viewModelScope.launch {
            dataSource.finishJob(token, parm)
        }
    }

}
