/*
 * Relays guild red envelope data. Three LiveData streams, for tips, open status and details, are
 * read once from the data source. Three methods launch the tips, info and receive requests in
 * viewModelScope, which cancels them when the ViewModel is cleared. Callers observe the getters
 * instead of reading return values.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.GuildRedEnvelopeApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq
import kotlinx.coroutines.launch

class GuildRedEnvelopeViewModel(private val dataSource: GuildRedEnvelopeApi) : ViewModel() {

    private val redEnvelopeInfo = dataSource.getGuildRedEnvelopeInfo()

    /**
     * No method here requests the status, so this class only passes on whatever the data source
     * puts in this stream.
     */
    private val redEnvelopeState = dataSource.getRedEnvelopeStatus()

    private val redEnvelopeTips = dataSource.getGuildRedEnvelopeTips()

    fun fetchRedEnvelopeTips(token: String) {
        viewModelScope.launch {
            dataSource.fetchGuildRedEnvelopeTips(token)
        }
    }

    fun fetchGuildRedEnvelopeInfo(token: String){
        viewModelScope.launch {
            dataSource.fetchRedEnvelopeInfo(token)
        }
    }

    //提示文本
    fun getRedEnvelopeTipsResult(): LiveData<HttpResult<GuildRedEnvelopeTipsReq>> = redEnvelopeTips

    //开启红包状态
    fun getRedEnvelopeState(): LiveData<HttpResult<BaseReq>> = redEnvelopeState

    //红包详细信息
    fun getRedEnvelopeInfo(): LiveData<HttpResult<GuildRedEnvelopeInfoReq>> = redEnvelopeInfo


    /**
     * Returns at once, so any outcome must be read from the data source's streams.
     */
    fun receiveGuildRedEnvelope(token: String) {
        viewModelScope.launch {
            dataSource.receiveRedEnvelope(token)
        }
    }

}
