package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerConfirmAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentAttendanceParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentOffdutyParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentOndutyParm;
import com.norvetra.worker.lib.coremodel.data.req.AttendanceDateReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerAttendanceReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentAttendanceReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Requests take the token first and a Continuation last, and return no data themselves. The
 * LiveData getters expose the results.
 */
public interface AttendanceApi {

    /**
     * Takes a bare id string rather than a parm object.
     */
    Object requestAttendanceDate(String token, String id, Continuation<? super Unit> continuation);

    LiveData<HttpResult<AttendanceDateReq>> getAttendanceDate();

    Object requestEmployerAttendance(String token, EmployerAttendanceParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployerAttendanceReq>> getEmployerAttendance();

    Object employerConfirmAttendance(String token, EmployerConfirmAttendanceParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getConfirmAttendanceResult();

    Object requestTalentAttendance(String token, TalentAttendanceParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TalentAttendanceReq>> getTalentAttendance();

    /**
     * Going on duty and going off duty are separate calls with their own parm types, and the
     * getters are named differently. Match each request to its getter with care.
     */
    Object talentOnduty(String token, TalentOndutyParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getAttendanceResult();

    Object talentOffduty(String token, TalentOffdutyParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getOffdutyResult();

}
