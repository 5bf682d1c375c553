/*
 * Wraps SystemNoticeApi for notice lists, unread counts and marking notices read, each launched on
 * viewModelScope. The three LiveData fields are fetched from the data source once, at
 * construction, and handed out unchanged.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.SystemNoticeApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SystemNoticeParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeReq
import com.norvetra.worker.lib.coremodel.data.req.SystemNoticeUnreadReq
import kotlinx.coroutines.launch

class SystemNoticeVM(private val dataSource: SystemNoticeApi) :
    ViewModel() {
    /**
     * These call the no-argument getters, which are separate from the token-taking
     * getUnreadNoticeCount overload that fetchUnreadNum uses.
     */
    val systemNoticeUnreadResult: LiveData<HttpResult<SystemNoticeUnreadReq>> = dataSource.getUnreadNoticeCount()
    val baseResult: LiveData<HttpResult<BaseReq>> = dataSource.getNoticeDetail()
    val systemNoticeResult: LiveData<HttpResult<SystemNoticeReq>> = dataSource.getNoticeList()

    /**
     * Returns the same instance as systemNoticeResult.
     */
    fun getSystemNoticeData(): LiveData<HttpResult<SystemNoticeReq>> = systemNoticeResult

    /**
     * The token may be null here and is forwarded unchanged to the data source.
     */
    fun fetchSystemNotice(token: String?, parm: SystemNoticeParm) {

        viewModelScope.launch {
            dataSource.getSystemNotices(token, parm)
        }

    }

    fun fetchUnreadNum(token: String?) {
        viewModelScope.launch {
            dataSource.getUnreadNoticeCount(token)
        }
    }

    fun markRead(token: String?) {
        viewModelScope.launch {
            dataSource.clearNotices(token)
        }
    }

}
