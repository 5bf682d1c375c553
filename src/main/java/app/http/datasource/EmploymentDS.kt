/*
 * Connects the employment screens to the remote EmploymentService. Each public suspend method
 * switches to the main dispatcher and calls a private generic helper. The helper switches to the
 * IO dispatcher, gets a service from ApiClient, makes one call, and returns whatever
 * handleResponse gives back. The public method then stores that value in one of the
 * MutableLiveData properties. The public methods return Unit, so callers get results only by
 * observing the override properties at the end of the class, each of which returns one private
 * LiveData field. Which property a method writes is fixed per method and noted at each one.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.service.EmploymentService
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements TaskService. Every override here either starts one request or hands out one of the
 * private LiveData fields below.
 */
class EmploymentDS : BaseDataSource(),TaskService {
    /**
     * Each request has its own private MutableLiveData, created without an initial value, so
     * observers get nothing until that request first completes. Each later call replaces the
     * stored value. These fields are reachable from outside only through the override properties
     * at the end of the class, and several of those properties have names different from the field
     * they return.
     */
    private val checkSignUpLiveData = MutableLiveData<HttpResult<CheckSignUpReq>>()
    private val signUpLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val cancelSignUpLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val signUpConfirmDetailLiveData = MutableLiveData<HttpResult<SignUpConfirmDetailReq>>()
    private val employerDetailLiveData = MutableLiveData<HttpResult<EmployerDetailReq>>()
    private val talentResumeDetailLiveData = MutableLiveData<HttpResult<TalentResumeDetialReq>>()
    private val employerRefuseLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val employConfirmDetailLiveData = MutableLiveData<HttpResult<EmployConfirmDetailReq>>()
    private val employerEmploymentLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val prepaidConfirmDetailLiveData = MutableLiveData<HttpResult<PrepaidConfirmDetailReq>>()
    /**
     * prepaidLiveData uses the same payload type, PrepaidConfirmDetailReq, as
     * prepaidConfirmDetailLiveData. As a result, prepaid() stores its response typed as a
     * confirm-detail response.
     */
    private val prepaidLiveData = MutableLiveData<HttpResult<PrepaidConfirmDetailReq>>()
    private val rewardConfirmDetailLiveData = MutableLiveData<HttpResult<RewardConfirmDetailReq>>()
    private val rewardLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val settlementConfirmDetailLiveData = MutableLiveData<HttpResult<SettlementConfirmDetailReq>>()
    private val settlementLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val checkTerminationEmploymentLiveData = MutableLiveData<HttpResult<CheckTerminationEmploymentReq>>()
    private val terminationEmploymentLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val receiveTaskDetailLiveData = MutableLiveData<HttpResult<ReceiveTaskDetailReq>>()
    private val receiveTaskLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val taskSettlementConfirmDetailLiveData =
        MutableLiveData<HttpResult<TaskSettlementConfirmDetailReq>>()
    private val taskSettlementLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val checkCloseTaskLiveData = MutableLiveData<HttpResult<BaseReq>>()
    private val closeTaskLiveData = MutableLiveData<HttpResult<BaseReq>>()


    //报名确认信息
    override suspend fun fetchSignUpConfirmDetail(
        token: String,
        releaseId: String
    ) {
        // LiveData.setValue must run on the main thread, so the assignment sits inside
        // withContext(Dispatchers.Main). The network work moves to IO inside the helper, so this
        // suspends without blocking the main thread. If the helper throws, the exception
        // propagates out of this method and signUpConfirmDetail keeps its previous value.
        withContext(Dispatchers.Main) {
            signUpConfirmDetail.value = fetchSignUpConfrimDetailReq(token, releaseId)
        }
    }

    //报名
    override suspend fun signUp(token: String, body: SignUpParm) {
        // The sign-up result is stored in confirmRewardResult, whose getter returns
        // signUpLiveData. Code waiting for the sign-up outcome must observe confirmRewardResult.
        withContext(Dispatchers.Main) {
            confirmRewardResult.value = signUpReq(token, body)
        }
    }

