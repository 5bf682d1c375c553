/*
 * Performs the sign-in, verification-code, phone-binding, WeChat-login and logout requests and
 * publishes each outcome through a LiveData field. Each overridden LoginApi method calls a
 * matching generic helper. That helper switches to the IO dispatcher, builds an AuthApi service
 * from ApiClient and hands the raw response to handleResponse from BaseDataSource. Back on the
 * main dispatcher, the result is stored in one LiveData field, so callers observe results rather
 * than receive return values. A later call of the same kind replaces the earlier value.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import app.api.livedata.LoginApi
import app.api.service.AuthApi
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
import api.client.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthDataSource : BaseDataSource(), LoginApi {

    /**
     * Runs on the main dispatcher because LiveData's value setter must be called on the main
     * thread; the network work moves to IO inside logOutReq, so this coroutine only suspends while
     * it waits.
     */
    override suspend fun logOut(token: String?) = withContext(Dispatchers.Main) {
        logoutResult.value = logOutReq<HttpResult<BaseReq>>(token)
    }
    /**验证一键登录返回的token 返回用户信息**/
    override suspend fun oneKeyLogin(parm: OneKeyLoginParm)  = withContext(Dispatchers.Main) {
        loginInfo.value = oneKeyLoginReq<HttpResult<LoginReq>>(parm)
    }
    /***获取验证码**/
    override suspend fun fetchSmsData(parm: SmsParm) = withContext(Dispatchers.Main){
        smsCodeResult.value = smsDataReq<HttpResult<BaseReq>>(parm)
    }

    /**
     * 验证码登录 获取用户信息
     */
   override suspend fun smsLogin(parm: SmsLoginParm) =  withContext(Dispatchers.Main){
      login.value = smsLoginReq<HttpResult<LoginReq>>(parm)
  }
    /**
     * 绑定手机号 登录微信 发送验证码
     */
    override suspend fun sendVerifySms(token : String?)  = withContext(Dispatchers.Main){
        // The result goes to bindPhoneResult rather than smsCodeResult, so the phone-binding
        // flow's code request is observed apart from the plain one made by fetchSmsData.
        bindPhoneResult.value = sendVerifySmsReq<HttpResult<BaseReq>>(token)
    }
    /**
     * 绑定手机号 登录微信 验证码登录返回用户信息
     */
   override suspend fun bindPhone(parm: BindPhoneParm)   = withContext(Dispatchers.Main){
       bindPhoneInfo.value = bindPhoneReq<HttpResult<BindPhoneReq>>(parm)

   }
    /**
     * 微信登录获取用户信息
     */
   override suspend fun wechatLogin(parm: WechatLoginParm)  =  withContext(Dispatchers.Main){
      wechatLogin.value = wechatLoginReq<HttpResult<WechatLoginReq>>(parm)

    }

    /**
     * T is fixed by the caller's type argument and must match the LiveData the value is assigned
     * to. If the request or handleResponse throws, the exception reaches the caller and the
     * assignment to the LiveData never happens, so the field keeps its old value.
     */
    suspend fun <T> logOutReq(token: String?): T {
        return withContext(Dispatchers.IO) {
            // A service is requested from ApiClient on every call, and the token is passed through
            // as given, including null.
            val response = ApiClient.createService(AuthApi::class.java).logout(
                token)
            handleResponse(response)
        }
    }

    suspend fun <T>  oneKeyLoginReq(parm: OneKeyLoginParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(AuthApi::class.java).oneKeyLogin(
                parm)
            handleResponse(response)
        }
    }

    suspend fun <T>  sendVerifySmsReq(token: String?): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(AuthApi::class.java).sendVerifySms(token)
            handleResponse(response)
        }
    }

    suspend fun <T>  smsDataReq(parm: SmsParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(AuthApi::class.java).sendSms(parm)
            handleResponse(response)
        }
    }

    suspend fun <T>  smsLoginReq(parm: SmsLoginParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(AuthApi::class.java).smsLogin(parm)
            handleResponse(response)
        }
    }

    suspend fun <T>  bindPhoneReq(parm: BindPhoneParm): T {
        return withContext(Dispatchers.IO) {
            val response = ApiClient.createService(AuthApi::class.java).bindPhoneLogin(parm)
            handleResponse(response)
        }
    }

    suspend fun <T>  wechatLoginReq(parm: WechatLoginParm): T {
        return withContext(Dispatchers.IO) {
            val response= ApiClient.createService(AuthApi::class.java).weixinLogin(parm)
           handleResponse(response)
        }
    }

    /**
     * Each field starts with no value and holds only the latest result of its request, so an
     * observer attached before any call receives nothing until one completes.
     */
    override val smsCodeResult: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val bindPhoneInfo: MutableLiveData<HttpResult<BindPhoneReq>> = MutableLiveData()
    override val logoutResult: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val oneKeyLoginResult: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val bindPhoneResult: MutableLiveData<HttpResult<BaseReq>> = MutableLiveData()
    override val loginInfo: MutableLiveData<HttpResult<LoginReq>> = MutableLiveData()
    override val wechatLogin: MutableLiveData<HttpResult<WechatLoginReq>> = MutableLiveData()
    override val login: MutableLiveData<HttpResult<LoginReq>> = MutableLiveData()
}
