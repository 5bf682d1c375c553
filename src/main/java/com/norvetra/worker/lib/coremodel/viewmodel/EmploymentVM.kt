/*
 * Serves as the view model for task sign-up, hiring, prepayment, reward, settlement, termination
 * and task-closing requests, all made through a TaskService. Each method starts a coroutine in
 * viewModelScope that passes the token and request body to the matching service call. The method
 * returns at once, without waiting for the call. Results are never returned to the caller; they
 * arrive through the LiveData fields. Each field is a reference to one of the service's LiveData
 * properties, read once when the view model is built. A screen therefore observes a field and then
 * calls the method that fills it.
 */
package com.norvetra.worker.lib.coremodel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.datasource.TaskService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.CheckCloseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.CheckSignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.CheckTerminationEmploymentParm
import com.norvetra.worker.lib.coremodel.data.parm.CloseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmploymentParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerRefuseParm
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.RewardConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.RewardParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.SettlementParm
import com.norvetra.worker.lib.coremodel.data.parm.SignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementParm
import com.norvetra.worker.lib.coremodel.data.parm.TerminationEmploymentParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.CheckSignUpReq
import com.norvetra.worker.lib.coremodel.data.req.CheckTerminationEmploymentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.PrepaidConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveTaskDetailReq
import com.norvetra.worker.lib.coremodel.data.req.RewardConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SignUpConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentResumeDetialReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementConfirmDetailReq
import kotlinx.coroutines.launch

/**
 * The TaskService is the only dependency and holds all the data. Clearing this view model cancels
 * any launches still running, but it does not touch the LiveData the service owns.
 */
class EmploymentVM(private val dataSource: TaskService) : ViewModel() {

    /**
     * @Title: 取消报名任务
     * @Description
     * @param token  token
     * @param body  TalentCancelSignUpParm
     */
    fun cancelSignUp(token: String?, body: TalentCancelSignUpParm?) {
        // viewModelScope runs on the main thread by default and is cancelled when the view model
        // is cleared, so a request still pending at that point is cancelled along with it. The
        // nullable token and body are passed on unchecked.
        viewModelScope.launch {
            // No try/catch surrounds the call, so any exception it throws ends this coroutine and
            // goes to the scope's uncaught-exception handling.
            dataSource.cancelSignUp(token, body)
        }
    }

    val cancelSignUpResult: LiveData<HttpResult<BaseReq>> = dataSource.closeTaskResult

    /**
     * @Title: 任务报名
     * @Description
     * @param token  token
     * @param body  SignUpParm
     */
    fun signUp(token: String, body: SignUpParm) {
        // Each call launches a new coroutine, and nothing here cancels or waits for an earlier
        // sign-up still in flight. Two quick calls therefore send two requests.
        viewModelScope.launch {
            dataSource.signUp(token, body)
        }
    }
    val signUpResult: LiveData<HttpResult<BaseReq>> = dataSource.confirmRewardResult
    /**
     * @Title: 检查是否报名
     * @Description
     * @param token  token
     * @param body  CheckSignUpParm
     */
    fun checkSignUp(token: String, body: CheckSignUpParm) {
        viewModelScope.launch {
            dataSource.checkSignUp(token, body)
        }
    }

    /**
     * Holds the answer to checkSignUp. LiveData gives its latest stored value to each new
     * observer, so a screen that subscribes later may first receive the result of an earlier
     * check.
     */
    val checkSignUpResult: LiveData<HttpResult<CheckSignUpReq>> = dataSource.checkSignUpResult

    /**
     * @Title: 获取报名确认详情
     * @Description
     * @param token  token
     * @param releaseId  releaseId
     */
    fun fetchSignUpConfirmDetail(token: String, releaseId: String) {
        // Unlike most calls here, this request is keyed by a bare release id string instead of a
        // parameter object.
        viewModelScope.launch {
            dataSource.fetchSignUpConfirmDetail(token, releaseId)
        }
    }

