package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq


/**
 * Alipay authorisation and account linking. There are two typed feeds and two BaseReq status
 * feeds.
 */
interface AliPayApi {

    fun getAliAuth(): LiveData<HttpResult<AliAuthReq>>

    fun getOpenUserInfo(): LiveData<HttpResult<OpenUserInfoReq>>

    fun getBindAliPayLiveData(): LiveData<HttpResult<BaseReq>>

    fun getUnbindLiveData(): LiveData<HttpResult<BaseReq>>

    /**
     * fetchAliAuthInfo and fetchOpenUserInfo both take only a token. At a call site, the method
     * name is all that tells them apart.
     */
    suspend fun fetchAliAuthInfo(token: String)

    suspend fun fetchOpenUserInfo(token: String)

    suspend fun bindAliPay(token: String, parm: BindAliPayParm)

    suspend fun unbindOpenUser(token: String, parm: OpenUserUnBindParm)

}
