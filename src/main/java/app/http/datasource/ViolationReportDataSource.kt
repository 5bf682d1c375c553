/*
 * Sends employer and talent violation reports and fetches the violation user list over HTTP,
 * publishing each outcome into a separate LiveData. Each public suspend method enters the main
 * dispatcher and awaits a request helper. That helper switches to the IO dispatcher, creates a
 * ViolationReportApi service and wraps the response with toHttpResult. The method then stores that
 * result as the LiveData value. The three holders are independent, so one kind of call never
 * overwrites another's result, and observers see only the latest outcome per kind.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.ViolationService
import app.api.service.ViolationReportApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ViolationReportDataSource : BaseDataSource(), ViolationService {

    /**
     * Each holder is written only by its matching public method.
     */
    private val talentViolationReport = MutableLiveData<HttpResult<BaseReq>>()
    private val employerViolationReport = MutableLiveData<HttpResult<BaseReq>>()
    private val violationUser = MutableLiveData<HttpResult<ViolationUserReq>>()

    /**
     * Can be called on its own to get a one-off result without touching any LiveData; a new
     * service is created on every call.
     */
    suspend fun reportEmployerViolationReq(token: String, parm: ReportEmployerViolationParm) = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(ViolationReportApi::class.java)
        toHttpResult(api.reportEmployerViolation(token, parm))
    }

    override suspend fun reportEmployerViolation(token: String, parm: ReportEmployerViolationParm) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main){
            // The LiveData is set once per call, after the IO request finishes and its response is
            // wrapped.
            getReportEmployerViolationData().value = reportEmployerViolationReq(token, parm)
        }
    }

    override fun getReportEmployerViolationData(): MutableLiveData<HttpResult<BaseReq>> = employerViolationReport

    override fun getReportTalentViolationData(): MutableLiveData<HttpResult<BaseReq>> = talentViolationReport

    override fun getViolationUserData(): MutableLiveData<HttpResult<ViolationUserReq>> = violationUser

    suspend fun reportTalentViolationReq(token: String, parm: ReportTalentViolationParm) = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(ViolationReportApi::class.java)
        toHttpResult(api.reportTalentViolation(token, parm))
    }

    override suspend fun reportTalentViolation(token: String, parm: ReportTalentViolationParm) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main){
            getReportTalentViolationData().value = reportTalentViolationReq(token, parm)
        }
    }

    suspend fun fetchViolationUserReq(token: String) = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(ViolationReportApi::class.java)
        toHttpResult(api.getViolationUserList(token))
    }

    override suspend fun fetchViolationUser(token: String) {
        // LiveData values are set on the main thread
        withContext(Dispatchers.Main){
            // Same pattern as the reports: the list request runs on IO, and the value is assigned
            // on Main.
            getViolationUserData().value = fetchViolationUserReq(token)
        }
    }
}
