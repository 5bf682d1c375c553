/*
 * Sends the dispute, complaint and report requests of DisputeApi and publishes each response in a
 * LiveData that screens observe. Each public suspend method switches to the main dispatcher and
 * awaits a private helper. The helper switches to the IO dispatcher, builds the DisputeApi service
 * through ApiClient, makes one call and returns whatever handleResponse yields. The public method
 * then assigns that value to the LiveData returned by one of the getters. Because LiveData keeps
 * its latest value, a caller may observe a getter before or after starting the matching request.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.ComplaintService
import app.api.service.DisputeApi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One instance owns fifteen result holders that live as long as the instance. A second request of
 * the same kind replaces the earlier value in its holder rather than queuing beside it.
 */
class DisputeDataSourceImpl :
    ComplaintService,
    BaseDataSource() {
    /**
     * Each field holds the latest HttpResult of one request kind. It is created without an initial
     * value, so observers are not called until the first request of that kind completes.
     */
    private val reportConfirmDetail = MutableLiveData<HttpResult<ReportConfirmDetailReq>>()
    private val complaintConfirmDetail = MutableLiveData<HttpResult<ComplaintConfirmDetailReq>>()
    private val report = MutableLiveData<HttpResult<BaseReq>>()
    private val updateReport = MutableLiveData<HttpResult<BaseReq>>()
    private val complaint = MutableLiveData<HttpResult<BaseReq>>()
    private val talentDispute = MutableLiveData<HttpResult<TalentDisputeReq>>()
    private val employerDispute = MutableLiveData<HttpResult<EmployerDisputeReq>>()
    private val disputeDetail = MutableLiveData<HttpResult<DisputeDetailReq>>()
    private val applyPlatformAccess = MutableLiveData<HttpResult<BaseReq>>()
    private val cancelComplaint = MutableLiveData<HttpResult<BaseReq>>()
    private val talentDeleteDispute = MutableLiveData<HttpResult<BaseReq>>()
    private val employerDeleteDispute = MutableLiveData<HttpResult<BaseReq>>()
    private val agreeComplaint = MutableLiveData<HttpResult<BaseReq>>()
    private val disputeHistory = MutableLiveData<HttpResult<DisputeHistoryReq>>()
    private val updateComplaint = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Every getter returns the field object itself, so observers and the writers in the suspend
     * methods share one instance.
     */
    override fun getTalentDisputeDeleteResult(): MutableLiveData<HttpResult<BaseReq>> = employerDeleteDispute

    override fun getEmployerDisputeDeleteResult(): MutableLiveData<HttpResult<BaseReq>> = talentDeleteDispute

    override fun getComplaintConfirmDetail(): MutableLiveData<HttpResult<ComplaintConfirmDetailReq>> = complaintConfirmDetail

    override fun getTalentDisputes(): MutableLiveData<HttpResult<TalentDisputeReq>> = talentDispute

    override fun getEmployerDisputes(): MutableLiveData<HttpResult<EmployerDisputeReq>> = employerDispute

    override fun getDisputeDetail(): MutableLiveData<HttpResult<DisputeDetailReq>> = disputeDetail

    override fun getDisputeHistory(): MutableLiveData<HttpResult<DisputeHistoryReq>> = disputeHistory

    override fun getReportConfirmDetail(): MutableLiveData<HttpResult<ReportConfirmDetailReq>> = reportConfirmDetail

    override fun getEmployerDisputeResult(): MutableLiveData<HttpResult<BaseReq>> = complaint

    override fun getAgreeResult(): MutableLiveData<HttpResult<BaseReq>> = cancelComplaint

    override fun getPlatformAccessResult(): MutableLiveData<HttpResult<BaseReq>> = updateReport

    override fun getComplaintResult(): MutableLiveData<HttpResult<BaseReq>> = updateComplaint

    override fun getTalentDisputeResult(): MutableLiveData<HttpResult<BaseReq>> = applyPlatformAccess

    override fun getCancelComplaintResult(): MutableLiveData<HttpResult<BaseReq>> = agreeComplaint

    override fun getAgreeComplaintResult(): MutableLiveData<HttpResult<BaseReq>> = report

    /**
     * The Main dispatcher is needed because assigning LiveData.value must happen on the main
     * thread. The helper moves the network call to IO, so only the assignment runs on Main.
     * withContext returns the Unit produced by the assignment.
     */
    override suspend fun confirmDispute(
        token: String,
        jobOrderId: String,
    ) = withContext(Dispatchers.Main) {
        // The generic T of complaintConfirmDetailReq is inferred from this assignment target, so
        // the handled response is typed as the HttpResult<ComplaintConfirmDetailReq> held by
        // complaintConfirmDetail. Example: token "t" and jobOrderId "j" become
        // getEmployerComplaintConfirmDetail("t", "j") on IO.
        getComplaintConfirmDetail().value = complaintConfirmDetailReq(token, jobOrderId)
    }

    override suspend fun rejectDispute(
        token: String?,
        complaintNo: String?,
    ) = withContext(Dispatchers.Main) {
        // Both arguments may be null and are forwarded unchanged to getDisputeDetail; this method
        // adds no null check of its own.
        getDisputeDetail().value = disputeDetailReq(token, complaintNo)
    }

    override suspend fun submitDisputeEvidence(
        token: String?,
        complaintNo: String?,
    ) = withContext(Dispatchers.Main) {
        // Loads the history list for complaintNo through getDisputeHistoryList and stores it in
        // disputeHistory, replacing any list loaded earlier for another complaint.
        getDisputeHistory().value = disputeHistoryReq(token, complaintNo)
    }

    override suspend fun agreeComplaint(
        token: String?,
        parm: AgreeComplaintParm?,
    ) = withContext(Dispatchers.Main) {
        getCancelComplaintResult().value = agreeComplaintReq(token, parm)
    }

    /**
     * Fetches the talent report confirmation detail for jobOrderId through
     * getTalentReportConfirmDetail; the result lands in reportConfirmDetail.
     */
    override suspend fun submitDisputeAppeal(
        token: String,
        jobOrderId: String,
    ) = withContext(Dispatchers.Main) {
        getReportConfirmDetail().value = reportConfirmDetailReq(token, jobOrderId)
    }

    override suspend fun cancelComplaint(
        token: String?,
        parm: CancelComplaintParm?,
    ) = withContext(Dispatchers.Main) {
        getAgreeResult().value = cancelComplaintReq(token, parm)
    }

    override suspend fun deleteTalentDispute(
        token: String,
        parm: TalentDeleteDisputeParm,
    ) = withContext(Dispatchers.Main) {
        getEmployerDisputeDeleteResult().value = talentDeleteDisputeReq(token, parm)
    }

    override suspend fun deleteEmployerDispute(
        token: String?,
        parm: EmployerDeleteDisputeParm?,
    ) = withContext(Dispatchers.Main) {
        getTalentDisputeDeleteResult().value = employerDeleteDisputeReq(token, parm)
    }

    override suspend fun submitComplaint(
        token: String,
        parm: ComplaintParm,
    ) = withContext(Dispatchers.Main) {
        // Takes the same ComplaintParm as submitComplaintAppeal but calls updateEmployerComplaint
        // and writes a different LiveData, so the outcomes of the two calls never overwrite each
        // other.
        getComplaintResult().value = updateComplaintReq(token, parm)
    }

    override suspend fun submitComplaintAppeal(
        token: String,
        parm: ComplaintParm,
    ) = withContext(Dispatchers.Main) {
        // Calls employerComplaint with parm; the result goes to the complaint field, apart from
        // the update path above.
        getEmployerDisputeResult().value = complaintReq(token, parm)
    }

    override suspend fun submitEmployerDispute(
        token: String?,
        parm: EmployerDisputeParm?,
    ) = withContext(Dispatchers.Main) {
        // Posts parm to getEmployerDisputeList and publishes the list in employerDispute. Talent
        // lists use their own field, so both lists can be held at the same time.
        getEmployerDisputes().value = employerDisputeReq(token, parm)
    }

    override suspend fun submitTalentDispute(
        token: String,
        parm: TalentDisputeParm,
    ) = withContext(Dispatchers.Main) {
        // The non-null token and parm go to getTalentDisputeList; the result is stored in
        // talentDispute.
        getTalentDisputes().value = talentDisputeReq(token, parm)
    }

    override suspend fun submitReportAppeal(
        token: String,
        parm: ReportParm,
    ) = withContext(Dispatchers.Main) {
        // Shares ReportParm with submitReport, but this path calls talentReport while submitReport
        // calls updateTalentReport, and each writes its own LiveData.
        getAgreeComplaintResult().value = reportReq(token, parm)
    }

    override suspend fun submitReport(
        token: String,
        parm: ReportParm,
    ) = withContext(Dispatchers.Main) {
        getPlatformAccessResult().value = updateReportReq(token, parm)
    }

    override suspend fun applyPlatformAccess(
        token: String?,
        parm: ApplyPlatformAccessParm?,
    ) = withContext(Dispatchers.Main) {
        // Nullable token and parm reach applyPlatformArbitration unchanged.
        getTalentDisputeResult().value = applyPlatformAccessReq(token, parm)
    }

    /**
     * Every private helper below follows this shape. On IO it calls ApiClient.createService for
     * DisputeApi on each request, invokes one endpoint with the arguments unchanged, and returns
     * what handleResponse yields as T. An exception thrown here leaves withContext before the
     * caller's assignment runs, so the target LiveData keeps its earlier value.
     */
    private suspend fun <T> reportReq(
        token: String,
        parm: ReportParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .talentReport(
                    token,
                    parm,
                ).handleResponse()
        }

    private suspend fun <T> applyPlatformAccessReq(
        token: String?,
        parm: ApplyPlatformAccessParm?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .applyPlatformArbitration(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * Uses the same jobOrderId key as complaintConfirmDetailReq but calls the talent report
     * endpoint instead of the employer complaint one.
     */
    private suspend fun <T> reportConfirmDetailReq(
        token: String,
        jobOrderId: String,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getTalentReportConfirmDetail(
                    token,
                    jobOrderId,
                ).handleResponse()
        }

    /**
     * The non-null TalentDeleteDisputeParm goes to deleteTalentOrder.
     */
    private suspend fun <T> talentDeleteDisputeReq(
        token: String,
        parm: TalentDeleteDisputeParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .deleteTalentOrder(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * Unlike the talent variant, both token and parm may be null here and are passed through to
     * deleteEmployerOrder as given.
     */
    private suspend fun <T> employerDeleteDisputeReq(
        token: String?,
        parm: EmployerDeleteDisputeParm?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .deleteEmployerOrder(
                    token,
                    parm,
                ).handleResponse()
        }

    private suspend fun <T> complaintConfirmDetailReq(
        token: String,
        jobOrderId: String,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getEmployerComplaintConfirmDetail(
                    token,
                    jobOrderId,
                ).handleResponse()
        }

    /**
     * Calls updateEmployerComplaint, the update counterpart of employerComplaint in complaintReq
     * below. Both take the same ComplaintParm.
     */
    private suspend fun <T> updateComplaintReq(
        token: String,
        parm: ComplaintParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .updateEmployerComplaint(
                    token,
                    parm,
                ).handleResponse()
        }

    private suspend fun <T> complaintReq(
        token: String,
        parm: ComplaintParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .employerComplaint(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * The agree and cancel helpers share the nullable-token signature and differ only in the parm
     * type and the endpoint they call.
     */
    private suspend fun <T> agreeComplaintReq(
        token: String?,
        parm: AgreeComplaintParm?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .agreeComplaint(
                    token,
                    parm,
                ).handleResponse()
        }

    private suspend fun <T> cancelComplaintReq(
        token: String?,
        parm: CancelComplaintParm?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .cancelComplaint(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * Detail and history lookups are both keyed by complaintNo, so a caller can fire both for one
     * complaint. They write separate fields and run independently.
     */
    private suspend fun <T> disputeDetailReq(
        token: String?,
        complaintNo: String?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getDisputeDetail(
                    token,
                    complaintNo,
                ).handleResponse()
        }

    private suspend fun <T> disputeHistoryReq(
        token: String?,
        complaintNo: String?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getDisputeHistoryList(
                    token,
                    complaintNo,
                ).handleResponse()
        }

    /**
     * The update path for reports mirrors updateComplaintReq: same parm type as reportReq,
     * different endpoint.
     */
    private suspend fun <T> updateReportReq(
        token: String,
        parm: ReportParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .updateTalentReport(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * The parm is sent as the request body or query for getEmployerDisputeList exactly as
     * received, including null.
     */
    private suspend fun <T> employerDisputeReq(
        token: String?,
        parm: EmployerDisputeParm?,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getEmployerDisputeList(
                    token,
                    parm,
                ).handleResponse()
        }

    /**
     * The talent list helper requires non-null token and parm, matching the non-null signature of
     * submitTalentDispute, which alone calls it.
     */
    private suspend fun <T> talentDisputeReq(
        token: String,
        parm: TalentDisputeParm,
    ): T =
        withContext(Dispatchers.IO) {
            val service = ApiClient.createService(DisputeApi::class.java)
            service
                .getTalentDisputeList(
                    token,
                    parm,
                ).handleResponse()
        }
}