    /**
     * The field is bound once, at construction, so it always points at the same service stream no
     * matter how often fetchSignUpConfirmDetail runs.
     */
    val signUpConfirmDetail: LiveData<HttpResult<SignUpConfirmDetailReq>> =
        dataSource.signUpConfirmDetail

    /**
     * @Title: 获取人才简历详情
     * @Description
     * @param token  token
     * @param resumeId 简历id
     */
    fun fetchTalentResumeDetail(token: String, resumeId: String) {
        viewModelScope.launch {
            dataSource.fetchTalentResumeDetail(token, resumeId)
        }
    }

    val talentResumeDetail: LiveData<HttpResult<TalentResumeDetialReq>> =
        dataSource.talentResumeDetail


    /**
     * Filled by fetchEmployerDetail further down. It is declared ahead of that method but bound
     * the same way, to the service's stream at construction.
     */
    val employerDetail: LiveData<HttpResult<EmployerDetailReq>> =
        dataSource.employerDetail

    /**
     * 确认雇佣第一步（获取确认详情信息）
     *
     * @param token
     * @param body  EmployConfirmDetailParm
     */
    fun fetchEmployConfirmDetail(token: String, body: EmployConfirmDetailParm) {
        // First step of hiring: the details land in employConfirmDetail, and employerEmployment is
        // the separate call that then submits the hire.
        viewModelScope.launch {
            dataSource.fetchEmployConfirmDetail(token, body)
        }
    }

    val employConfirmDetail: LiveData<HttpResult<EmployConfirmDetailReq>> =
        dataSource.employConfirmDetail

    /**
     * 获取雇主详情
     *
     * @param token
     * @param employerId
     */
    fun fetchEmployerDetail(token: String, employerId: String) {
        viewModelScope.launch {
            dataSource.fetchEmployerDetail(token, employerId)
        }
    }

    /**
     * 确认雇佣
     *
     * @param token
     * @param body
     */
    fun employerEmployment(token: String, body: EmployerEmploymentParm) {
        viewModelScope.launch {
            dataSource.employerEmployment(token, body)
        }
    }

    val employerEmploymentResult: LiveData<HttpResult<BaseReq>> =
        dataSource.cancelSignUpResult

    /**
     * 拒绝雇佣（雇主）
     */
    fun employerRefuse(token: String, body: EmployerRefuseParm) {
        viewModelScope.launch {
            dataSource.employerRefuse(token, body)
        }
    }

    val employerRefuseResult: LiveData<HttpResult<BaseReq>> =
        dataSource.rewardResult

    // 预付款
    fun prepaid(token: String, body: PrepaidParm) {
        viewModelScope.launch {
            dataSource.prepaid(token, body)
        }
    }

    val prepaidResult: LiveData<HttpResult<PrepaidConfirmDetailReq>> =
        dataSource.prepaidDetail

    /**
     * Loads the prepayment details into prepaidConfirmDetail. Submitting the prepayment is done by
     * prepaid, a separate call.
     */
    fun fetchPrepaidConfirmDetail(token: String, body: PrepaidConfirmDetailParm) {
        viewModelScope.launch {
            dataSource.fetchPrepaidConfirmDetail(token, body)
        }
    }

    val prepaidConfirmDetail: LiveData<HttpResult<PrepaidConfirmDetailReq>> =
        dataSource.prepaidConfirmDetail

    /**
     * Follows the same detail-then-submit split as the other payments: the details go to
     * rewardConfirmDetail, and reward submits.
     */
    fun fetchRewardConfirmDetail(token: String, body: RewardConfirmDetailParm) {
        viewModelScope.launch {
            dataSource.fetchRewardConfirmDetail(token, body)
        }
    }

    val rewardConfirmDetail: LiveData<HttpResult<RewardConfirmDetailReq>> =
        dataSource.rewardConfirmDetail

    /**
     * 悬赏确认
     */
    fun reward(token: String, body: RewardParm) {
        viewModelScope.launch {
            dataSource.reward(token, body)
        }
    }

    val rewardResult: LiveData<HttpResult<BaseReq>> =
        dataSource.terminateResult

