/*
 * Declares six attendance calls as suspend methods that return nothing, next to six getters of
 * LiveData holding HttpResult. Because the calls yield no value, a caller reads any outcome only
 * by observing a getter. Nothing in the interface ties a getter to a call, so match them by their
 * Parm and Req type names. Every suspend method takes a non-null token first.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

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


interface AttendanceApi {

    /**
     * This is the only call here that takes a plain id string instead of a parameter object.
     */
    suspend fun fetchAttendanceDate(token: String, id: String)

    fun getAttendanceDate(): LiveData<HttpResult<AttendanceDateReq>>

    suspend fun fetchEmployerAttendance(token: String, parm: EmployerAttendanceParm)

    fun getEmployerAttendance(): LiveData<HttpResult<EmployerAttendanceReq>>

    suspend fun employerConfirmAttendance(token: String, parm: EmployerConfirmAttendanceParm)

    /**
     * getConfirmAttendanceResult, getAttendanceResult and getOffdutyResult all carry BaseReq, so
     * observing the wrong one still compiles.
     */
    fun getConfirmAttendanceResult(): LiveData<HttpResult<BaseReq>>

    suspend fun fetchTalentAttendance(token: String, parm: TalentAttendanceParm)

    fun getTalentAttendance(): LiveData<HttpResult<TalentAttendanceReq>>

    suspend fun talentOnDuty(token: String, parm: TalentOndutyParm)

    fun getAttendanceResult(): LiveData<HttpResult<BaseReq>>

    suspend fun talentOffDuty(token: String, parm: TalentOffdutyParm)

    fun getOffdutyResult(): LiveData<HttpResult<BaseReq>>

}
