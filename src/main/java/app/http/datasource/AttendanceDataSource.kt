/*
 * Connects six attendance endpoints of the remote AttendanceService to LiveData holders that the
 * UI can observe. Each public suspend method enters the main dispatcher and calls a private
 * helper. That helper switches to the IO dispatcher, obtains the service from ApiClient, runs the
 * endpoint and passes its response through the inherited handleResponse. The public method then
 * stores the returned HttpResult in that call's MutableLiveData. The getters hand out those same
 * holders, so an observer registered once receives every later result of that kind, and when two
 * calls of one kind overlap, the holder keeps whichever finishes last.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.AttendanceApi
import app.api.service.AttendanceApi as AttendanceService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerConfirmAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentAttendanceParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentOffdutyParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentOndutyParm
import com.norvetra.worker.lib.coremodel.data.req.AttendanceDateReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerAttendanceReq
import com.norvetra.worker.lib.coremodel.data.req.TalentAttendanceReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttendanceDataSource : BaseDataSource(), AttendanceApi {

    /**
     * One holder per endpoint, created with the instance; values are written only by the fetch
     * methods below, and always from the main dispatcher.
     */
    private val talentAttendanceResult: MutableLiveData<HttpResult<TalentAttendanceReq>> =
        MutableLiveData()

    override fun getTalentAttendance(): MutableLiveData<HttpResult<TalentAttendanceReq>> {
        return talentAttendanceResult
    }

    /**
     * Despite the getter name, this holder receives punch-on-duty results from talentOnDuty;
     * employer confirmations go to employerConfirmResult instead.
     */
    private val onDutyResult: MutableLiveData<HttpResult<BaseReq>> =
        MutableLiveData()

    override fun getConfirmAttendanceResult(): MutableLiveData<HttpResult<BaseReq>> {
        return onDutyResult
    }

    private val offDutyResult: MutableLiveData<HttpResult<BaseReq>> =
        MutableLiveData()

    override fun getOffdutyResult(): MutableLiveData<HttpResult<BaseReq>> {
        return offDutyResult
    }

    private val employerAttendanceResult: MutableLiveData<HttpResult<EmployerAttendanceReq>> =
            MutableLiveData()

    override fun getEmployerAttendance(): MutableLiveData<HttpResult<EmployerAttendanceReq>> {
        return employerAttendanceResult
    }

    private val attendanceDateResult: MutableLiveData<HttpResult<AttendanceDateReq>> =
        MutableLiveData()

    override fun getAttendanceDate(): MutableLiveData<HttpResult<AttendanceDateReq>> {
        return attendanceDateResult
    }

    /**
     * Filled by employerConfirmAttendance and exposed through getAttendanceResult.
     */
    private val employerConfirmResult: MutableLiveData<HttpResult<BaseReq>> =
            MutableLiveData()
    override fun getAttendanceResult(): MutableLiveData<HttpResult<BaseReq>> {
        return employerConfirmResult
    }

    private suspend fun talentAttendanceReq(
        token: String,
        body: TalentAttendanceParm
    ): HttpResult<TalentAttendanceReq> {
        // Runs the network call on the IO dispatcher so the main-thread caller only suspends; the
        // service is requested from ApiClient on every call rather than kept in a field. The same
        // pattern repeats in every helper below.
        return withContext(Dispatchers.IO) {
            var data: HttpResult<TalentAttendanceReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                apiService.getTalentAttendanceList(token, body)
            )
            data
        }
    }

    /**
     * Sends a punch-off-duty body; it shares the BaseReq result type with the on-duty and employer
     * confirmation calls.
     */
    private suspend fun talentOffDutyReq(
        token: String,
        body: TalentOffdutyParm
    ): HttpResult<BaseReq> {
        return withContext(Dispatchers.IO) {
            var data: HttpResult<BaseReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                apiService.punchOffDuty(token, body)
            )
            data
        }
    }

    private suspend fun talentOnDutyReq(
        token: String,
        body: TalentOndutyParm
    ): HttpResult<BaseReq> {
        return withContext(Dispatchers.IO) {
            var data: HttpResult<BaseReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                apiService.punchOnDuty(token, body)
            )
            data
        }
    }

    private suspend fun employerAttendanceReq(
        token: String,
        body: EmployerAttendanceParm
    ): HttpResult<EmployerAttendanceReq> {
        return withContext(Dispatchers.IO) {
            var data: HttpResult<EmployerAttendanceReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                    apiService.getEmployerAttendanceList(token, body)
            )
            data
        }
    }

    /**
     * Unlike the other helpers, this one sends the release id as a bare string instead of a
     * parameter object.
     */
    private suspend fun attendanceDateReq(
        token: String,
        employerReleaseId: String
    ): HttpResult<AttendanceDateReq> {
        return withContext(Dispatchers.IO) {
            var data: HttpResult<AttendanceDateReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                apiService.getAttendanceDateList(token, employerReleaseId)
            )
            data
        }
    }

    private suspend fun employerConfirmAttendanceReq(
        token: String,
        body: EmployerConfirmAttendanceParm
    ): HttpResult<BaseReq> {
        return withContext(Dispatchers.IO) {
            var data: HttpResult<BaseReq>
            val apiService =
                ApiClient.createService(AttendanceService::class.java)
            data = handleResponse(
                    apiService.confirmAttendance(token, body)
            )
            data
        }
    }

    override suspend fun fetchTalentAttendance(
        token: String,
        body: TalentAttendanceParm
    ) {
        // LiveData.value may only be set on the main thread, hence the Main context; the IO switch
        // inside the helper suspends this block rather than blocking the main thread, and the
        // assignment happens once the HttpResult returns.
        withContext(Dispatchers.Main) {
            getTalentAttendance().value =
                talentAttendanceReq(token, body)
        }
    }

    /**
     * Writes to offDutyResult, read through getOffdutyResult.
     */
    override suspend fun talentOffDuty(token: String, body: TalentOffdutyParm) {
        withContext(Dispatchers.Main) {
            getOffdutyResult().value =
                talentOffDutyReq(token, body)
        }
    }

    /**
     * Writes to onDutyResult, which callers read through getConfirmAttendanceResult.
     */
    override suspend fun talentOnDuty(token: String, body: TalentOndutyParm) {
        withContext(Dispatchers.Main) {
            getConfirmAttendanceResult().value =
                talentOnDutyReq(token, body)
        }
    }

    /**
     * Publishes the employer-side attendance list to employerAttendanceResult.
     */
    override suspend fun fetchEmployerAttendance(token: String, body: EmployerAttendanceParm) {
        withContext(Dispatchers.Main) {
            getEmployerAttendance().value =
                    employerAttendanceReq(token, body)
        }
    }

    /**
     * Publishes the attendance dates for one employerReleaseId; if calls with different ids
     * overlap, an observer cannot tell which id the stored value belongs to.
     */
    override suspend fun fetchAttendanceDate(token: String, employerReleaseId: String) {
        withContext(Dispatchers.Main) {
            getAttendanceDate().value =
                    attendanceDateReq(token, employerReleaseId)
        }
    }

    /**
     * The result lands in employerConfirmResult, observed via getAttendanceResult.
     */
    override suspend fun employerConfirmAttendance(
        token: String,
        body: EmployerConfirmAttendanceParm
    ) {
        withContext(Dispatchers.Main) {
            getAttendanceResult().value =
                    employerConfirmAttendanceReq(token, body)
        }
    }
}
