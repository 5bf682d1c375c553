/*
 * Connects dispute and complaint screens to ComplaintService. At construction it reads fifteen
 * LiveData objects from the repository and keeps them as read-only fields. Each public method
 * starts a coroutine in viewModelScope that calls one repository operation with the given token
 * and argument. The methods return nothing and keep no state of their own, and no call order is
 * enforced between them. Coroutines still running are cancelled when the ViewModel is cleared,
 * because they belong to viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.ComplaintService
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
import kotlinx.coroutines.launch

/**
 * 投诉纠纷视图模型
 */
class DisputeViewModel(private val repository: ComplaintService) : ViewModel() {
    
    // 数据类 LiveData
    val complaintConfirmDetail: LiveData<HttpResult<ComplaintConfirmDetailReq>> = repository.getComplaintConfirmDetail()
    /**
     * Each field is assigned once while the ViewModel is constructed, in declaration order, so
     * every later read returns the same LiveData object the repository handed out then.
     */
    val reportConfirmDetail: LiveData<HttpResult<ReportConfirmDetailReq>> = repository.getReportConfirmDetail()
    val talentDispute: LiveData<HttpResult<TalentDisputeReq>> = repository.getTalentDisputes()
    val employerDispute: LiveData<HttpResult<EmployerDisputeReq>> = repository.getEmployerDisputes()
    val disputeDetail: LiveData<HttpResult<DisputeDetailReq>> = repository.getDisputeDetail()
    val disputeHistory: LiveData<HttpResult<DisputeHistoryReq>> = repository.getDisputeHistory()
    /**
     * Returns the disputeHistory field itself rather than starting a query, so observers of either
     * get the same object.
     */
    fun getDisputeHistoryData(): LiveData<HttpResult<DisputeHistoryReq>> = disputeHistory
    
    // 操作结果 LiveData
    val complaintResult: LiveData<HttpResult<BaseReq>> = repository.getEmployerDisputeResult()
    /**
     * Field names and the repository getters they read do not share names, e.g. reportSubmitResult
     * reads getAgreeComplaintResult; trace a field by the getter on its right side.
     */
    val reportSubmitResult: LiveData<HttpResult<BaseReq>> = repository.getAgreeComplaintResult()
    val updateReportResult: LiveData<HttpResult<BaseReq>> = repository.getPlatformAccessResult()
    val talentDeleteResult: LiveData<HttpResult<BaseReq>> = repository.getEmployerDisputeDeleteResult()
    val updateComplaintResult: LiveData<HttpResult<BaseReq>> = repository.getComplaintResult()
    val employerDeleteResult: LiveData<HttpResult<BaseReq>> = repository.getTalentDisputeDeleteResult()
    val applyPlatformAccessResult: LiveData<HttpResult<BaseReq>> = repository.getTalentDisputeResult()
    val agreeComplaintResult: LiveData<HttpResult<BaseReq>> = repository.getCancelComplaintResult()
    val cancelComplaintResult: LiveData<HttpResult<BaseReq>> = repository.getAgreeResult()
    
    // ==================== 查询接口 ====================
    
    fun fetchComplaintConfirmDetail(token: String, jobOrderId: String) {
        // viewModelScope launches on the main dispatcher by default, so the suspend call starts on
        // the main thread and any thread switch is left to the repository.
        viewModelScope.launch { repository.confirmDispute(token, jobOrderId) }
    }
    
    fun fetchReportConfirmDetail(token: String, jobOrderId: String) {
        // token and jobOrderId are passed to submitDisputeAppeal unchanged, with no check for
        // empty values.
        viewModelScope.launch { repository.submitDisputeAppeal(token, jobOrderId) }
    }
    
    fun fetchTalentDispute(token: String, body: TalentDisputeParm) {
        viewModelScope.launch { repository.submitTalentDispute(token, body) }
    }
    
    /**
     * Here token and body are nullable, and a null is forwarded to the repository as is.
     */
    fun fetchEmployerDispute(token: String?, body: EmployerDisputeParm?) {
        viewModelScope.launch { repository.submitEmployerDispute(token, body) }
    }
    
    fun fetchDisputeDetail(token: String?, complaintNo: String?) {
        // Runs repository.rejectDispute with token and complaintNo, either of which may be null.
        viewModelScope.launch { repository.rejectDispute(token, complaintNo) }
    }
    
    fun fetchDisputeHistory(token: String?, recordsId: String?) {
        // Runs submitDisputeEvidence with the records id, which may be null.
        viewModelScope.launch { repository.submitDisputeEvidence(token, recordsId) }
    }
    
    // ==================== 操作接口 ====================
    
    fun report(token: String, body: ReportParm) {
        // Every call starts its own coroutine, so calling this twice sends two independent
        // requests with no de-duplication here.
        viewModelScope.launch { repository.submitReportAppeal(token, body) }
    }
    
    fun updateComplaint(token: String, body: ComplaintParm) {
        viewModelScope.launch { repository.submitComplaint(token, body) }
    }
    
    fun updateReport(token: String, body: ReportParm) {
        viewModelScope.launch { repository.submitReport(token, body) }
    }
    
    fun complaint(token: String, body: ComplaintParm) {
        viewModelScope.launch { repository.submitComplaintAppeal(token, body) }
    }
    
    fun talentDeleteDispute(token: String, body: TalentDeleteDisputeParm) {
        viewModelScope.launch { repository.deleteTalentDispute(token, body) }
    }
    
    fun employerDeleteDispute(token: String?, body: EmployerDeleteDisputeParm?) {
        // Nullable arguments go through unchecked, as in the other employer and platform
        // operations below.
        viewModelScope.launch { repository.deleteEmployerDispute(token, body) }
    }
    
    fun applyPlatformAccess(token: String?, body: ApplyPlatformAccessParm?) {
        viewModelScope.launch { repository.applyPlatformAccess(token, body) }
    }
    
    fun cancelComplaint(token: String?, body: CancelComplaintParm?) {
        // A coroutine already started keeps running if the screen that called it goes away, until
        // the ViewModel itself is cleared.
        viewModelScope.launch { repository.cancelComplaint(token, body) }
    }
    
    fun agreeComplaint(token: String?, body: AgreeComplaintParm?) {
        viewModelScope.launch { repository.agreeComplaint(token, body) }
    }
}
