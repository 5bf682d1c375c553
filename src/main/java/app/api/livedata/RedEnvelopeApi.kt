/*
 * Declares red envelope calls that take the app token and resume with Unit, so results are read
 * only from the three LiveData properties, never from return values.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq


interface RedEnvelopeApi {

    /**
     * A LiveData replays its latest value, so a new observer can see a result left by an earlier
     * call.
     */
    val receiveResult: LiveData<HttpResult<BaseReq>>

    val activityInfo: LiveData<HttpResult<ActivityInfoReq>>

    /**
     * This resumes with Unit. The WaitReceiveCountReq is exposed only through
     * observeWaitReceiveCount.
     */
    suspend fun fetchWaitReceiveCount(appToken: String)

    val waitReceiveCount: LiveData<HttpResult<WaitReceiveCountReq>>

    /**
     * This takes the same ReceiveTalentRedEnvelopeParm as RedPacketApi.receiveRedPacket.
     */
    suspend fun receiveTalentRedEnvelope(appToken: String, parm: ReceiveTalentRedEnvelopeParm)

    /**
     * Takes only the token, with no parameter object.
     */
    suspend fun fetchActivityInfo(appToken: String)

}