    //取消报名
    override suspend fun cancelSignUp(token: String?, body: TalentCancelSignUpParm?) {
        // Both token and body may be null, and they reach EmploymentService.cancelSignUp
        // unchanged. The result goes to closeTaskResult, which is backed by cancelSignUpLiveData.
        withContext(Dispatchers.Main) {
            closeTaskResult.value = talentCancelSignUpReq(token, body)
        }
    }


    //查看简历详情
    override suspend fun fetchTalentResumeDetail(
        token: String,
        resumeId: String
    ) {
        // Stored in talentResumeDetail. resumeId is passed through as given, with no blank or
        // format check here.
        withContext(Dispatchers.Main) {
            talentResumeDetail.value = talentResumeDetailReq(token, resumeId)
        }
    }

    //查看雇主信息
    override suspend fun fetchEmployerDetail(
        token: String,
        employerId: String
    ) {
        // Stored in employerDetail, which returns employerDetailLiveData. Repeated calls for
        // different employerId values overwrite one another in that single LiveData.
        withContext(Dispatchers.Main) {
            employerDetail.value = fetchEmployerDetailReq(token, employerId)
        }
    }

    //雇主拒绝
    override suspend fun employerRefuse(
        token: String,
        body: EmployerRefuseParm
    ) {
        withContext(Dispatchers.Main) {
            // The refusal result is stored in rewardResult, whose getter returns
            // employerRefuseLiveData.
            rewardResult.value = employerRefuseReq(token, body)
        }
    }

    //结束任务
    override suspend fun closeTask(
        token: String,
        body: CloseTaskParm
    ) {
        withContext(Dispatchers.Main) {
            // The close-task result goes to employerRefuseResult, which is backed by
            // closeTaskLiveData. checkCloseTask writes receiveTaskResult instead, so the check and
            // the close are observed through two different properties.
            employerRefuseResult.value = closeTaskReq(token, body)
        }
    }


    //雇主确认任务报名
    override suspend fun employerEmployment(
        token: String,
        body: EmployerEmploymentParm
    ) {
        withContext(Dispatchers.Main) {
            // The employment confirmation result is stored in cancelSignUpResult, whose getter
            // returns employerEmploymentLiveData.
            cancelSignUpResult.value = employerEmploymentReq(token, body)
        }
    }

    //雇主终止任务
    override suspend fun terminationEmployment(
        token: String,
        body: TerminationEmploymentParm
    ) {
        withContext(Dispatchers.Main) {
            // The termination result goes to prepayResult, which is backed by
            // terminationEmploymentLiveData. The termination check writes checkTerminationResult,
            // a separate LiveData.
            prepayResult.value = terminationEmploymentReq(token, body)
        }
    }

    //雇主确认报名详情
    override suspend fun fetchEmployConfirmDetail(token: String, body: EmployConfirmDetailParm) {
        withContext(Dispatchers.Main) {
            // Stored in employConfirmDetail, typed EmployConfirmDetailReq. This request takes a
            // parameter object, whereas the sign-up detail takes a plain releaseId string.
            employConfirmDetail.value =fetchEmployConfrimDetailReq(token, body)
        }
    }

    //接收任务
    override suspend fun receiveTask(token: String, body: ReceiveTaskParm) {
        withContext(Dispatchers.Main) {
            // The receive-task result is stored in employResult, whose getter returns
            // receiveTaskLiveData.
            employResult.value = receiveTaskReq(token, body)
        }
    }

    //报名前校验
    override suspend fun checkSignUp(token: String, body: CheckSignUpParm) {
        withContext(Dispatchers.Main) {
            // Stored in checkSignUpResult. Its payload is CheckSignUpReq, unlike signUp, whose
            // result carries only BaseReq.
            checkSignUpResult.value = checkSignUpReq(token, body)
        }
    }

