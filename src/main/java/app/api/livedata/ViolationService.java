package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq;

/**
 * Object-returning calls are Kotlin suspend functions that yield Unit or the suspended marker.
 * Results surface through the getters.
 */
public interface ViolationService {
    Object reportEmployerViolation(String defaultToken, ReportEmployerViolationParm reportEmployerViolationParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<ViolationUserReq>> getViolationUsers();

    Object reportTalentViolation(String defaultToken, ReportTalentViolationParm reportTalentViolationParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getReportEmployerResult();

    LiveData<HttpResult<BaseReq>> getReportTalentResult();

    /**
     * This takes only defaultToken and no id.
     */
    Object fetchViolationDetail(String defaultToken, Continuation<? super Unit> continuation);
}
