/*
 * Keeps one MutableLiveData per request: the notice list, the unread count and the mark-read
 * outcome. Callers observe the matching getter and then call the suspend method that fills it, and
 * each call replaces the last value. Every call builds a SystemNoticeService through ApiClient and
 * converts the ApiResponse with BaseDataSource.toHttpResult, so server and network failures reach
 * observers as HttpResult.Error and not as a missing value. The switch to Main is needed because
 * LiveData.value may be set only on the main thread.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.SystemNoticeApi
import app.api.service.SystemNoticeService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * System notices (userMessage/): the message list, the unread count and marking them read. Each
 * request runs on IO; its result is set on Main into the LiveData of that call.
 */
class SystemNoticeDataSource : BaseDataSource(), SystemNoticeApi {

    private val noticeList = MutableLiveData<HttpResult<SystemNoticeReq>>()
    private val unreadNoticeCount = MutableLiveData<HttpResult<SystemNoticeUnreadReq>>()
    private val markReadResult = MutableLiveData<HttpResult<BaseReq>>()

    override fun getNoticeList(): MutableLiveData<HttpResult<SystemNoticeReq>> = noticeList

    override fun getUnreadNoticeCount(): MutableLiveData<HttpResult<SystemNoticeUnreadReq>> = unreadNoticeCount

    /**
     * Despite the name, this gives the mark-read result that clearNotices fills, not a notice
     * detail.
     */
    override fun getNoticeDetail(): MutableLiveData<HttpResult<BaseReq>> = markReadResult

    override suspend fun getSystemNotices(appToken: String?, parm: SystemNoticeParm) {
        val result = withContext(Dispatchers.IO) {
            toHttpResult(ApiClient.createService(SystemNoticeService::class.java).listMessages(appToken, parm))
        }
        // Setting value directly on Main delivers the result to active observers at once, and the
        // coroutine resumes only after that.
        withContext(Dispatchers.Main) { noticeList.value = result }
    }

    override suspend fun getUnreadNoticeCount(appToken: String?) {
        val result = withContext(Dispatchers.IO) {
            toHttpResult(ApiClient.createService(SystemNoticeService::class.java).getUnreadNum(appToken))
        }
        withContext(Dispatchers.Main) { unreadNoticeCount.value = result }
    }

    /**
     * Marks the user's notices read and does not delete anything here. Watch the outcome through
     * getNoticeDetail.
     */
    override suspend fun clearNotices(appToken: String?) {
        val result = withContext(Dispatchers.IO) {
            toHttpResult(ApiClient.createService(SystemNoticeService::class.java).markRead(appToken))
        }
        withContext(Dispatchers.Main) { markReadResult.value = result }
    }
}
