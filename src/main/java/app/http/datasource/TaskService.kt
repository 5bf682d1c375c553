/*
 * Declares the hiring-side task operations: sign-up, employment and its termination, prepayment,
 * settlement, rewards and closing a task. Results are exposed as read-only LiveData, next to
 * suspend functions that return nothing. A caller observes a result property, then calls a
 * function with the user's token and a parameter object; the outcome reaches it only through a
 * LiveData as an HttpResult, success or error. Declaration order does not pair functions with
 * properties, and many properties share one type, so only the names link a call to its result.
 */
package app.http.datasource

import androidx.lifecycle.LiveData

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


/**
 * task接口
 */
interface TaskService {

    /**
     * Types ending in Req are the response bodies inside HttpResult; types ending in Parm are the
     * request bodies passed as parm.
     */
    val taskSettlementConfirmDetail: LiveData<HttpResult<TaskSettlementConfirmDetailReq>>

    suspend fun fetchTaskSettlementConfirmDetail(token: String, parm: TaskSettlementConfirmDetailParm)

    /**
     * settleResult, closeTaskResult, confirmSettlementResult and the other HttpResult<BaseReq>
     * properties share one type, so observing the wrong one still compiles.
     */
    val settleResult: LiveData<HttpResult<BaseReq>>

    suspend fun taskSettlement(token: String, parm: TaskSettlementParm)

    suspend fun checkCloseTask(token: String, parm: CheckCloseTaskParm)

    val closeTaskResult: LiveData<HttpResult<BaseReq>>

    suspend fun closeTask(token: String, parm: CloseTaskParm)

    /**
     * prepaidDetail and prepaidConfirmDetail carry the same body type, PrepaidConfirmDetailReq, so
     * only the name tells them apart.
     */
    val prepaidDetail: LiveData<HttpResult<PrepaidConfirmDetailReq>>

    /**
     * Takes a bare task id instead of a parm object. fetchTalentResumeDetail below has the same argument shape
     * under another name.
     */
    suspend fun fetchSignUpConfirmDetail(token: String, taskId: String)

    val prepaidConfirmDetail: LiveData<HttpResult<PrepaidConfirmDetailReq>>

    suspend fun fetchPrepaidConfirmDetail(token: String, parm: PrepaidConfirmDetailParm)

    /**
     * fetchEmployerDetail, its counterpart by name, takes a bare id string rather than a parm
     * object.
     */
    val employerDetail: LiveData<HttpResult<EmployerDetailReq>>

    val receiveTaskDetail: LiveData<HttpResult<ReceiveTaskDetailReq>>

    suspend fun fetchReceiveTaskDetail(token: String, parm: ReceiveTaskDetailParm)

    val employerRefuseResult: LiveData<HttpResult<BaseReq>>

    suspend fun employerRefuse(token: String, parm: EmployerRefuseParm)

    val settlementConfirmDetail: LiveData<HttpResult<SettlementConfirmDetailReq>>

    suspend fun fetchSettlementConfirmDetail(token: String, parm: SettlementConfirmDetailParm)

    /**
     * fetchRewardConfirmDetail is declared before rewardConfirmDetail, while most pairs here put
     * the property first.
     */
    suspend fun fetchRewardConfirmDetail(token: String, parm: RewardConfirmDetailParm)

    val confirmRewardResult: LiveData<HttpResult<BaseReq>>

    val rewardConfirmDetail: LiveData<HttpResult<RewardConfirmDetailReq>>

    suspend fun reward(token: String, parm: RewardParm)

    /**
     * prepayResult and prepaid are linked only by name.
     */
    val prepayResult: LiveData<HttpResult<BaseReq>>

    suspend fun prepaid(token: String, parm: PrepaidParm)

    /**
     * Has the same argument shape as fetchSignUpConfirmDetail. Keep the two apart by name, since the
     * compiler cannot tell a wrong pick.
     */
    suspend fun fetchTalentResumeDetail(token: String, id: String)

    suspend fun fetchEmployerDetail(token: String, id: String)

    val confirmSettlementResult: LiveData<HttpResult<BaseReq>>

    suspend fun settlement(token: String, parm: SettlementParm)

    val terminateResult: LiveData<HttpResult<BaseReq>>

    /**
     * terminationEmployment and checkTerminationEmployment take different parm types. The check
     * has its own typed result, checkTerminationResult.
     */
    suspend fun terminationEmployment(token: String, parm: TerminationEmploymentParm)

    val signUpConfirmDetail: LiveData<HttpResult<SignUpConfirmDetailReq>>

    val employConfirmDetail: LiveData<HttpResult<EmployConfirmDetailReq>>

    suspend fun fetchEmployConfirmDetail(token: String, parm: EmployConfirmDetailParm)

    val employResult: LiveData<HttpResult<BaseReq>>

    suspend fun employerEmployment(token: String, parm: EmployerEmploymentParm)

    val receiveTaskResult: LiveData<HttpResult<BaseReq>>

    suspend fun receiveTask(token: String, parm: ReceiveTaskParm)

    val cancelSignUpResult: LiveData<HttpResult<BaseReq>>

    /**
     * Unlike every other function here, both arguments are nullable, so an implementation must
     * accept a null token or parm.
     */
    suspend fun cancelSignUp(token: String?, parm: TalentCancelSignUpParm?)

    /**
     * Carries a CheckSignUpReq body rather than BaseReq, so the check reports data, not only
     * success or failure.
     */
    val checkSignUpResult: LiveData<HttpResult<CheckSignUpReq>>

    suspend fun checkSignUp(token: String, parm: CheckSignUpParm)

    val rewardResult: LiveData<HttpResult<BaseReq>>

    suspend fun signUp(token: String, parm: SignUpParm)

    val talentResumeDetail: LiveData<HttpResult<TalentResumeDetialReq>>

    /**
     * Like checkSignUpResult, this check result has its own body type,
     * CheckTerminationEmploymentReq.
     */
    val checkTerminationResult: LiveData<HttpResult<CheckTerminationEmploymentReq>>

    suspend fun checkTerminationEmployment(token: String, parm: CheckTerminationEmploymentParm)

}
