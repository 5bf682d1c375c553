package app.http.datasource;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.CheckCloseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.CheckSignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.CheckTerminationEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.parm.CloseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerRefuseParm;
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.PrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.RewardConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.RewardParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.SettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.SignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCancelSignUpParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.TerminationEmploymentParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckSignUpReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckTerminationEmploymentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.PrepaidConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.ReceiveTaskDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.RewardConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SignUpConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentResumeDetialReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementConfirmDetailReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * task接口
 */
public interface TaskService {

    /**
     * Every request method here has the Kotlin suspend shape: user token first, Continuation last,
     * and Object returned as either Unit or the suspension marker. The call itself hands back no
     * data, so the LiveData getters are this interface's only way to read results.
     */
    LiveData<HttpResult<TaskSettlementConfirmDetailReq>> getTaskSettlementConfirmDetail();

    Object requestTaskSettlementConfirmDetail(String token, TaskSettlementConfirmDetailParm parm, Continuation<? super Unit> continuation);

    /**
     * Carries only BaseReq, so this result gives success or failure and no payload. The same holds
     * for every BaseReq getter below.
     */
    LiveData<HttpResult<BaseReq>> getSettleResult();

    Object taskSettlement(String token, TaskSettlementParm parm, Continuation<? super Unit> continuation);

    Object checkCloseTask(String token, CheckCloseTaskParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getCloseTaskResult();

    Object closeTask(String token, CloseTaskParm parm, Continuation<? super Unit> continuation);

    /**
     * Has the same payload type as getPrepaidConfirmDetail but is a separate getter. The type
     * alone does not say which one a caller should observe.
     */
    LiveData<HttpResult<PrepaidConfirmDetailReq>> getPrepaidDetail();

    /**
     * Takes a bare task id instead of a parm object. cancelTask below has the same argument shape
     * under another name.
     */
    Object cancelTaskById(String token, String taskId, Continuation<? super Unit> continuation);

    LiveData<HttpResult<PrepaidConfirmDetailReq>> getPrepaidConfirmDetail();

    Object prepaidConfirmDetail(String token, PrepaidConfirmDetailParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployerDetailReq>> getEmployerDetail();

    LiveData<HttpResult<ReceiveTaskDetailReq>> getReceiveTaskDetail();

    Object fetchReceiveTaskDetail(String token, ReceiveTaskDetailParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getEmployerRefuseResult();

    Object employerRefuse(String token, EmployerRefuseParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<SettlementConfirmDetailReq>> getSettlementConfirmDetail();

    Object requestSettlementConfirmDetail(String token, SettlementConfirmDetailParm parm, Continuation<? super Unit> continuation);

    Object requestRewardConfirmDetail(String token, RewardConfirmDetailParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getConfirmRewardResult();

    LiveData<HttpResult<RewardConfirmDetailReq>> getRewardConfirmDetail();

    Object reward(String token, RewardParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getPrepayResult();

    Object prepaid(String token, PrepaidParm parm, Continuation<? super Unit> continuation);

    /**
     * Has the same argument shape as cancelTaskById. Keep the two apart by name, since the
     * compiler cannot tell a wrong pick.
     */
    Object cancelTask(String token, String id, Continuation<? super Unit> continuation);

    /**
     * Takes only an id string; nothing in the signature names which getter it feeds.
     */
    Object requestDetail(String token, String id, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getConfirmSettlementResult();

    Object settlement(String token, SettlementParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getTerminateResult();

    Object terminateEmployment(String token, TerminationEmploymentParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<SignUpConfirmDetailReq>> getSignUpConfirmDetail();

    LiveData<HttpResult<EmployConfirmDetailReq>> getEmployConfirmDetail();

    Object employConfirmDetail(String token, EmployConfirmDetailParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getEmployResult();

    Object employerEmployment(String token, EmployerEmploymentParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getReceiveTaskResult();

    Object receiveTask(String token, ReceiveTaskParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getCancelSignUpResult();

    Object cancelTalentSignUp(String token, TalentCancelSignUpParm parm, Continuation<? super Unit> continuation);

    /**
     * Typed CheckSignUpReq rather than BaseReq, so a sign-up check returns data beyond a plain
     * status.
     */
    LiveData<HttpResult<CheckSignUpReq>> getCheckSignUpResult();

    Object checkSignUp(String token, CheckSignUpParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getSignUpResult();

    Object signUp(String token, SignUpParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TalentResumeDetialReq>> getTalentResumeDetail();

    /**
     * Typed CheckTerminationEmploymentReq rather than BaseReq, so the termination check returns
     * its own data.
     */
    LiveData<HttpResult<CheckTerminationEmploymentReq>> getCheckTerminationResult();

    Object checkTerminationEmployment(String token, CheckTerminationEmploymentParm parm, Continuation<? super Unit> continuation);

}
