package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm;
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq;

/**
 * Object-returning calls are Kotlin suspend functions that yield Unit or the suspended marker.
 * Data arrives through the getters.
 */
public interface EmployerService {
    Object saveEmployer(String defaultToken, SaveEmployerParm saveEmployerParm, Continuation<? super Unit> continuation);

    /**
     * This and getEmployers share EmployersReq.
     */
    LiveData<HttpResult<EmployersReq>> getEmployerOptions();

    /**
     * bindEmployer and unbindEmployer take employerId as a second String after defaultToken.
     * Swapping the two still compiles.
     */
    Object unbindEmployer(String defaultToken, String employerId, Continuation<? super Unit> continuation);

    /**
     * fetchEmployerDetail and deleteEmployer take only defaultToken and no employer id.
     */
    Object fetchEmployerDetail(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EditEmployerDetailReq>> getEditEmployerDetail();

    LiveData<HttpResult<BaseReq>> getSaveEmployerResult();

    Object bindEmployer(String defaultToken, String employerId, Continuation<? super Unit> continuation);

    Object updateEmployer(String defaultToken, UpdateEmployerParm updateEmployerParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployersReq>> getEmployers();

    Object deleteEmployer(String defaultToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getUpdateEmployerResult();

    LiveData<HttpResult<BaseReq>> getDeleteEmployerResult();
}
