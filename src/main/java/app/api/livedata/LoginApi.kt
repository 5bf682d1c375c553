/*
 * Declares the sign-in contract as read-only LiveData results beside suspend calls that return
 * Unit, so nothing comes back from a call itself. The two token parameters, on logOut and
 * sendVerifySms, are nullable, so both calls compile with null. What then happens is up to the
 * implementation.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.BindPhoneParm
import com.norvetra.worker.lib.coremodel.data.parm.OneKeyLoginParm
import com.norvetra.worker.lib.coremodel.data.parm.SmsLoginParm
import com.norvetra.worker.lib.coremodel.data.parm.SmsParm
import com.norvetra.worker.lib.coremodel.data.parm.WechatLoginParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.BindPhoneReq
import com.norvetra.worker.lib.coremodel.data.req.LoginReq
import com.norvetra.worker.lib.coremodel.data.req.WechatLoginReq


/**
 * Calls made before sign-in (fetchSmsData, smsLogin, wechatLogin, bindPhone, oneKeyLogin) take no
 * token. Only logOut and sendVerifySms take one.
 */
interface LoginApi {

    val smsCodeResult: LiveData<HttpResult<BaseReq>>

    suspend fun fetchSmsData(parm: SmsParm)

    /**
     * login and loginInfo share HttpResult<LoginReq>, so only their names separate them, and the
     * types do not stop a caller observing one in place of the other.
     */
    val login: LiveData<HttpResult<LoginReq>>
    val loginInfo: LiveData<HttpResult<LoginReq>>

    suspend fun smsLogin(parm: SmsLoginParm)

    val wechatLogin: LiveData<HttpResult<WechatLoginReq>>

    /**
     * Has the same name as the wechatLogin property. Passing a parm selects this method.
     */
    suspend fun wechatLogin(parm: WechatLoginParm)

    val bindPhoneInfo: LiveData<HttpResult<BindPhoneReq>>

    val bindPhoneResult: LiveData<HttpResult<BaseReq>>

    suspend fun logOut(token: String?)

    suspend fun bindPhone(parm: BindPhoneParm)

    suspend fun sendVerifySms(token: String?)

    val logoutResult: LiveData<HttpResult<BaseReq>>

    suspend fun oneKeyLogin(parm: OneKeyLoginParm)

    val oneKeyLoginResult: LiveData<HttpResult<BaseReq>>
}
