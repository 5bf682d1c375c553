package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseNewReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseOffShelfParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleaseRefreshParm;
import com.norvetra.worker.lib.coremodel.data.parm.InviteTalentEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleaseReq;
import com.norvetra.worker.lib.coremodel.data.req.InviteTalentEmployerReleaseReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Employer release operations, using the same suspend-call convention. Each call completes with
 * Unit, so any outcome reaches callers only through state such as the getters.
 */
public interface EmployerReleaseApi {

    LiveData<HttpResult<EmployerReleaseReq>> getEmployerRelease();

    LiveData<HttpResult<InviteTalentEmployerReleaseReq>> getInviteTalentEmployerRelease();

    LiveData<HttpResult<EmployerReleaseDetailReq>> getEmployerReleaseDetail();

    /**
     * Eight feeds share the BaseReq type and differ only by getter name. Because a LiveData
     * replays its last value, a late observer can see a result from an earlier call.
     */
    LiveData<HttpResult<BaseReq>> getStatusOne();

    LiveData<HttpResult<BaseReq>> getStatusTwo();

    LiveData<HttpResult<BaseReq>> getStatusThree();

    LiveData<HttpResult<BaseReq>> getStatusFour();

    LiveData<HttpResult<BaseReq>> getStatusFive();

    LiveData<HttpResult<BaseReq>> getStatusSix();

    LiveData<HttpResult<BaseReq>> getStatusSeven();

    LiveData<HttpResult<BaseReq>> getStatusEight();

    /**
     * saveRelease, updateRelease, publishRelease and saveReleaseDraft all take
     * SaveEmployerReleaseParm. Only the method chosen decides the operation, so calling the wrong
     * one with the same object still compiles.
     */
    Object saveRelease(String token, SaveEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object updateRelease(String token, SaveEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object publishRelease(String token, SaveEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object saveReleaseDraft(String token, SaveEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object submitRelease(String token, EmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object deleteRelease(String token, EmployerReleaseDeleteParm parm, Continuation<? super Unit> continuation);

    /**
     * releaseId is a bare String with no parm wrapper.
     */
    Object fetchReleaseStatus(String token, String releaseId, Continuation<? super Unit> continuation);

    Object offShelfRelease(String token, EmployerReleaseOffShelfParm parm, Continuation<? super Unit> continuation);

    Object refreshRelease(String token, EmployerReleaseRefreshParm parm, Continuation<? super Unit> continuation);

    Object inviteTalentRelease(String token, InviteTalentEmployerReleaseParm parm, Continuation<? super Unit> continuation);

    Object createNewRelease(String token, EmployerReleaseNewReleaseParm parm, Continuation<? super Unit> continuation);

}
