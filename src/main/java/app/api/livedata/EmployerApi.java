package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.CheckAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.CloseAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelledParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmployingParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFinishUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobFinishParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerOrderDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerReleasingParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSettlementOrderParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitCommentUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerWaitEmployParm;
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.FireTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.OpenAutoPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementNumParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentUserParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettledParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckAutoPrepaidReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCancelledReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerEmployingReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerFinishUserReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobFinishReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerReleasingReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerSettlementOrderReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerSignUpUserReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerUnReadStatusReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitCommentUserReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerWaitEmployReq;
import com.norvetra.worker.lib.coremodel.data.req.EmploymentNumReq;
import com.norvetra.worker.lib.coremodel.data.req.FireTalentConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementNumReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentUserReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettledReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Employer order and task operations. Each method ending in a Continuation is a Kotlin suspend
 * call, and its Object return is Unit or the coroutine-suspended marker, never a response. Results
 * can only reach callers through state such as the LiveData getters, and a LiveData hands its
 * latest value to every new observer.
 */
public interface EmployerApi {

    LiveData<HttpResult<CheckAutoPrepaidReq>> getCheckAutoPrepaid();

    LiveData<HttpResult<EmployerUnReadStatusReq>> getEmployerUnReadStatus();

    LiveData<HttpResult<EmploymentNumReq>> getEmploymentNum();

    LiveData<HttpResult<SettlementNumReq>> getSettlementNum();

    LiveData<HttpResult<TaskSettledReq>> getTaskSettled();

    LiveData<HttpResult<EmployerWaitCommentReq>> getEmployerWaitComment();

    LiveData<HttpResult<EmployerWaitCommentUserReq>> getEmployerWaitCommentUser();

    LiveData<HttpResult<EmployerWaitEmployReq>> getEmployerWaitEmploy();

    LiveData<HttpResult<EmployerEmployingReq>> getEmployerEmploying();

    LiveData<HttpResult<TalentUserReq>> getTalentUser();

    LiveData<HttpResult<EmployerSettlementOrderReq>> getEmployerSettlementOrder();

    LiveData<HttpResult<EmployerReleasingReq>> getEmployerReleasing();

    LiveData<HttpResult<EmployerJobFinishReq>> getEmployerJobFinish();

    LiveData<HttpResult<EmployerFinishUserReq>> getEmployerFinishUser();

    LiveData<HttpResult<EmployerCancelledReq>> getEmployerCancelled();

    LiveData<HttpResult<EmployerSignUpUserReq>> getEmployerSignUpUser();

    LiveData<HttpResult<FireTalentConfirmDetailReq>> getFireTalentConfirmDetail();

    /**
     * The five status feeds all carry BaseReq, so they differ only by getter. Pointing an observer
     * at the wrong one still compiles but listens to a different feed.
     */
    LiveData<HttpResult<BaseReq>> getStatusOne();

    LiveData<HttpResult<BaseReq>> getStatusTwo();

    LiveData<HttpResult<BaseReq>> getStatusThree();

    LiveData<HttpResult<BaseReq>> getStatusFour();

    LiveData<HttpResult<BaseReq>> getStatusFive();

    /**
     * The token is passed on every call rather than held by this interface, so each caller must
     * supply a current one.
     */
    Object submitEmploying(String token, EmployerEmployingParm parm, Continuation<? super Unit> continuation);

    /**
     * Only the token scopes this request; there is no parameter object.
     */
    Object fetchEmployerInfo(String token, Continuation<? super Unit> continuation);

    /**
     * taskId is a bare String with no parm wrapper, so adding a field means changing the
     * signature.
     */
    Object fetchEmployerDetail(String token, String taskId, Continuation<? super Unit> continuation);

    Object submitWaitComment(String token, EmployerWaitCommentParm parm, Continuation<? super Unit> continuation);

    Object submitWaitEmploy(String token, EmployerWaitEmployParm parm, Continuation<? super Unit> continuation);

    Object submitWaitCommentUser(String token, EmployerWaitCommentUserParm parm, Continuation<? super Unit> continuation);

    Object submitReleasing(String token, EmployerReleasingParm parm, Continuation<? super Unit> continuation);

    /**
     * checkAutoPrepaid, openAutoPrepaid and closeAutoPrepaid each take a distinct parm type, so
     * their arguments cannot be swapped without a compile error.
     */
    Object checkAutoPrepaid(String token, CheckAutoPrepaidParm parm, Continuation<? super Unit> continuation);

    Object openAutoPrepaid(String token, OpenAutoPrepaidParm parm, Continuation<? super Unit> continuation);

    Object closeAutoPrepaid(String token, CloseAutoPrepaidParm parm, Continuation<? super Unit> continuation);

    Object fetchTalentUser(String token, TalentUserParm parm, Continuation<? super Unit> continuation);

    Object submitSettlementOrder(String token, EmployerSettlementOrderParm parm, Continuation<? super Unit> continuation);

    Object submitJobFinish(String token, EmployerJobFinishParm parm, Continuation<? super Unit> continuation);

    Object submitFinishUser(String token, EmployerFinishUserParm parm, Continuation<? super Unit> continuation);

    Object cancelEmployer(String token, EmployerCancelledParm parm, Continuation<? super Unit> continuation);

    /**
     * No getter here is typed for this call's result.
     */
    Object deleteEmployerOrder(String token, EmployerOrderDeleteParm parm, Continuation<? super Unit> continuation);

    /**
     * fireTalent and confirmFireTalent take different parm types, so their arguments cannot be
     * passed to each other.
     */
    Object fireTalent(String token, FireTalentParm parm, Continuation<? super Unit> continuation);

    Object confirmFireTalent(String token, FireTalentConfirmDetailParm parm, Continuation<? super Unit> continuation);

    Object settleTask(String token, TaskSettledParm parm, Continuation<? super Unit> continuation);

    /**
     * Completes with Unit like the other calls, so the count is not returned here.
     */
    Object querySettlementNum(String token, SettlementNumParm parm, Continuation<? super Unit> continuation);

}
