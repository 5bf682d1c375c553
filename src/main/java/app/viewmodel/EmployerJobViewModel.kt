/*
 * Connects employer job screens to an EmployerApi data source: each request method starts a
 * coroutine in viewModelScope that calls one data-source method with the caller's token and
 * parameter object, and each getter hands out a LiveData read from the data source once, at
 * construction. Nothing in this class writes to those LiveData objects or uses a call's return
 * value, so results reach observers only if the data source publishes them into the same objects
 * it exposed. LiveData replays its latest value to a new observer, so a screen that subscribes
 * after starting a request still sees the outcome once it has been posted.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.EmployerApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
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
import kotlinx.coroutines.launch

/**
 * dataSource is the only dependency and is held for the ViewModel's whole life; the same instance
 * supplies both the result holders and the calls that fill them.
 */
class EmployerJobViewModel(private val dataSource: EmployerApi) :
    ViewModel() {

    /**
     * Property initializers and init blocks run in the order they are written, so
     * dataSource.employerWaitEmploy is read first, then employerSignUpUser, employerCancelled,
     * defaultData and finally the block of fields below.
     */
    private val waitEmployResult = dataSource.employerWaitEmploy

    /**
     * Any side effect of reading this property happens once per ViewModel, during construction,
     * before any request method can be called.
     */
    init {
        // result is not kept
        dataSource.employerSignUpUser
    }

    private val cancelledResult = dataSource.employerCancelled

    init {
        // result is not kept
        dataSource.defaultData
    }

    /**
     * Each val captures the object the property returns at construction; if dataSource later
     * returned a different object from the same property, these fields would still point at the
     * old one.
     */
    private val talentUserResult = dataSource.talentUser
    private val employmentNumResult = dataSource.employmentNum
    private val employingResult = dataSource.employerEmploying
    private val settlementOrderResult = dataSource.employerSettlementOrder
    private val settlementNumResult = dataSource.settlementNum
    private val fireTalentConfirmDetailResult = dataSource.fireTalentConfirmDetail
    /**
     * Four fields share the type LiveData<HttpResult<BaseReq>> and differ only in which property
     * they wrap: baseResult uses statusFour, orderDeleteResult statusThree, openAutoPrepaidResult
     * statusTwo and closeAutoPrepaidResult statusOne. Swapping two of these assignments would
     * still compile but would send one action's outcome to another action's observers.
     */
    private val baseResult = dataSource.statusFour
    private val waitCommentResult = dataSource.employerWaitComment
    private val jobFinishResult = dataSource.employerJobFinish
    private val orderDeleteResult = dataSource.statusThree
    private val finishUserResult = dataSource.employerFinishUser
    private val waitCommentUserResult = dataSource.employerWaitCommentUser
    private val releasingResult = dataSource.employerReleasing
    private val unReadStatusResult = dataSource.employerUnReadStatus
    private val taskSettledResult = dataSource.taskSettled
    private val checkAutoPrepaidResult = dataSource.checkAutoPrepaid
    private val openAutoPrepaidResult = dataSource.statusTwo
    private val closeAutoPrepaidResult = dataSource.statusOne

    /**
     * Every getter returns the stored field, so repeated calls give the same instance; a screen
     * that observes it twice with different observers gets each posted value twice.
     */
    fun getBaseResult(): LiveData<HttpResult<BaseReq>> {
        return baseResult
    }

    fun getCancelledResult(): LiveData<HttpResult<EmployerCancelledReq>> {
        return cancelledResult
    }

    fun getCheckAutoPrepaidResult(): LiveData<HttpResult<CheckAutoPrepaidReq>> {
        return checkAutoPrepaidResult
    }

    fun getCloseAutoPrepaidResult(): LiveData<HttpResult<BaseReq>> {
        return closeAutoPrepaidResult
    }

    fun getEmployingResult(): LiveData<HttpResult<EmployerEmployingReq>> {
        return employingResult
    }

    fun getEmploymentNumResult(): LiveData<HttpResult<EmploymentNumReq>> {
        return employmentNumResult
    }

    fun getFinishUserResult(): LiveData<HttpResult<EmployerFinishUserReq>> {
        return finishUserResult
    }

    fun getFireTalentConfirmDetailResult(): LiveData<HttpResult<FireTalentConfirmDetailReq>> {
        return fireTalentConfirmDetailResult
    }

    fun getJobFinishResult(): LiveData<HttpResult<EmployerJobFinishReq>> {
        return jobFinishResult
    }

    fun getOpenAutoPrepaidResult(): LiveData<HttpResult<BaseReq>> {
        return openAutoPrepaidResult
    }

    fun getOrderDeleteResult(): LiveData<HttpResult<BaseReq>> {
        return orderDeleteResult
    }

    fun getReleasingResult(): LiveData<HttpResult<EmployerReleasingReq>> {
        return releasingResult
    }

    fun getSettlementNumResult(): LiveData<HttpResult<SettlementNumReq>> {
        return settlementNumResult
    }

    fun getSettlementOrderResult(): LiveData<HttpResult<EmployerSettlementOrderReq>> {
        return settlementOrderResult
    }

    fun getTalentUserResult(): LiveData<HttpResult<TalentUserReq>> {
        return talentUserResult
    }

    fun getTaskSettledResult(): LiveData<HttpResult<TaskSettledReq>> {
        return taskSettledResult
    }

    fun getUnReadStatusResult(): LiveData<HttpResult<EmployerUnReadStatusReq>> {
        return unReadStatusResult
    }

    fun getWaitCommentResult(): LiveData<HttpResult<EmployerWaitCommentReq>> {
        return waitCommentResult
    }

    fun getWaitCommentUserResult(): LiveData<HttpResult<EmployerWaitCommentUserReq>> {
        return waitCommentUserResult
    }

    fun getWaitEmployResult(): LiveData<HttpResult<EmployerWaitEmployReq>> {
        return waitEmployResult
    }

    /**
     * Each call launches a fresh coroutine with no check for one already running, so two quick
     * taps send two requests. viewModelScope cancels these coroutines when the ViewModel is
     * cleared, and nothing here catches an exception thrown by the data-source call.
     */
    fun checkAutoPrepaid(token: String, parm: CheckAutoPrepaidParm) {
        viewModelScope.launch {
            dataSource.checkAutoPrepaid(token, parm)
        }
    }

    fun closeAutoPrepaid(token: String, parm: CloseAutoPrepaidParm) {
        viewModelScope.launch {
            dataSource.closeAutoPrepaid(token, parm)
        }
    }

    /**
     * token and parm go to the data source unchanged; this class does no validation, so empty or
     * null fields inside parm are left to the data source.
     */
    fun fetchEmployerCancelled(token: String, parm: EmployerCancelledParm) {
        viewModelScope.launch {
            dataSource.cancelEmployer(token, parm)
        }
    }

    fun fetchEmployerEmploying(token: String, parm: EmployerEmployingParm) {
        viewModelScope.launch {
            dataSource.submitEmploying(token, parm)
        }
    }

    fun fetchEmployerFinishUser(token: String, parm: EmployerFinishUserParm) {
        viewModelScope.launch {
            dataSource.submitFinishUser(token, parm)
        }
    }

    fun fetchEmployerJobFinish(token: String, parm: EmployerJobFinishParm) {
        viewModelScope.launch {
            dataSource.submitJobFinish(token, parm)
        }
    }

    fun fetchEmployerReleasing(token: String, parm: EmployerReleasingParm) {
        viewModelScope.launch {
            dataSource.submitReleasing(token, parm)
        }
    }

    fun fetchEmployerSettlementOrder(token: String, parm: EmployerSettlementOrderParm) {
        viewModelScope.launch {
            dataSource.submitSettlementOrder(token, parm)
        }
    }

    fun fetchEmployerWaitComment(token: String, parm: EmployerWaitCommentParm) {
        viewModelScope.launch {
            dataSource.submitWaitComment(token, parm)
        }
    }

    fun fetchEmployerWaitCommentUser(token: String, parm: EmployerWaitCommentUserParm) {
        viewModelScope.launch {
            dataSource.submitWaitCommentUser(token, parm)
        }
    }

    /**
     * The getter with the matching name, getOrderDeleteResult, is backed by statusThree rather
     * than a property named after deletion.
     */
    fun employerOrderDelete(token: String, parm: EmployerOrderDeleteParm) {
        viewModelScope.launch {
            dataSource.deleteEmployerOrder(token, parm)
        }
    }

    fun fetchTaskSettlement(token: String, parm: TaskSettledParm) {
        viewModelScope.launch {
            dataSource.settleTask(token, parm)
        }
    }

    /**
     * Unlike the other request methods this takes only the token; the value returned by
     * fetchEmployerInfo is discarded.
     */
    fun fetchUnReadStatus(token: String) {
        viewModelScope.launch {
            dataSource.fetchEmployerInfo(token)
        }
    }

    fun fetchWaitEmploy(token: String, parm: EmployerWaitEmployParm) {
        viewModelScope.launch {
            dataSource.submitWaitEmploy(token, parm)
        }
    }

    /**
     * employerReleaseId is passed as a bare string, with no check for empty or blank input, to
     * fetchEmployerDetail, whose return value is discarded.
     */
    fun fetchEmploymentNum(token: String, employerReleaseId: String) {
        viewModelScope.launch {
            dataSource.fetchEmployerDetail(token, employerReleaseId)
        }
    }

    /*雇主解雇详情接口*/
    fun fetchFireTalentConfirmDetail(token: String, parm: FireTalentConfirmDetailParm) {
        // Only starts the request; the detail is exposed through getFireTalentConfirmDetailResult,
        // whose field was taken from fireTalentConfirmDetail.
        viewModelScope.launch {
            dataSource.confirmFireTalent(token, parm)
        }
    }

    /*获取结算人数*/
    fun fetchSettlementNum(token: String, parm: SettlementNumParm) {
        // The count is exposed through getSettlementNumResult, backed by the settlementNum
        // property read at construction.
        viewModelScope.launch {
            dataSource.querySettlementNum(token, parm)
        }
    }

    /**
     * The data-source method has the same name as this one; any talent list it produces is exposed
     * through getTalentUserResult.
     */
    fun fetchTalentUser(token: String, parm: TalentUserParm) {
        viewModelScope.launch {
            dataSource.fetchTalentUser(token, parm)
        }
    }

    /*雇主解雇*/
    fun fireTalent(token: String, parm: FireTalentParm) {
        viewModelScope.launch {
            // This calls fireTalent with the given parm. Its result is read through getBaseResult
            // (status four).
            dataSource.fireTalent(token, parm)
        }
    }

    /*开通自助预付款*/
    fun openAutoPrepaid(token: String, parm: OpenAutoPrepaidParm) {
        // The getter with the matching name, getOpenAutoPrepaidResult, is backed by statusTwo,
        // while getCloseAutoPrepaidResult uses statusOne; both carry only a BaseReq.
        viewModelScope.launch {
            dataSource.openAutoPrepaid(token, parm)
        }
    }
}