    //终止任务前校验
    override suspend fun checkTerminationEmployment(
        token: String,
        body: CheckTerminationEmploymentParm
    ) {
        withContext(Dispatchers.Main) {
            // Stored in checkTerminationResult, typed CheckTerminationEmploymentReq, which is kept
            // apart from the BaseReq result of terminationEmployment.
            checkTerminationResult.value = checkTerminationEmploymentReq(token, body)
        }
    }

    //接收任务详情
    override suspend fun fetchReceiveTaskDetail(
        token: String,
        body: ReceiveTaskDetailParm
    ) {
        withContext(Dispatchers.Main) {
            // Stored in receiveTaskDetail, backed by receiveTaskDetailLiveData.
            receiveTaskDetail.value =fetchReceiveTaskDetailReq(token, body)
        }
    }

    //打赏信息确认详情
    override suspend fun fetchRewardConfirmDetail(token: String, body: RewardConfirmDetailParm) {
        withContext(Dispatchers.Main) {
            // Stored in rewardConfirmDetail, backed by rewardConfirmDetailLiveData.
            rewardConfirmDetail.value =rewardConfirmDetailReq(token, body)
        }
    }

    //打赏
    override suspend fun reward(token: String, body: RewardParm) {
        withContext(Dispatchers.Main) {
            // The reward result goes to terminateResult, whose getter returns rewardLiveData.
            terminateResult.value = rewardReq(token, body)
        }
    }


    //预付确认信息详情
    override suspend fun fetchPrepaidConfirmDetail(
        token: String,
        body: PrepaidConfirmDetailParm
    ) {
        withContext(Dispatchers.Main) {
            // Stored in prepaidConfirmDetail, backed by prepaidConfirmDetailLiveData.
            prepaidConfirmDetail.value =prepaidConfirmDetailReq(token, body)
        }
    }

    //预付
    override suspend fun prepaid(token: String, body: PrepaidParm) {
        withContext(Dispatchers.Main) {
            // The prepaid result is stored in prepaidDetail, which is backed by prepaidLiveData
            // and uses the PrepaidConfirmDetailReq payload type.
            prepaidDetail.value =prepaidReq(token, body)
        }
    }

    //结算信息确认详情
    override suspend fun fetchSettlementConfirmDetail(
        token: String,
        body: SettlementConfirmDetailParm
    ) {
        withContext(Dispatchers.Main) {
            // Stored in settlementConfirmDetail, backed by settlementConfirmDetailLiveData.
            settlementConfirmDetail.value =settlementConfirmDetailReq(token, body)
        }
    }

    //结算
    override suspend fun settlement(token: String, body: SettlementParm) {
        withContext(Dispatchers.Main) {
            // Stored in settleResult, backed by settlementLiveData. This is separate from
            // taskSettlement, which writes confirmSettlementResult.
            settleResult.value =settlementReq(token, body)
        }
    }

    //结束任务前校验
    override suspend fun checkCloseTask(token: String, body: CheckCloseTaskParm) {
        withContext(Dispatchers.Main) {
            // The close-task check result goes to receiveTaskResult, whose getter returns
            // checkCloseTaskLiveData.
            receiveTaskResult.value =checkCloseTaskReq(token, body)
        }
    }

    //任务结算信息确认详情
    override suspend fun fetchTaskSettlementConfirmDetail(
        token: String,
        body: TaskSettlementConfirmDetailParm
    ) {
        withContext(Dispatchers.Main) {
            // Stored in taskSettlementConfirmDetail, backed by
            // taskSettlementConfirmDetailLiveData.
            taskSettlementConfirmDetail.value =fetchTaskSettlementConfirmDetailReq(token, body)
        }
    }

    //任务结算
    override suspend fun taskSettlement(token: String, body: TaskSettlementParm) {
        withContext(Dispatchers.Main) {
            // The task settlement result is stored in confirmSettlementResult, whose getter
            // returns taskSettlementLiveData.
            confirmSettlementResult.value =taskSettlementReq(token, body)
        }
    }



