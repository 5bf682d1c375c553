package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.GuildRedEnvelopeTipsReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All three calls take only the token and no envelope identifier. getRedEnvelopeStatus is the only
 * BaseReq feed here.
 */
public interface GuildRedEnvelopeApi {

    LiveData<HttpResult<GuildRedEnvelopeTipsReq>> getGuildRedEnvelopeTips();

    LiveData<HttpResult<BaseReq>> getRedEnvelopeStatus();

    LiveData<HttpResult<GuildRedEnvelopeInfoReq>> getGuildRedEnvelopeInfo();

    Object receiveRedEnvelope(String token, Continuation<? super Unit> continuation);

    Object claimRedEnvelope(String token, Continuation<? super Unit> continuation);

    Object openRedEnvelope(String token, Continuation<? super Unit> continuation);

}
