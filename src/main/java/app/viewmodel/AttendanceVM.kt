/*
 * Wraps an attendance data source for the UI layer. Each method launches a viewModelScope
 * coroutine that forwards the token and request to the matching data-source call, and returns
 * nothing to its caller. Observers read results through LiveData fields that are taken from the
 * source once, at construction. Calls can come in any order and can be repeated.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.AttendanceApi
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
import kotlinx.coroutines.launch

class AttendanceVM (
    private val dataSource: AttendanceApi
) : ViewModel(){

    /**
     * Each field is bound once when the ViewModel is built and keeps the same LiveData instance,
     * so observers can subscribe before any request is made.
     */
    val talentAttendance: LiveData<HttpResult<TalentAttendanceReq>> = dataSource.getTalentAttendance()
    /**
     * confirmResult is bound to getAttendanceResult and onDutyResult to
     * getConfirmAttendanceResult. Which request fills each field depends on the data source, not
     * on these names.
     */
    val confirmResult: LiveData<HttpResult<BaseReq>> = dataSource.getAttendanceResult()
    val onDutyResult: LiveData<HttpResult<BaseReq>> = dataSource.getConfirmAttendanceResult()
    val employerAttendance: LiveData<HttpResult<EmployerAttendanceReq>> = dataSource.getEmployerAttendance()
    val attendanceDate: LiveData<HttpResult<AttendanceDateReq>> = dataSource.getAttendanceDate()
    val offDutyResult: LiveData<HttpResult<BaseReq>> = dataSource.getOffdutyResult()

    /**
     * 人才考勤
     * @param token 令牌
     */
    fun fetchTalentAttendance(token: String, body: TalentAttendanceParm) {
        // The coroutine is cancelled if the ViewModel is cleared before the call finishes. Two
        // quick calls start two independent coroutines, with no ordering or deduplication between
        // them.
        viewModelScope.launch {
            dataSource.fetchTalentAttendance(token, body)
        }
    }

    /**
     * 商家确定考勤
     * @param token 令牌
     */
    fun employerConfirmAttendance(token: String, body: EmployerConfirmAttendanceParm) {
        viewModelScope.launch {
            dataSource.employerConfirmAttendance(token, body)
        }
    }

    /**
     * 人才上班
     * @param token 令牌
     */
    fun talentOnDuty(token: String, body: TalentOndutyParm) {
        viewModelScope.launch {
            dataSource.talentOnDuty(token, body)
        }
    }

    fun talentOffDuty(token: String, body: TalentOffdutyParm) {
        viewModelScope.launch {
            dataSource.talentOffDuty(token, body)
        }
    }

    /**
     * 商家考勤
     * @param token 令牌
     */
    fun fetchEmployerAttendance(token: String, body: EmployerAttendanceParm) {
        viewModelScope.launch {
            dataSource.fetchEmployerAttendance(token, body)
        }
    }

    /**
     * Unlike the other requests, this takes a bare release id instead of a parameter object.
     */
    fun fetchAttendanceDate(token: String, employerReleaseId: String) {
        viewModelScope.launch {
            dataSource.fetchAttendanceDate(token, employerReleaseId)
        }
    }
}