    /**
     * T is not fixed by the parameters. Kotlin infers it from the LiveData value the caller
     * assigns, for example HttpResult<SignUpConfirmDetailReq> for signUpConfirmDetail. withContext
     * returns its last expression, the value from handleResponse, as T.
     */
    private suspend fun <T> fetchSignUpConfrimDetailReq(
        token: String,
        releaseId: String
    ): T = withContext(Dispatchers.IO) {
        // A service is requested from ApiClient on every call instead of being kept in a field.
        // The remote call runs inside the IO context, so its waiting stays off the main thread.
        val service = ApiClient.createService(EmploymentService::class.java)
        handleResponse(service.getSignUpConfirmDetail(token, releaseId))
    }

    private suspend fun <T> signUpReq(
        token: String,
        body: SignUpParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Calls service.signUp with the token and body exactly as the public signUp received them.
        handleResponse(service.signUp(token, body))
    }

    private suspend fun <T> checkSignUpReq(
        token: String,
        body: CheckSignUpParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Uses service.checkSignUp. The response type is decided by the checkSignUpResult
        // assignment in the caller.
        handleResponse(service.checkSignUp(token, body))
    }

    private suspend fun <T> talentCancelSignUpReq(
        token: String?,
        body: TalentCancelSignUpParm?
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // The only helper with nullable token and body. They are passed to cancelSignUp without a
        // null check, so any null handling is left to the service call or handleResponse.
        handleResponse(service.cancelSignUp(token, body))
    }

    private suspend fun <T> talentResumeDetailReq(
        token: String,
        resumeId: String
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Sends resumeId to getTalentResumeDetail.
        handleResponse(service.getTalentResumeDetail(token, resumeId))
    }

    private suspend fun <T> fetchEmployerDetailReq(
        token: String,
        employerId: String
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Sends employerId to getEmployerDetail.
        handleResponse(service.getEmployerDetail(token, employerId))
    }

    private suspend fun <T> closeTaskReq(
        token: String,
        body: CloseTaskParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Calls service.closeTask. The result travels back to closeTask, which stores it in
        // employerRefuseResult.
        handleResponse(service.closeTask(token, body))
    }

    private suspend fun <T> checkCloseTaskReq(
        token: String,
        body: CheckCloseTaskParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Calls service.checkCloseTask. The result ends up in receiveTaskResult.
        handleResponse(service.checkCloseTask(token, body))
    }

    private suspend fun <T> employerRefuseReq(
        token: String,
        body: EmployerRefuseParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // The service method used here is rejectEmployer.
        handleResponse(service.rejectEmployer(token, body))
    }

    private suspend fun <T> employerEmploymentReq(
        token: String,
        body: EmployerEmploymentParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Calls service.employerEmployment. The caller puts the result in cancelSignUpResult.
        handleResponse(service.employerEmployment(token, body))
    }

    private suspend fun <T> terminationEmploymentReq(
        token: String,
        body: TerminationEmploymentParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // The service method used here is terminateEmployment.
        handleResponse(service.terminateEmployment(token, body))
    }
    private suspend fun <T> rewardReq(
        token: String,
        body: RewardParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // Calls service.reward. The result is later stored in terminateResult.
        handleResponse(service.reward(token, body))
    }

    private suspend fun <T> fetchEmployConfrimDetailReq(
        token: String,
        body: EmployConfirmDetailParm
    ): T = withContext(Dispatchers.IO) {
        val service = ApiClient.createService(EmploymentService::class.java)
        // The service method used here is getEmploymentConfirmDetail.
        handleResponse(service.getEmploymentConfirmDetail(token, body))
    }


