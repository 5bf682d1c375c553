/*
 * Runs open-user and Alipay requests and publishes each response into its own LiveData. Each
 * public suspend method switches to the main dispatcher and calls a private helper. The helper
 * moves to the IO dispatcher, calls OpenUserService and converts the response with toHttpResult.
 * Back on main, the result is assigned to the matching LiveData, where observers obtained through
 * the getters receive it.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import app.api.livedata.AliPayApi
import app.api.service.OpenUserService
import api.client.ApiClient
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.BindAliPayParm
import com.norvetra.worker.lib.coremodel.data.parm.OpenUserUnBindParm
import com.norvetra.worker.lib.coremodel.data.req.AliAuthReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.OpenUserInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenUserDS : BaseDataSource(), AliPayApi {

    /**
     * Each field keeps only the latest result of one request kind. The getters always return the
     * same instance, so observers attached before a call still see the value it sets.
     */
    private val bindAliPayData = MutableLiveData<HttpResult<BaseReq>>()
    private val aliAuthData = MutableLiveData<HttpResult<AliAuthReq>>()
    private val openUserInfoData = MutableLiveData<HttpResult<OpenUserInfoReq>>()
    private val unbindData = MutableLiveData<HttpResult<BaseReq>>()

    override suspend fun fetchAliAuthInfo(token: String) {
        // The assignment happens on the main dispatcher because LiveData.setValue must be called
        // on the main thread. The request itself still runs on IO inside the helper, so the main
        // thread is not blocked.
        withContext(Dispatchers.Main) {
            getAliAuth().value = fetchAliAuthInfoReq(token)
        }
    }

    override suspend fun fetchOpenUserInfo(token: String) {
        withContext(Dispatchers.Main) {
            getOpenUserInfo().value = fetchOpenUserInfoReq(token)
        }
    }

    override suspend fun bindAliPay(token: String, body: BindAliPayParm) {
        withContext(Dispatchers.Main) {
            getBindAliPayLiveData().value = bindAliPayReq(token, body)
        }
    }

    override fun getUnbindLiveData(): MutableLiveData<HttpResult<BaseReq>> {
        return unbindData
    }

    override suspend fun unbindOpenUser(token: String, body: OpenUserUnBindParm) {
        withContext(Dispatchers.Main) {
            getUnbindLiveData().value = openUserUnBindReq(token, body)
        }
    }

    override fun getBindAliPayLiveData(): MutableLiveData<HttpResult<BaseReq>> {
        return bindAliPayData
    }

    override fun getAliAuth(): MutableLiveData<HttpResult<AliAuthReq>> {
        return aliAuthData
    }

    override fun getOpenUserInfo(): MutableLiveData<HttpResult<OpenUserInfoReq>> {
        return openUserInfoData
    }


    /**
     * T is inferred at the call site from the type of the LiveData the result is assigned to.
     */
    private suspend fun <T> openUserUnBindReq(token: String, body: OpenUserUnBindParm): T {
        return withContext(Dispatchers.IO) {
            // A service is requested from ApiClient on every call. This class caches no service
            // instance.
            ApiClient.createService(OpenUserService::class.java)
                .unbindOpenUser(token, body).toHttpResult()
        }
    }

    private suspend fun <T> bindAliPayReq(token: String, body: BindAliPayParm): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(OpenUserService::class.java).bindAlipay(token, body)
                .toHttpResult()
        }
    }

    private suspend fun <T> fetchAliAuthInfoReq(token: String): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(OpenUserService::class.java)
                .getAlipayAuthInfo(token)
                .toHttpResult()
        }
    }

    private suspend fun <T> fetchOpenUserInfoReq(token: String): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(OpenUserService::class.java)
                .getOpenUserInfo(token)
                .toHttpResult()
        }
    }
}
