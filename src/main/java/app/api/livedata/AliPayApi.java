package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm;
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm;
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Alipay authorisation and account linking. There are two typed feeds and two BaseReq status
 * feeds.
 */
public interface AliPayApi {

    LiveData<HttpResult<AliAuthReq>> getAliAuth();

    LiveData<HttpResult<OpenUserInfoReq>> getOpenUserInfo();

    LiveData<HttpResult<BaseReq>> getStatusOne();

    LiveData<HttpResult<BaseReq>> getStatusTwo();

    /**
     * fetchAliAuthInfo and fetchAliAuthInfoBase both take only a token. At a call site, the method
     * name is all that tells them apart.
     */
    Object fetchAliAuthInfo(String token, Continuation<? super Unit> continuation);

    Object fetchAliAuthInfoBase(String token, Continuation<? super Unit> continuation);

    Object bindAliPay(String token, BindAliPayParm parm, Continuation<? super Unit> continuation);

    Object unbindOpenUser(String token, OpenUserUnBindParm parm, Continuation<? super Unit> continuation);

}