    /**
     * 接收任务
     */
    private suspend fun <T> receiveTaskReq(token: String, body: ReceiveTaskParm): T =
        withContext(Dispatchers.IO) {
            // Same pattern as the helpers above: a fresh service from ApiClient, then
            // handleResponse on the result of receiveTask.
            val api = ApiClient.createService(EmploymentService::class.java)
            handleResponse(api.receiveTask(token, body))
        }

    /**
     * 接收任务详情请求
     */
    private suspend fun <T> fetchReceiveTaskDetailReq(token: String, body: ReceiveTaskDetailParm): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.createService(EmploymentService::class.java)
            // Calls getReceiveTaskDetail with the detail parameter object.
            handleResponse(api.getReceiveTaskDetail(token, body))
        }

    /**
     * 预付信息确认详情请求
     */
    private suspend fun <T> prepaidConfirmDetailReq(
        token: String,
        body: PrepaidConfirmDetailParm
    ): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(EmploymentService::class.java)
        // Calls getPrepaidConfirmDetail. The caller stores the result in prepaidConfirmDetail.
        handleResponse(api.getPrepaidConfirmDetail(token, body))
    }


    /**
     * 预付
     */
    private suspend fun <T> prepaidReq(token: String, body: PrepaidParm): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.createService(EmploymentService::class.java)
            // Calls api.prepaid. The caller's prepaidDetail assignment makes T an HttpResult of
            // PrepaidConfirmDetailReq.
            handleResponse(api.prepaid(token, body))
        }

    /**
     * 打赏确认信息详情
     */
    private suspend fun <T> rewardConfirmDetailReq(
        token: String,
        body: RewardConfirmDetailParm
    ): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(EmploymentService::class.java)
        // Calls getRewardConfirmDetail. The caller stores the result in rewardConfirmDetail.
        handleResponse(api.getRewardConfirmDetail(token, body))
    }

    /**
     * 结算信息确认详情
     */
    private suspend fun <T> settlementConfirmDetailReq(
        token: String,
        body: SettlementConfirmDetailParm
    ): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(EmploymentService::class.java)
        // Calls getSettlementConfirmDetail. The caller stores the result in
        // settlementConfirmDetail.
        handleResponse(api.getSettlementConfirmDetail(token, body))
    }


    private suspend fun <T> settlementReq(token: String, body: SettlementParm): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.createService(EmploymentService::class.java)
            // The service method used here is settle.
            handleResponse(api.settle(token, body))
        }

    /**
     * 终止任务前校验
     */
    private suspend fun <T> checkTerminationEmploymentReq(
        token: String,
        body: CheckTerminationEmploymentParm
    ): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(EmploymentService::class.java)
        // Calls checkTerminationEmployment on the service. The result goes to
        // checkTerminationResult.
        handleResponse(api.checkTerminationEmployment(token, body))
    }


    /**
     * 任务结算信息确认详情
     */

    private suspend fun <T> fetchTaskSettlementConfirmDetailReq(
        token: String,
        body: TaskSettlementConfirmDetailParm
    ): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(EmploymentService::class.java)
        // Calls getTaskSettlementConfirmDetail. The result goes to taskSettlementConfirmDetail.
        handleResponse(api.getTaskSettlementConfirmDetail(token, body))
    }

    /**
     * 任务结算
     */
    private suspend fun <T> taskSettlementReq(token: String, body: TaskSettlementParm): T =
        withContext(Dispatchers.IO) {
            val api = ApiClient.createService(EmploymentService::class.java)
            // Calls api.taskSettlement. The caller stores the result in confirmSettlementResult.
            handleResponse(api.taskSettlement(token, body))
        }

    /**
     * Each getter returns the same field instance on every read, so all observers of a property
     * share one LiveData and see the same latest value.
     */
    override val signUpConfirmDetail: MutableLiveData<HttpResult<SignUpConfirmDetailReq>>
        get() = signUpConfirmDetailLiveData
    /**
     * Returns signUpLiveData, which is written only by signUp.
     */
    override val confirmRewardResult: MutableLiveData<HttpResult<BaseReq>>
        get() = signUpLiveData
    /**
     * Returns cancelSignUpLiveData, which is written only by cancelSignUp.
     */
    override val closeTaskResult: MutableLiveData<HttpResult<BaseReq>>
        get() = cancelSignUpLiveData
    override val talentResumeDetail: MutableLiveData<HttpResult<TalentResumeDetialReq>>
        get() = talentResumeDetailLiveData
    override val employerDetail: MutableLiveData<HttpResult<EmployerDetailReq>>
        get() = employerDetailLiveData
    /**
     * Returns closeTaskLiveData, which is written only by closeTask.
     */
    override val employerRefuseResult: MutableLiveData<HttpResult<BaseReq>>
        get() = closeTaskLiveData
    /**
     * Returns employerRefuseLiveData, which is written only by employerRefuse.
     */
    override val rewardResult: MutableLiveData<HttpResult<BaseReq>>
        get() = employerRefuseLiveData
    /**
     * Returns employerEmploymentLiveData, which is written only by employerEmployment.
     */
    override val cancelSignUpResult: MutableLiveData<HttpResult<BaseReq>>
        get() = employerEmploymentLiveData
    /**
     * Returns rewardLiveData, which is written only by reward.
     */
    override val terminateResult: MutableLiveData<HttpResult<BaseReq>>
        get() = rewardLiveData
    override val employConfirmDetail: MutableLiveData<HttpResult<EmployConfirmDetailReq>>
        get() = employConfirmDetailLiveData
    /**
     * Returns receiveTaskLiveData, which is written only by receiveTask.
     */
    override val employResult: MutableLiveData<HttpResult<BaseReq>>
        get() = receiveTaskLiveData
    override val checkSignUpResult: MutableLiveData<HttpResult<CheckSignUpReq>>
        get() = checkSignUpLiveData
    override val checkTerminationResult: MutableLiveData<HttpResult<CheckTerminationEmploymentReq>>
        get() = checkTerminationEmploymentLiveData
    override val receiveTaskDetail: MutableLiveData<HttpResult<ReceiveTaskDetailReq>>
        get() = receiveTaskDetailLiveData
    override val rewardConfirmDetail: MutableLiveData<HttpResult<RewardConfirmDetailReq>>
        get() = rewardConfirmDetailLiveData
    override val prepaidConfirmDetail: MutableLiveData<HttpResult<PrepaidConfirmDetailReq>>
        get() = prepaidConfirmDetailLiveData
    /**
     * Returns prepaidLiveData, which is written only by prepaid.
     */
    override val prepaidDetail: MutableLiveData<HttpResult<PrepaidConfirmDetailReq>>
        get() = prepaidLiveData
    override val settlementConfirmDetail: MutableLiveData<HttpResult<SettlementConfirmDetailReq>>
        get() = settlementConfirmDetailLiveData
    /**
     * Returns settlementLiveData, which is written only by settlement.
     */
    override val settleResult: MutableLiveData<HttpResult<BaseReq>>
        get() = settlementLiveData
    /**
     * Returns terminationEmploymentLiveData, which is written only by terminationEmployment.
     */
    override val prepayResult: MutableLiveData<HttpResult<BaseReq>>
        get() = terminationEmploymentLiveData
    override val taskSettlementConfirmDetail: MutableLiveData<HttpResult<TaskSettlementConfirmDetailReq>>
        get() = taskSettlementConfirmDetailLiveData
    /**
     * Returns taskSettlementLiveData, which is written only by taskSettlement.
     */
    override val confirmSettlementResult: MutableLiveData<HttpResult<BaseReq>>
        get() = taskSettlementLiveData
    /**
     * Returns checkCloseTaskLiveData, which is written only by checkCloseTask.
     */
    override val receiveTaskResult: MutableLiveData<HttpResult<BaseReq>>
        get() = checkCloseTaskLiveData


}
