/*
 * Exposes a task data source's result LiveData to the UI and starts its requests on the
 * ViewModel's coroutine scope. Each field is read once from the data source at construction, and
 * its getter returns that same LiveData object every time. Request methods launch a coroutine and
 * return at once with nothing for the caller, so the UI only sees outcomes by observing the
 * exposed LiveData. Launched work is cancelled when the ViewModel is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.TaskReleaseApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq
import kotlinx.coroutines.launch

class TaskViewModel(private val dataSource: TaskReleaseApi) : ViewModel() {

    /**
     * Field names differ from their sources: this one holds publishTaskResult, taskResult holds
     * draftTaskResult, updateResult holds releaseTaskResult and listResult holds saveTaskResult.
     */
    private val dataResult: LiveData<HttpResult<BaseReq>> = dataSource.publishTaskResult
    private val taskResult: LiveData<HttpResult<BaseReq>> = dataSource.draftTaskResult
    private val prepaidDetailResult: LiveData<HttpResult<TaskPrepaidDetailReq>> = dataSource.taskPrepaidDetail
    private val updateResult: LiveData<HttpResult<BaseReq>> = dataSource.releaseTaskResult
    private val listResult: LiveData<HttpResult<BaseReq>> = dataSource.saveTaskResult

    fun getDataResult(): LiveData<HttpResult<BaseReq>> {
        return dataResult
    }

    fun getTaskResult(): LiveData<HttpResult<BaseReq>> {
        return taskResult
    }

    fun getPrepaidDetailResult(): LiveData<HttpResult<TaskPrepaidDetailReq>> {
        return prepaidDetailResult
    }

    fun getUpdateResult(): LiveData<HttpResult<BaseReq>> {
        return updateResult
    }

    fun getListResult(): LiveData<HttpResult<BaseReq>> {
        return listResult
    }

    /**
     * 获取任务预付款详情
     * @param token 用户token
     * @param body
     */
    fun fetchTaskPrepaidDetail(token: String, body: TaskPrepaidDetailParm) {
        // The launch is fire-and-forget, so calling again before the first request finishes starts
        // a second concurrent request rather than replacing it.
        viewModelScope.launch {
            dataSource.fetchTaskPrepaidDetail(token, body)
        }
    }

    /**
     * 发布任务
     * @param token 用户token
     * @param body
     */
    fun releaseTask(token: String, body: ReleaseTaskParm) {
        viewModelScope.launch {
            dataSource.releaseTask(token, body)
        }
    }

    /**
     * 保存任务
     * @param token 用户token
     * @param body
     */
    fun saveTask(token: String, body: SaveTaskParm) {
        viewModelScope.launch {
            dataSource.saveTask(token, body)
        }
    }

    /**
     * 更新发布任务
     * @param token 用户token
     * @param body
     */
    fun updateReleaseTask(token: String, body: ReleaseTaskParm) {
        // This takes the same ReleaseTaskParm as releaseTask; the only difference is which data
        // source method is called.
        viewModelScope.launch {
            dataSource.updateReleaseTask(token, body)
        }
    }

    /**
     * 更新保存任务
     * @param token 用户token
     * @param body
     */
    fun updateSaveTask(token: String, body: SaveTaskParm) {
        viewModelScope.launch {
            dataSource.updateSaveTask(token, body)
        }
    }
}
