/*
 * Runs three red-packet requests through a RedPacketApi service and publishes each result to its
 * own LiveData. Each public fetch or receive method switches to the main dispatcher and calls a
 * private helper, which moves to the IO dispatcher, builds the service from ApiClient and wraps
 * the call's return with toHttpResult. The wrapped result then comes back to the main thread and
 * replaces the matching LiveData value. Callers observe the exposed properties and trigger updates
 * by calling the suspend methods.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.RedEnvelopeApi
import app.api.service.RedPacketApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TalentRedEnvelopeDataSource : BaseDataSource(), RedEnvelopeApi {
    /**
     * Each field holds only the latest result of its request, so a newer call overwrites an older
     * value.
     */
    private val activityInfoData :MutableLiveData<HttpResult<ActivityInfoReq>> = MutableLiveData()
    private val receiveResultData :MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    private val waitReceiveCountData :MutableLiveData<HttpResult<WaitReceiveCountReq>> = MutableLiveData()



    /**
     * Creates a new service on every call and does the network work on IO, off the main thread.
     */
    private suspend fun receiveTalentRedEnvelopeReq(token: String, parm: ReceiveTalentRedEnvelopeParm)= withContext(Dispatchers.IO){
        val api = ApiClient.createService(RedPacketApi::class.java)
        toHttpResult(api.receiveRedPacket(token,parm))
    }

    private suspend fun activityInfoReq(token:String)= withContext(Dispatchers.IO){
        val api = ApiClient.createService(RedPacketApi::class.java)
        toHttpResult(api.getActivityInfo(token))
    }

    private suspend fun waitReceiveCountReq(token:String)= withContext(Dispatchers.IO){
        val api = ApiClient.createService(RedPacketApi::class.java)
        toHttpResult(api.getWaitReceiveCount(token))
    }

    /**
     * Returns the same instance every time, so observers attached once see every later result.
     */
    override val activityInfo: MutableLiveData<HttpResult<ActivityInfoReq>>
        get() = activityInfoData

    override val receiveResult: MutableLiveData<HttpResult<BaseReq>>
        get() = receiveResultData

    override val waitReceiveCount: MutableLiveData<HttpResult<WaitReceiveCountReq>>
        get() = waitReceiveCountData

    override suspend fun receiveTalentRedEnvelope(token: String, parm: ReceiveTalentRedEnvelopeParm) {
        // LiveData.value may only be set on the main thread. The nested IO switch suspends here
        // without blocking main until the request returns.
        withContext(Dispatchers.Main){
            receiveResultData.value = receiveTalentRedEnvelopeReq(token,parm)
        }
    }

    override suspend fun fetchActivityInfo(token: String) {
        withContext(Dispatchers.Main){
            activityInfoData.value = activityInfoReq(token)
        }
    }

    override suspend fun fetchWaitReceiveCount(token: String) {
        withContext(Dispatchers.Main){
            waitReceiveCountData.value = waitReceiveCountReq(token)
        }
    }

}
