package app.api.livedata;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.CommentAllTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.CommentEmployerParm;
import com.norvetra.worker.lib.coremodel.data.parm.CommentTalentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentCenterParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCommentStatisticsParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerDeleteCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerLastCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerUserCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentCenterParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentCommentStatisticsParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentDeleteCommentParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentLastCommentParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentCenterReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerCommentStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerLastCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerUserCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentCenterReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentCommentStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentLastCommentReq;

/**
 * Fetch, submit and delete calls are Kotlin suspend functions as Java sees them. The trailing
 * Continuation receives completion, and the returned Object is either Unit or the
 * coroutine-suspended marker, so Java callers must not read it as data. Response types appear only
 * in the LiveData getters.
 */
public interface CommentService {
    Object fetchTalentLastComment(String defaultToken, TalentLastCommentParm talentLastCommentParm, Continuation<? super Unit> continuation);

    Object fetchEmployerComments(String defaultToken, EmployerCommentParm employerCommentParm, Continuation<? super Unit> continuation);

    /**
     * LiveData keeps its last value and hands it to each observer that becomes active, so a screen
     * that subscribes after a call still sees that call's result. Until a value is set, the value
     * is null.
     */
    LiveData<HttpResult<TalentLastCommentReq>> getTalentLastComment();

    Object fetchTalentComments(String defaultToken, TalentCommentParm talentCommentParm, Continuation<? super Unit> continuation);

    Object deleteTalentComment(String defaultToken, TalentDeleteCommentParm talentDeleteCommentParm, Continuation<? super Unit> continuation);

    /**
     * Five getters here share the BaseReq type. An observer can tell a delete result from a submit
     * result only by which getter it subscribed to.
     */
    LiveData<HttpResult<BaseReq>> getTalentCommentDeleteResult();

    LiveData<HttpResult<EmployerCommentStatisticsReq>> getEmployerCommentStatistics();

    /**
     * This takes CommentEmployerParm, while submitEmployerComment takes CommentTalentParm. The
     * parameter type is named after the other side, which makes the two easy to swap by mistake.
     */
    Object submitTalentComment(String defaultToken, CommentEmployerParm commentEmployerParm, Continuation<? super Unit> continuation);

    Object fetchEmployerCommentStatistics(String defaultToken, EmployerCommentStatisticsParm employerCommentStatisticsParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployerCommentReq>> getEmployerComments();

    LiveData<HttpResult<TalentCommentStatisticsReq>> getTalentCommentStatistics();

    Object deleteEmployerComment(String defaultToken, EmployerDeleteCommentParm employerDeleteCommentParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getEmployerCommentResult();

    Object fetchEmployerUserComments(String defaultToken, EmployerUserCommentParm employerUserCommentParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployerCommentCenterReq>> getEmployerCommentCenter();

    Object fetchEmployerCommentCenter(String defaultToken, EmployerCommentCenterParm employerCommentCenterParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getTalentCommentResult();

    LiveData<HttpResult<BaseReq>> getEmployerCommentDeleteResult();

    Object fetchTalentCommentStatistics(String defaultToken, TalentCommentStatisticsParm talentCommentStatisticsParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<EmployerLastCommentReq>> getEmployerLastComment();

    LiveData<HttpResult<BaseReq>> getTalentCommentSubmitResult();

    Object fetchEmployerLastComment(String defaultToken, EmployerLastCommentParm employerLastCommentParm, Continuation<? super Unit> continuation);

    Object fetchTalentCommentCenter(String defaultToken, TalentCommentCenterParm talentCommentCenterParm, Continuation<? super Unit> continuation);

    Object submitEmployerComment(String defaultToken, CommentTalentParm commentTalentParm, Continuation<? super Unit> continuation);

    /**
     * This takes CommentAllTalentParm, a different type from the one fetchTalentComments takes.
     */
    Object fetchAllTalentComments(String defaultToken, CommentAllTalentParm commentAllTalentParm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TalentCommentCenterReq>> getTalentCommentCenter();

    LiveData<HttpResult<TalentCommentReq>> getTalentComments();

    LiveData<HttpResult<EmployerUserCommentReq>> getEmployerUserCommentList();
}
