/*
 * Declares employer-side calls as twenty suspend methods that return nothing and twenty-two
 * LiveData properties of HttpResult through which outcomes are read. Property names follow the Req
 * type while method names often reorder it (cancelEmployer and employerCancelled, settleTask and
 * taskSettled), so match them by their Parm and Req type names. Every token parameter is nullable
 * and every parm is non-null, so the signatures accept a missing token.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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
import com.norvetra.worker.lib.coremodel.data.req.EmployerSignUpUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerUnReadStatusReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentUserReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitEmployReq
import com.norvetra.worker.lib.coremodel.data.req.EmploymentNumReq
import com.norvetra.worker.lib.coremodel.data.req.FireTalentConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.SettlementNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentUserReq
import com.norvetra.worker.lib.coremodel.data.req.TaskSettledReq


interface EmployerApi {

    /**
     * This property and the suspend method checkAutoPrepaid share a name, and Kotlin tells them
     * apart by the call parentheses. Leaving the parentheses off yields the LiveData instead of
     * making the call.
     */
    val checkAutoPrepaid: LiveData<HttpResult<CheckAutoPrepaidReq>>

    /**
     * employerUnReadStatus, employmentNum and employerSignUpUser have no suspend method named
     * after them or taking a matching Parm type.
     */
    val employerUnReadStatus: LiveData<HttpResult<EmployerUnReadStatusReq>>

    val employmentNum: LiveData<HttpResult<EmploymentNumReq>>

    val settlementNum: LiveData<HttpResult<SettlementNumReq>>

    val taskSettled: LiveData<HttpResult<TaskSettledReq>>

    val employerWaitComment: LiveData<HttpResult<EmployerWaitCommentReq>>

    val employerWaitCommentUser: LiveData<HttpResult<EmployerWaitCommentUserReq>>

    val employerWaitEmploy: LiveData<HttpResult<EmployerWaitEmployReq>>

    val employerEmploying: LiveData<HttpResult<EmployerEmployingReq>>

    val talentUser: LiveData<HttpResult<TalentUserReq>>

    val employerSettlementOrder: LiveData<HttpResult<EmployerSettlementOrderReq>>

    val employerReleasing: LiveData<HttpResult<EmployerReleasingReq>>

    val employerJobFinish: LiveData<HttpResult<EmployerJobFinishReq>>

    val employerFinishUser: LiveData<HttpResult<EmployerFinishUserReq>>

    val employerCancelled: LiveData<HttpResult<EmployerCancelledReq>>

    val employerSignUpUser: LiveData<HttpResult<EmployerSignUpUserReq>>

    val fireTalentConfirmDetail: LiveData<HttpResult<FireTalentConfirmDetailReq>>

    /**
     * statusOne to statusFour and defaultData all carry BaseReq, and their names say nothing about
     * the action behind them. The interface does not tie them to any method.
     */
    val statusOne: LiveData<HttpResult<BaseReq>>

    val statusTwo: LiveData<HttpResult<BaseReq>>

    val statusThree: LiveData<HttpResult<BaseReq>>

    val statusFour: LiveData<HttpResult<BaseReq>>

    val defaultData: LiveData<HttpResult<BaseReq>>

    suspend fun submitEmploying(token: String?, parm: EmployerEmployingParm)

    /**
     * fetchEmployerInfo takes only a token, and fetchEmployerDetail takes a token and a taskId.
     * Neither has a Parm type to match against a property's Req type.
     */
    suspend fun fetchEmployerInfo(token: String?)

    suspend fun fetchEmployerDetail(token: String?, taskId: String?)

    suspend fun submitWaitComment(token: String?, parm: EmployerWaitCommentParm)

    suspend fun submitWaitEmploy(token: String?, parm: EmployerWaitEmployParm)

    suspend fun submitWaitCommentUser(token: String?, parm: EmployerWaitCommentUserParm)

    suspend fun submitReleasing(token: String?, parm: EmployerReleasingParm)

    suspend fun checkAutoPrepaid(token: String?, parm: CheckAutoPrepaidParm)

    /**
     * openAutoPrepaid, closeAutoPrepaid, deleteEmployerOrder and fireTalent have no property with
     * a matching Req type, and this interface does not say which property reflects them.
     */
    suspend fun openAutoPrepaid(token: String?, parm: OpenAutoPrepaidParm)

    suspend fun closeAutoPrepaid(token: String?, parm: CloseAutoPrepaidParm)

    suspend fun fetchTalentUser(token: String?, parm: TalentUserParm)

    suspend fun submitSettlementOrder(token: String?, parm: EmployerSettlementOrderParm)

    suspend fun submitJobFinish(token: String?, parm: EmployerJobFinishParm)

    suspend fun submitFinishUser(token: String?, parm: EmployerFinishUserParm)

    suspend fun cancelEmployer(token: String?, parm: EmployerCancelledParm)

    suspend fun deleteEmployerOrder(token: String?, parm: EmployerOrderDeleteParm)

    /**
     * fireTalent takes FireTalentParm, while confirmFireTalent takes FireTalentConfirmDetailParm,
     * the type whose Req counterpart is on fireTalentConfirmDetail.
     */
    suspend fun fireTalent(token: String?, parm: FireTalentParm)

    suspend fun confirmFireTalent(token: String?, parm: FireTalentConfirmDetailParm)

    suspend fun settleTask(token: String?, parm: TaskSettledParm)

    /**
     * Its Parm type, SettlementNumParm, matches the settlementNum property, not employmentNum.
     */
    suspend fun querySettlementNum(token: String?, parm: SettlementNumParm)

}
