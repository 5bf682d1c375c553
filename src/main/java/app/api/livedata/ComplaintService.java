package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.AgreeComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.ApplyPlatformAccessParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.ComplaintParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReportParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteDisputeParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDisputeParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ComplaintConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.DisputeDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.DisputeHistoryReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerDisputeReq;
import com.norvetra.worker.lib.coremodel.data.req.ReportConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentDisputeReq;

/**
 * Object-returning calls are Kotlin suspend functions that yield Unit or the suspended marker,
 * never data. Results come from the LiveData getters, which replay their last value to new
 * observers.
 */
public interface ComplaintService {
    /**
     * This and submitComplaint take the same ComplaintParm, just as submitReport and
     * submitReportAppeal share ReportParm. The method chosen, not the argument type, selects the
     * action.
     */
    Object submitComplaintAppeal(String defaultToken, ComplaintParm complaintParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<ReportConfirmDetailReq>> getReportConfirmDetail();

    Object cancelComplaint(String defaultToken, CancelComplaintParm cancelComplaintParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getPlatformAccessResult();

    Object submitEmployerDispute(String defaultToken, EmployerDisputeParm employerDisputeParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<DisputeHistoryReq>> getDisputeHistory();

    Object deleteTalentDispute(String defaultToken, TalentDeleteDisputeParm talentDeleteDisputeParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getTalentDisputeResult();

    LiveData<HttpResult<EmployerDisputeReq>> getEmployerDisputes();

    /**
     * The dispute actions (reject, confirm, evidence, appeal) pass a bare String id after
     * defaultToken. Both arguments are Strings, so a swapped order still compiles.
     */
    Object rejectDispute(String defaultToken, String id, Continuation<? super Unit> continuation);

    LiveData<HttpResult<ComplaintConfirmDetailReq>> getComplaintConfirmDetail();

    Object submitTalentDispute(String defaultToken, TalentDisputeParm talentDisputeParm, Continuation<? super Unit> continuation);

    Object deleteEmployerDispute(String defaultToken, EmployerDeleteDisputeParm employerDeleteDisputeParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getEmployerDisputeResult();

    Object submitReport(String defaultToken, ReportParm reportParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getEmployerDisputeDeleteResult();

    LiveData<HttpResult<BaseReq>> getTalentDisputeDeleteResult();

    Object applyPlatformAccess(String defaultToken, ApplyPlatformAccessParm applyPlatformAccessParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<DisputeDetailReq>> getDisputeDetail();

    Object submitDisputeEvidence(String defaultToken, String id, Continuation<? super Unit> continuation);

    Object confirmDispute(String defaultToken, String id, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getComplaintResult();

    Object submitDisputeAppeal(String defaultToken, String id, Continuation<? super Unit> continuation);

    /**
     * This and getAgreeComplaintResult are both BaseReq results. Observing the wrong one compiles
     * without complaint.
     */
    LiveData<HttpResult<BaseReq>> getAgreeResult();

    Object agreeComplaint(String defaultToken, AgreeComplaintParm agreeComplaintParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TalentDisputeReq>> getTalentDisputes();

    Object submitReportAppeal(String defaultToken, ReportParm reportParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getCancelComplaintResult();

    Object submitComplaint(String defaultToken, ComplaintParm complaintParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getAgreeComplaintResult();
}
