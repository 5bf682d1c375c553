/*
 * Declares suspend calls that release, save or update a task, or fetch its prepaid detail, each
 * taking a token. The calls return nothing, so callers read outcomes from the LiveData properties,
 * each wrapping an HttpResult.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq


/**
 * releaseTask and updateReleaseTask share ReleaseTaskParm, and saveTask and updateSaveTask share
 * SaveTaskParm. Only the method name distinguishes each pair.
 */
interface TaskReleaseApi {

    val releaseTaskResult: LiveData<HttpResult<BaseReq>>

    /**
     * The token is a non-null String in every call here, unlike the nullable tokens of the other
     * APIs.
     */
    suspend fun releaseTask(token: String, parm: ReleaseTaskParm)

    suspend fun saveTask(token: String, parm: SaveTaskParm)

    val saveTaskResult: LiveData<HttpResult<BaseReq>>

    suspend fun fetchTaskPrepaidDetail(token: String, parm: TaskPrepaidDetailParm)

    /**
     * This is the only feed here typed beyond BaseReq.
     */
    val taskPrepaidDetail: LiveData<HttpResult<TaskPrepaidDetailReq>>

    val draftTaskResult: LiveData<HttpResult<BaseReq>>

    val publishTaskResult: LiveData<HttpResult<BaseReq>>

    suspend fun updateReleaseTask(token: String, parm: ReleaseTaskParm)

    suspend fun updateSaveTask(token: String, parm: SaveTaskParm)
}