    /**
     * 结算确认详情
     */
    fun fetchSettlementConfirmDetail(token: String, body: SettlementConfirmDetailParm) {
        // The details land in settlementConfirmDetail. The settlement method below performs the
        // settlement itself.
        viewModelScope.launch {
            dataSource.fetchSettlementConfirmDetail(token, body)
        }
    }

    val settlementConfirmDetail: LiveData<HttpResult<SettlementConfirmDetailReq>> =
        dataSource.settlementConfirmDetail

    /**
     * 结算
     */
    fun settlement(token: String, body: SettlementParm) {
        viewModelScope.launch {
            dataSource.settlement(token, body)
        }
    }

    val settlementResult: LiveData<HttpResult<BaseReq>> =
        dataSource.settleResult

    // 检查终止雇佣
    fun checkTerminationEmployment(token: String, body: CheckTerminationEmploymentParm) {
        // The answer comes back as a dedicated CheckTerminationEmploymentReq rather than a plain
        // BaseReq, so a caller can inspect it before calling terminationEmployment.
        viewModelScope.launch {
            dataSource.checkTerminationEmployment(token, body)
        }
    }

    val checkTerminationEmploymentResult: LiveData<HttpResult<CheckTerminationEmploymentReq>> =
        dataSource.checkTerminationResult

    fun receiveTask(token: String, body: ReceiveTaskParm) {
        viewModelScope.launch {
            dataSource.receiveTask(token, body)
        }
    }

    val receiveTaskResult: LiveData<HttpResult<BaseReq>> =
        dataSource.employResult

    fun fetchReceiveTaskDetail(token: String, body: ReceiveTaskDetailParm) {
        // The details arrive in receiveTaskDetail, separately from the receiveTask submit call
        // above.
        viewModelScope.launch {
            dataSource.fetchReceiveTaskDetail(token, body)
        }
    }

    val receiveTaskDetail: LiveData<HttpResult<ReceiveTaskDetailReq>> =
        dataSource.receiveTaskDetail

    /**
     *
     * 任务结算
     *
     *
     * @param token
     * @param body
     */
    fun taskSettlement(token: String, body: TaskSettlementParm) {
        // Pairs with fetchTaskSettlementConfirmDetail below, whose results land in
        // taskSettlementConfirmDetail.
        viewModelScope.launch {
            dataSource.taskSettlement(token, body)
        }
    }

    val taskSettlementResult: LiveData<HttpResult<BaseReq>> =
        dataSource.confirmSettlementResult

    fun fetchTaskSettlementConfirmDetail(token: String, body: TaskSettlementConfirmDetailParm) {
        viewModelScope.launch {
            dataSource.fetchTaskSettlementConfirmDetail(token, body)
        }
    }

    val taskSettlementConfirmDetail: LiveData<HttpResult<TaskSettlementConfirmDetailReq>> =
        dataSource.taskSettlementConfirmDetail

    // 终止雇佣
    fun terminationEmployment(token: String, body: TerminationEmploymentParm) {
        viewModelScope.launch {
            dataSource.terminationEmployment(token, body)
        }
    }

    val terminationEmploymentResult: LiveData<HttpResult<BaseReq>> =
        dataSource.prepayResult

    // 关闭任务
    fun closeTask(token: String, body: CloseTaskParm) {
        // checkCloseTask below is the matching pre-check call for this operation.
        viewModelScope.launch {
            dataSource.closeTask(token, body)
        }
    }

    val closeTaskResult: LiveData<HttpResult<BaseReq>> =
        dataSource.employerRefuseResult

    fun checkCloseTask(token: String, body: CheckCloseTaskParm) {
        // The reply is declared as a plain BaseReq, unlike checkSignUp and
        // checkTerminationEmployment, which each have their own response type.
        viewModelScope.launch {
            dataSource.checkCloseTask(token, body)
        }
    }

    val checkCloseTaskResult: LiveData<HttpResult<BaseReq>> =
        dataSource.receiveTaskResult
}
