package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ArrivePostParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.CancelJobParm;
import com.norvetra.worker.lib.coremodel.data.parm.FinishJobParm;
import com.norvetra.worker.lib.coremodel.data.parm.RemindPrepaidParm;
import com.norvetra.worker.lib.coremodel.data.parm.RemindSettlementParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentEmployingParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobDeleteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobFinishParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentSettlementOrderParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentWaitEmployParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSettlementDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskSubmitParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.CancelJobConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.SettlementDateReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentEmployingReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentJobFinishReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentOrderDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentSettlementOrderReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentUnReadStatusReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentWaitEmployReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSettlementDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskSubmitDetailReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Talent-side job calls. Getters take no arguments and return LiveData to observe. Every suspend
 * method needs the app token and resumes with Unit, so none returns data directly.
 */
public interface TalentJobApi {

    LiveData<HttpResult<BaseReq>> getUnreadJobCount();

    LiveData<HttpResult<TalentJobFinishReq>> getJobFinishList();

    LiveData<HttpResult<TalentEmployingReq>> getEmployingList();

    LiveData<HttpResult<TalentWaitEmployReq>> getWaitEmployList();

    LiveData<HttpResult<TalentWaitCommentReq>> getWaitCommentList();

    LiveData<HttpResult<SettlementDateReq>> getSettlementDate();

    LiveData<HttpResult<TalentOrderDetailReq>> getOrderDetail();

    /**
     * Several status getters share BaseReq as their payload type, so the type alone does not tell
     * them apart.
     */
    LiveData<HttpResult<BaseReq>> getJobOrderStatus();

    LiveData<HttpResult<BaseReq>> getEmployingStatus();

    LiveData<HttpResult<BaseReq>> getWaitCommentStatus();

    Object submitWaitEmploy(String appToken, TalentWaitEmployParm parm, Continuation<? super Unit> callback);

    Object submitEmploying(String appToken, TalentEmployingParm parm, Continuation<? super Unit> callback);

    Object submitJobFinish(String appToken, TalentJobFinishParm parm, Continuation<? super Unit> callback);

    Object submitWaitComment(String appToken, TalentWaitCommentParm parm, Continuation<? super Unit> callback);

    Object deleteJob(String appToken, TalentJobDeleteParm parm, Continuation<? super Unit> callback);

    /**
     * This takes only the token, with no parameter object.
     */
    Object clearJobNotices(String appToken, Continuation<? super Unit> callback);

    LiveData<HttpResult<TalentUnReadStatusReq>> getUnreadStatus();

    /**
     * This and confirmOrderReceipt take a plain user id string instead of a parameter object.
     */
    Object remindEmployer(String appToken, String appUserId, Continuation<? super Unit> callback);

    LiveData<HttpResult<BaseReq>> getJobReminderStatus();

    Object submitArrival(String appToken, ArrivePostParm parm, Continuation<? super Unit> callback);

    Object remindSettlement(String appToken, RemindSettlementParm parm, Continuation<? super Unit> callback);

    LiveData<HttpResult<TalentSettlementOrderReq>> getSettlementOrderList();

    Object submitSettlementOrder(String appToken, TalentSettlementOrderParm parm, Continuation<? super Unit> callback);

    Object confirmOrderReceipt(String appToken, String appUserId, Continuation<? super Unit> callback);

    LiveData<HttpResult<TaskSettlementDetailReq>> getTaskSettlementDetail();

    /**
     * This takes TaskSettlementDetailParm but resumes with Unit. TaskSettlementDetailReq appears
     * only on getTaskSettlementDetail.
     */
    Object requestTaskSettlementDetail(String appToken, TaskSettlementDetailParm parm, Continuation<? super Unit> callback);

    LiveData<HttpResult<CancelJobConfirmDetailReq>> getCancelJobDetail();

    /**
     * This takes CancelJobConfirmDetailParm, while cancelJob takes CancelJobParm. The two
     * parameter types are not interchangeable.
     */
    Object confirmCancelJob(String appToken, CancelJobConfirmDetailParm parm, Continuation<? super Unit> callback);

    Object cancelJob(String appToken, CancelJobParm parm, Continuation<? super Unit> callback);

    LiveData<HttpResult<BaseReq>> getJobStatus();

    LiveData<HttpResult<BaseReq>> getJobNoticeStatus();

    /**
     * This and submitTaskDetail use different parameter types. TaskSubmitDetailReq appears only on
     * getTaskSubmitDetail.
     */
    Object submitTask(String appToken, TaskSubmitParm parm, Continuation<? super Unit> callback);

    Object remindPrepaid(String appToken, RemindPrepaidParm parm, Continuation<? super Unit> callback);

    Object finishJob(String appToken, FinishJobParm parm, Continuation<? super Unit> callback);

    Object submitTaskDetail(String appToken, TaskSubmitDetailParm parm, Continuation<? super Unit> callback);

    LiveData<HttpResult<TaskSubmitDetailReq>> getTaskSubmitDetail();

}
