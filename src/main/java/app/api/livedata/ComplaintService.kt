/*
 * Declares complaint, report and dispute actions as fifteen suspend methods that return nothing
 * and fifteen LiveData getters of HttpResult. None of the suspend methods is named as a fetch, and
 * the detail and list getters have no call named after them. Nullability is mixed: some actions
 * accept a null token and parm while others require both, and the compiler does not guard the
 * nullable ones.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.AgreeComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.ApplyPlatformAccessParm
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.ComplaintParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteDisputeParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentDisputeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ComplaintConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.DisputeHistoryReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerDisputeReq
import com.norvetra.worker.lib.coremodel.data.req.ReportConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.TalentDisputeReq

interface ComplaintService {
    /**
     * submitComplaintAppeal and submitComplaint both take a ComplaintParm, so swapping them
     * compiles. Likewise, submitReport and submitReportAppeal share ReportParm.
     */
    suspend fun submitComplaintAppeal(defaultToken: String, complaintParm: ComplaintParm)

    fun getReportConfirmDetail(): LiveData<HttpResult<ReportConfirmDetailReq>>

    /**
     * Both arguments are nullable here, unlike submitComplaint, so the signature accepts a null
     * parm.
     */
    suspend fun cancelComplaint(defaultToken: String?, cancelComplaintParm: CancelComplaintParm?)

    fun getPlatformAccessResult(): LiveData<HttpResult<BaseReq>>

    suspend fun submitEmployerDispute(defaultToken: String?, employerDisputeParm: EmployerDisputeParm?)

    fun getDisputeHistory(): LiveData<HttpResult<DisputeHistoryReq>>

    suspend fun deleteTalentDispute(defaultToken: String, talentDeleteDisputeParm: TalentDeleteDisputeParm)

    fun getTalentDisputeResult(): LiveData<HttpResult<BaseReq>>

    fun getEmployerDisputes(): LiveData<HttpResult<EmployerDisputeReq>>

    /**
     * rejectDispute, submitDisputeEvidence, confirmDispute and submitDisputeAppeal all take a bare
     * id string. The first two accept nulls; the last two do not.
     */
    suspend fun rejectDispute(defaultToken: String?, id: String?)

    fun getComplaintConfirmDetail(): LiveData<HttpResult<ComplaintConfirmDetailReq>>

    suspend fun submitTalentDispute(defaultToken: String, talentDisputeParm: TalentDisputeParm)

    suspend fun deleteEmployerDispute(defaultToken: String?, employerDeleteDisputeParm: EmployerDeleteDisputeParm?)

    fun getEmployerDisputeResult(): LiveData<HttpResult<BaseReq>>

    suspend fun submitReport(defaultToken: String, reportParm: ReportParm)

    fun getEmployerDisputeDeleteResult(): LiveData<HttpResult<BaseReq>>

    /**
     * Nine getters here carry BaseReq. The delete results for the talent and employer sides are
     * separate from getTalentDisputeResult and getEmployerDisputeResult.
     */
    fun getTalentDisputeDeleteResult(): LiveData<HttpResult<BaseReq>>

    suspend fun applyPlatformAccess(defaultToken: String?, applyPlatformAccessParm: ApplyPlatformAccessParm?)

    fun getDisputeDetail(): LiveData<HttpResult<DisputeDetailReq>>

    suspend fun submitDisputeEvidence(defaultToken: String?, id: String?)

    suspend fun confirmDispute(defaultToken: String, id: String)

    fun getComplaintResult(): LiveData<HttpResult<BaseReq>>

    suspend fun submitDisputeAppeal(defaultToken: String, id: String)

    /**
     * getAgreeResult and getAgreeComplaintResult both carry BaseReq, while agreeComplaint is the
     * only agree action, so check which getter a screen observes.
     */
    fun getAgreeResult(): LiveData<HttpResult<BaseReq>>

    suspend fun agreeComplaint(defaultToken: String?, agreeComplaintParm: AgreeComplaintParm?)

    fun getTalentDisputes(): LiveData<HttpResult<TalentDisputeReq>>

    suspend fun submitReportAppeal(defaultToken: String, reportParm: ReportParm)

    fun getCancelComplaintResult(): LiveData<HttpResult<BaseReq>>

    suspend fun submitComplaint(defaultToken: String, complaintParm: ComplaintParm)

    fun getAgreeComplaintResult(): LiveData<HttpResult<BaseReq>>
}
