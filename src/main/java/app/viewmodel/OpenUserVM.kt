/*
 * Handles Alipay binding and open-platform account binding through the injected AliPayApi. Each
 * public method launches a coroutine in viewModelScope that passes the token, and any parameters,
 * to the repository. The UI watches the four LiveData fields for outcomes. Nothing is returned
 * directly, and pending work is cancelled when the view model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.AliPayApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq
import kotlinx.coroutines.launch

/**
 * 开放平台模块
 */
class OpenUserVM(private val repository: AliPayApi) : ViewModel() {

    /**
     * Each getter is called once while the view model is built, so the view model keeps the
     * objects returned then.
     */
    val bindAliPayResult: LiveData<HttpResult<BaseReq>> = repository.getBindAliPayLiveData()

    val aliAuthInfoResult: LiveData<HttpResult<AliAuthReq>> = repository.getAliAuth()

    val openUserInfoResult: LiveData<HttpResult<OpenUserInfoReq>> = repository.getOpenUserInfo()

    val unbindResult: LiveData<HttpResult<BaseReq>> = repository.getUnbindLiveData()

    /**
     * 绑定支付宝信息
     */
    fun bindAliPay(token: String, parm: BindAliPayParm) {
        viewModelScope.launch {
            repository.bindAliPay(token, parm)
        }
    }

    /**
     * 获取支付宝授权信息
     */
    fun fetchAliAuthInfo(token: String) {
        // Takes only the token; no parameter object is sent.
        viewModelScope.launch {
            repository.fetchAliAuthInfo(token)
        }
    }

    /**
     * 开放平台绑定信息
     */
    fun fetchOpenUserInfo(token: String) {
        viewModelScope.launch {
            repository.fetchOpenUserInfo(token)
        }
    }

    /**
     * 开放平台解绑
     */
    fun openUserUnBind(token: String, parm: OpenUserUnBindParm) {
        viewModelScope.launch {
            repository.unbindOpenUser(token, parm)
        }
    }

}
