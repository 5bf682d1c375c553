/*
 * Runs the task-release requests (save a draft, publish, edit either, fetch the prepaid detail)
 * and puts each outcome into a LiveData that screens observe. Each public override switches to the
 * main thread and calls its generic *Req helper. The helper moves to Dispatchers.IO, builds a
 * TaskApi service through ApiClient and converts the ApiResponse with BaseDataSource.toResult. The
 * resulting HttpResult is then assigned back on the main thread. Each helper's T is inferred from
 * the LiveData it is assigned to, so the cast inside toResult is unchecked.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.TaskReleaseApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReleaseTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.SaveTaskParm
import com.norvetra.worker.lib.coremodel.data.parm.TaskPrepaidDetailParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.TaskPrepaidDetailReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each LiveData holds only the latest result of its call: a second call replaces the first, and
 * this class never clears them.
 */
class TaskDataSource : BaseDataSource(), TaskReleaseApi {
    /**
     * Only saveTask writes here; the edit-save result from updateSaveTask goes to saveTaskResult,
     * and the edit-publish result goes to releaseTaskResult.
     */
    override val draftTaskResult = MutableLiveData<HttpResult<BaseReq>>()
    override val publishTaskResult = MutableLiveData<HttpResult<BaseReq>>()
    override val taskPrepaidDetail = MutableLiveData<HttpResult<TaskPrepaidDetailReq>>()
    override val saveTaskResult = MutableLiveData<HttpResult<BaseReq>>()
    override val releaseTaskResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 存草稿
     */
    suspend fun <T> saveTaskReq(token: String, body: SaveTaskParm): T {
        // The request and its conversion both run on IO. A failure comes back as HttpResult.Error
        // rather than an exception: an API error without a body and HTTP status 500 gives code
        // "500", and a network failure gives "-1".
        return withContext(Dispatchers.IO) {
            // A new service instance is created on every call instead of being kept in a field.
            val mApiService = ApiClient.createService(app.api.service.TaskApi::class.java)
            toResult(mApiService.saveTask(token, body))
        }
    }

    /**
     * 发布任务
     */
    suspend fun <T> releaseTaskReq(token: String, body: ReleaseTaskParm): T {
        return withContext(Dispatchers.IO) {
            val mApiService = ApiClient.createService(app.api.service.TaskApi::class.java)
            toResult(mApiService.releaseTask(token, body))
        }
    }

    /**
     * 编辑存草稿
     */
    suspend fun <T> updateSaveTaskReq(token: String, body: SaveTaskParm): T {
        return withContext(Dispatchers.IO) {
            val mApiService = ApiClient.createService(app.api.service.TaskApi::class.java)
            toResult(mApiService.updateSaveTask(token, body))
        }
    }

    /**
     * 编辑发布任务
     */
    suspend fun <T> updateReleaseTaskReq(token: String, body: ReleaseTaskParm): T {
        return withContext(Dispatchers.IO) {
            val mApiService = ApiClient.createService(app.api.service.TaskApi::class.java)
            toResult(mApiService.updateReleaseTask(token, body))
        }
    }

    /**
     *任务审核-用户预付款详情
     */
    suspend fun <T> taskPrepaidDetailReq(token: String, body: TaskPrepaidDetailParm): T {
        return withContext(Dispatchers.IO) {
            val mApiService = ApiClient.createService(app.api.service.TaskApi::class.java)
            toResult(mApiService.prepaidDetail(token, body))
        }
    }

    /**
     * ---写入任务-存草稿---
     */
    override suspend fun saveTask(token: String, body: SaveTaskParm) {
        // LiveData.setValue must be called on the main thread, so the assignment is wrapped in
        // Main, while the request itself still runs on IO inside saveTaskReq.
        withContext(Dispatchers.Main) {
            // T is inferred as HttpResult<BaseReq> from draftTaskResult.
            draftTaskResult.value = saveTaskReq(token, body)
        }
    }

    /**
     * ---写入任务-发布任务---
     */
    override suspend fun releaseTask(token: String, body: ReleaseTaskParm) {
        withContext(Dispatchers.Main) {
            publishTaskResult.value = releaseTaskReq(token, body)
        }
    }

    /**
     * ---获取，任务审核，预付款项目详情---
     */
    override suspend fun fetchTaskPrepaidDetail(token: String, body: TaskPrepaidDetailParm) {
        withContext(Dispatchers.Main) {
            // Here T becomes HttpResult<TaskPrepaidDetailReq>: the same conversion, with a
            // different body type.
            taskPrepaidDetail.value = taskPrepaidDetailReq(token, body)
        }
    }

    /**
     * ---写入任务-编辑存草稿---
     */
    override suspend fun updateSaveTask(token: String, body: SaveTaskParm) {
        withContext(Dispatchers.Main) {
            saveTaskResult.value = updateSaveTaskReq(token, body)
        }
    }

    /**
     * ---写入任务-编辑发布---
     */
    override suspend fun updateReleaseTask(token: String, body: ReleaseTaskParm) {
        withContext(Dispatchers.Main) {
            // Same pattern as updateSaveTask, differing only in the endpoint and the target
            // LiveData.
            releaseTaskResult.value = updateReleaseTaskReq(token, body)
        }
    }
}
