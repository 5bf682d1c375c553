/*
 * Exposes red-envelope activity data to the UI. The three LiveData fields are read from the data
 * source's properties at construction. Each method launches a viewModelScope coroutine that
 * forwards the token, plus the body when receiving, to the source and returns nothing to the
 * caller.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.RedEnvelopeApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq
import kotlinx.coroutines.launch

class TalentRedEnvelopeVM (
    private val dataSource: RedEnvelopeApi
) : ViewModel(){

    /**
     * These are read once as properties, so observers stay attached to the source's own LiveData
     * instances.
     */
    val activityInfo: LiveData<HttpResult<ActivityInfoReq>> = dataSource.activityInfo
    val receiveResult: LiveData<HttpResult<BaseReq>> = dataSource.receiveResult
    val waitReceiveCount: LiveData<HttpResult<WaitReceiveCountReq>> = dataSource.waitReceiveCount

    /**
     * 获取活动信息
     */
    fun fetchActivityInfo(token: String) {
        viewModelScope.launch {
            dataSource.fetchActivityInfo(token)
        }
    }

    /**
     * 获取待领取个数
     */
    fun fetchWaitReceiveCount(token: String) {
        viewModelScope.launch {
            dataSource.fetchWaitReceiveCount(token)
        }
    }

    /**
     * Repeated calls launch separate coroutines that each send the same body. Nothing here stops a
     * second receive while the first is still running.
     */
    fun receiveTalentRedEnvelope(token: String, body: ReceiveTalentRedEnvelopeParm) {
        viewModelScope.launch {
            dataSource.receiveTalentRedEnvelope(token, body)
        }
    }
}
