package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm;
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * releaseTask and releaseTaskAgain share ReleaseTaskParm, and saveTask and updateTask share
 * SaveTaskParm. Only the method name distinguishes each pair.
 */
public interface TaskReleaseApi {

    LiveData<HttpResult<BaseReq>> getReleaseTaskResult();

    Object releaseTask(String token, ReleaseTaskParm parm, Continuation<? super Unit> continuation);

    Object saveTask(String token, SaveTaskParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getSaveTaskResult();

    Object taskPrepaidDetail(String token, TaskPrepaidDetailParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<TaskPrepaidDetailReq>> getTaskPrepaidDetail();

    LiveData<HttpResult<BaseReq>> getDraftTaskResult();

    LiveData<HttpResult<BaseReq>> getPublishTaskResult();

    Object releaseTaskAgain(String token, ReleaseTaskParm parm, Continuation<? super Unit> continuation);

    Object updateTask(String token, SaveTaskParm parm, Continuation<? super Unit> continuation);
}
