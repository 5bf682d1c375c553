/*
 * Declares the talent-side job contract: read-only LiveData results, each an HttpResult around a
 * response type, interleaved with suspend calls that take an appToken plus a parm or user id and
 * return Unit. Since no call returns its response, a caller observes a LiveData member. LiveData
 * gives its latest value to an observer that becomes active, so subscribing after a call still
 * sees a value already set. The pairing between calls and members is left to the implementation.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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


interface TalentJobApi {

    val unreadJobCount: LiveData<HttpResult<BaseReq>>

    val jobFinishList: LiveData<HttpResult<TalentJobFinishReq>>

    val employingList: LiveData<HttpResult<TalentEmployingReq>>

    val waitEmployList: LiveData<HttpResult<TalentWaitEmployReq>>

    val waitCommentList: LiveData<HttpResult<TalentWaitCommentReq>>

    val settlementDate: LiveData<HttpResult<SettlementDateReq>>

    val orderDetail: LiveData<HttpResult<TalentOrderDetailReq>>

    /**
     * unreadJobCount, jobOrderStatus, employingStatus, waitCommentStatus, jobReminderStatus,
     * jobStatus and jobNoticeStatus all carry HttpResult<BaseReq>, so observing the wrong one
     * still compiles.
     */
    val jobOrderStatus: LiveData<HttpResult<BaseReq>>

    val employingStatus: LiveData<HttpResult<BaseReq>>

    val waitCommentStatus: LiveData<HttpResult<BaseReq>>

    suspend fun submitWaitEmploy(appToken: String, parm: TalentWaitEmployParm)

    /**
     * Both appToken and parm are nullable here, unlike the other list submits, so a null can reach
     * the implementation.
     */
    suspend fun submitEmploying(appToken: String?, parm: TalentEmployingParm?)

    suspend fun submitJobFinish(appToken: String, parm: TalentJobFinishParm)

    suspend fun submitWaitComment(appToken: String, parm: TalentWaitCommentParm)

    suspend fun deleteJob(appToken: String, parm: TalentJobDeleteParm)

    /**
     * Takes only the appToken, so no job id or parm narrows what it acts on.
     */
    suspend fun clearJobNotices(appToken: String)

    val unreadStatus: LiveData<HttpResult<TalentUnReadStatusReq>>

    /**
     * appUserId is a bare String, so a wrong id compiles. confirmOrderReceipt takes the same token
     * and user-id pair, but with both nullable.
     */
    suspend fun remindEmployer(appToken: String, appUserId: String)

    val jobReminderStatus: LiveData<HttpResult<BaseReq>>

    suspend fun submitArrival(appToken: String, parm: ArrivePostParm)

    suspend fun remindSettlement(appToken: String, parm: RemindSettlementParm)

    val settlementOrderList: LiveData<HttpResult<TalentSettlementOrderReq>>

    suspend fun submitSettlementOrder(appToken: String, parm: TalentSettlementOrderParm)

    suspend fun confirmOrderReceipt(appToken: String?, appUserId: String?)

    val taskSettlementDetail: LiveData<HttpResult<TaskSettlementDetailReq>>

    suspend fun requestTaskSettlementDetail(appToken: String, parm: TaskSettlementDetailParm)

    val cancelJobDetail: LiveData<HttpResult<CancelJobConfirmDetailReq>>

    /**
     * confirmCancelJob and cancelJob take different parm types, CancelJobConfirmDetailParm and
     * CancelJobParm, so the compiler keeps their arguments apart. cancelJobDetail is the only
     * member typed CancelJobConfirmDetailReq.
     */
    suspend fun confirmCancelJob(appToken: String, parm: CancelJobConfirmDetailParm)

    suspend fun cancelJob(appToken: String, parm: CancelJobParm)

    val jobStatus: LiveData<HttpResult<BaseReq>>

    val jobNoticeStatus: LiveData<HttpResult<BaseReq>>

    suspend fun submitTask(appToken: String, parm: TaskSubmitParm)

    suspend fun remindPrepaid(appToken: String, parm: RemindPrepaidParm)

    suspend fun finishJob(appToken: String, parm: FinishJobParm)

    /**
     * submitTaskDetail takes TaskSubmitDetailParm and submitTask takes TaskSubmitParm. Only
     * taskSubmitDetail is typed with TaskSubmitDetailReq.
     */
    suspend fun submitTaskDetail(appToken: String, parm: TaskSubmitDetailParm)

    val taskSubmitDetail: LiveData<HttpResult<TaskSubmitDetailReq>>

}
