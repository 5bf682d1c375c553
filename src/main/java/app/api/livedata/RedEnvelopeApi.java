package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveTalentRedEnvelopeParm;
import com.norvetra.worker.lib.coremodel.data.req.ActivityInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.WaitReceiveCountReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RedEnvelopeApi {

    LiveData<HttpResult<BaseReq>> getRedEnvelopeStatus();

    LiveData<HttpResult<ActivityInfoReq>> getActivityInfo();

    /**
     * This resumes with Unit. The WaitReceiveCountReq is exposed only through
     * observeWaitReceiveCount.
     */
    Object getWaitReceiveCount(String appToken, Continuation<? super Unit> continuation);

    LiveData<HttpResult<WaitReceiveCountReq>> observeWaitReceiveCount();

    /**
     * This takes the same ReceiveTalentRedEnvelopeParm as RedPacketApi.receiveRedPacket.
     */
    Object receiveRedEnvelope(String appToken, ReceiveTalentRedEnvelopeParm parm, Continuation<? super Unit> continuation);

    Object fetchActivityInfo(String appToken, Continuation<? super Unit> continuation);

}
