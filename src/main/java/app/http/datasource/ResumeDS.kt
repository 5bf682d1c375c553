/*
 * Wraps the resume endpoints of ResumeService as suspend calls whose outcome is published into
 * per-operation MutableLiveData holders rather than returned. Each public fetch, save, update or
 * delete function switches to the main dispatcher and awaits a private helper. That helper runs
 * the service call on the IO dispatcher and passes the response through the inherited
 * handleResponse, and the result is then assigned to the operation's holder. The getters return
 * the same holder instance on every call, so one observer sees each later result of that
 * operation.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveResumeParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateJobResumeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ResumeDetailReq
import com.norvetra.worker.lib.coremodel.data.req.UserResumeReq
import api.client.ApiClient
import app.api.livedata.ResumeApi
import app.api.service.ResumeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 简历 http 请求接口实现类
 */
class ResumeDS : BaseDataSource(), ResumeApi {
    /**
     * 保存简历结果
     */
    private val saveResumeResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 获取用户的所有简历信息 结果
     */
    private val userResumesResult = MutableLiveData<HttpResult<UserResumeReq>>()

    /**
     * 获取用户简历详情 结果
     */
    private val resumeDetailResult = MutableLiveData<HttpResult<ResumeDetailReq>>()

    private val resumeUpdateResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 更新简历 结果
     */
    private val updateJobResumeResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 删除简历 结果
     */
    private val deleteResumeResult = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Exposes the holder that saveResume writes to.
     */
    override fun getResumeAuditStatus(): MutableLiveData<HttpResult<BaseReq>> {
        return saveResumeResult
    }

    /**
     * T is inferred from the LiveData value it is assigned to, so here it becomes
     * HttpResult<BaseReq>. A new service object is requested from ApiClient on every call.
     */
    private suspend fun <T> saveResumeReq(token: String, body: SaveResumeParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(ResumeService::class.java)
            val response = service.saveResume(token, body)
            handleResponse(response)
        }
    }

    private suspend fun <T> updateJobResumeReq(token: String, body: UpdateJobResumeParm): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(ResumeService::class.java)
            val response = service.updateResume(token, body)
            handleResponse(response)
        }
    }

    /**
     * LiveData values must be set on the main thread, hence the Main context. The IO helper
     * suspends inside it and the holder is assigned only after it returns, so a thrown exception
     * leaves the previous value in place and propagates to the caller.
     */
    override suspend fun saveResume(token: String, data: SaveResumeParm) {
        withContext(Dispatchers.Main) {
            getResumeAuditStatus().value = saveResumeReq(token, data)
        }
    }

    /**
     * The update outcome lands in the holder returned by getResumeStatus, which is
     * updateJobResumeResult.
     */
    override suspend fun updateJobResume(token: String, data: UpdateJobResumeParm) {
        withContext(Dispatchers.Main) {
            getResumeStatus().value = updateJobResumeReq(token, data)
        }
    }

    private suspend fun <T> fetchUserResumesReq(token: String): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(ResumeService::class.java)
            val data = service.getUserResumes(token)
            handleResponse(data)
        }
    }

    override fun getUserResume(): MutableLiveData<HttpResult<UserResumeReq>> {
        return userResumesResult
    }

    /**
     * Each call replaces the previous value of the user resume list holder instead of merging with
     * it.
     */
    override suspend fun fetchUserResumes(token: String) {
        withContext(Dispatchers.Main) {
            getUserResume().value = fetchUserResumesReq(token)
        }
    }

    private suspend fun <T> fetchResumeDetailReq(
        token: String, resumeId: String
    ): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(ResumeService::class.java)
            val data = service.getResumeDetails(token, resumeId)
            handleResponse(data)
        }
    }

    override fun getResumeDetail(): MutableLiveData<HttpResult<ResumeDetailReq>> {
        return resumeDetailResult
    }

    override suspend fun fetchResumeDetail(token: String, resumeId: String) {
        withContext(Dispatchers.Main) {
            getResumeDetail().value = fetchResumeDetailReq(token, resumeId)
        }
    }

    override fun getResumeSettings(): MutableLiveData<HttpResult<BaseReq>> {
        return resumeUpdateResult
    }

    override fun getResumeStatus(): MutableLiveData<HttpResult<BaseReq>> {
        return updateJobResumeResult
    }

    private suspend fun <T> deleteResumeReq(token: String, resumeId: String): T {
        return withContext(Dispatchers.IO) {
            val service = ApiClient.createService(ResumeService::class.java)
            val data = service.deleteResume(token, resumeId)
            handleResponse(data)
        }
    }

    /**
     * Exposes the holder that deleteResume writes to.
     */
    override fun getResumeOpenStatus(): MutableLiveData<HttpResult<BaseReq>>  {
        return deleteResumeResult
    }

    /**
     * Uses the same Main-then-IO pattern as saveResume, so observers of getResumeOpenStatus
     * receive the delete outcome on the main thread.
     */
    override suspend fun deleteResume(token: String, resumeId: String) {
        withContext(Dispatchers.Main) {
            getResumeOpenStatus().value = deleteResumeReq(token, resumeId)
        }
    }
}
