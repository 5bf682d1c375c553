package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.BindPhoneParm;
import com.norvetra.worker.lib.coremodel.data.parm.OneKeyLoginParm;
import com.norvetra.worker.lib.coremodel.data.parm.SmsLoginParm;
import com.norvetra.worker.lib.coremodel.data.parm.SmsParm;
import com.norvetra.worker.lib.coremodel.data.parm.WechatLoginParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.BindPhoneReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.WechatLoginReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Calls made before sign-in (sendSms, smsLogin, wechatLogin, bindPhone, oneKeyLogin) take no
 * token. Only requestLogout and checkLogin take one.
 */
public interface LoginApi {

    LiveData<HttpResult<BaseReq>> getSmsCodeResult();

    Object sendSms(SmsParm parm, Continuation<? super Unit> continuation);

    /**
     * getLogin and getLoginInfo both carry LoginReq but are separate getters. Observe the one the
     * caller means, since the type does not decide it.
     */
    LiveData<HttpResult<LoginReq>> getLogin();
    LiveData<HttpResult<LoginReq>> getLoginInfo();

    Object smsLogin(SmsLoginParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<WechatLoginReq>> getWechatLogin();

    Object wechatLogin(WechatLoginParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BindPhoneReq>> getBindPhone();

    LiveData<HttpResult<BaseReq>> getBindPhoneResult();

    Object requestLogout(String token, Continuation<? super Unit> continuation);

    Object bindPhone(BindPhoneParm parm, Continuation<? super Unit> continuation);

    Object checkLogin(String token, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getLogoutResult();

    Object oneKeyLogin(OneKeyLoginParm parm, Continuation<? super Unit> continuation);

    LiveData<HttpResult<BaseReq>> getOneKeyLoginResult();
}
