/*
 * Exposes login, SMS, phone-binding and WeChat results from LoginApi as LiveData, and starts the
 * matching LoginApi call in a coroutine for each request. The methods return nothing, so callers
 * trigger a request through a method and then observe the LiveData field that references the
 * corresponding LoginApi property. Every field is a reference taken once at construction, and the
 * ViewModel keeps no state of its own.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.LoginApi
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
import kotlinx.coroutines.launch

class AuthViewModel(
    private val dataSource: LoginApi
) : ViewModel() {
    /**
     * Holds the LoginApi LiveData object itself, so anything the data source posts reaches
     * observers of this field directly.
     */
    val baseResult: LiveData<HttpResult<BaseReq>> = dataSource.smsCodeResult

    init {
        // The log-out result is read here but not kept
        dataSource.logoutResult
    }

    val loginResult: LiveData<HttpResult<LoginReq>> = dataSource.login
    val smsResult: LiveData<HttpResult<BaseReq>> = dataSource.oneKeyLoginResult
    val bindPhoneResult: LiveData<HttpResult<BindPhoneReq>> = dataSource.bindPhoneInfo
    val oneKeyLoginResult: LiveData<HttpResult<LoginReq>> = dataSource.loginInfo

    val wechatLoginResult: LiveData<HttpResult<WechatLoginReq>> = dataSource.wechatLogin
    val verifyResult: LiveData<HttpResult<BaseReq>> = dataSource.bindPhoneResult

    /**
     * 电话绑定
     */
    fun bindPhone(body: BindPhoneParm) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a request still
        // running at that point is cancelled.
        viewModelScope.launch {
            dataSource.bindPhone(body)
        }
    }


    fun fetchSmsData(body: SmsParm) {
        viewModelScope.launch {
            dataSource.fetchSmsData(body)
        }
    }

    /**
     * A null token is passed to LoginApi as it is; this method does no checking of its own.
     */
    fun logOut(token: String?) {
        viewModelScope.launch {
            dataSource.logOut(token)
        }
    }

    fun oneKeyLogin(body: OneKeyLoginParm) {
        viewModelScope.launch {
            dataSource.oneKeyLogin(body)
        }
    }

    /**
     * Returns at once, and the outcome can only be seen through one of the LiveData fields.
     */
    fun sendVerifySms(token: String?) {
        viewModelScope.launch {
            dataSource.sendVerifySms(token)
        }
    }

    fun smsLogin(body: SmsLoginParm) {
        viewModelScope.launch {
            dataSource.smsLogin(body)
        }

    }

    /**
     * Every method launches in the same scope, so several requests can run at the same time with
     * no ordering between them.
     */
    fun wechatLogin(body: WechatLoginParm) {
        viewModelScope.launch {
            dataSource.wechatLogin(body)
        }

    }

}
