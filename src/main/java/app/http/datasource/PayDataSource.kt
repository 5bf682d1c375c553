/*
 * Sends payment and payment-query requests and publishes each outcome to its own LiveData holder.
 * Each suspend call runs the PayService request on the IO dispatcher, passes the response to
 * handleResponse, then switches to Main to store the result. Observers read the results through
 * getPay and getPayQuery.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.PayApi
import app.api.service.PayService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.PayParm
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq
import com.norvetra.worker.lib.coremodel.data.req.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayDataSource: BaseDataSource(),
    PayApi {
    /**
     * Holds only the latest submitPay result, so each call replaces the previous value.
     */
    private val payLiveData=MutableLiveData<HttpResult<PayReq>>()
    override fun getPay(): MutableLiveData<HttpResult<PayReq>> {
        return payLiveData
    }

    private val payQueryLiveData=MutableLiveData<HttpResult<PayQueryReq>>()
    override fun getPayQuery(): MutableLiveData<HttpResult<PayQueryReq>> {
        return payQueryLiveData
    }

    override suspend fun queryPay(token: String, parm: PayQueryParm) {
        // The assignment runs on Main because LiveData.value may only be set from the main thread,
        // while the network call moves to IO inside payQueryReq.
        withContext(Dispatchers.Main) {
            getPayQuery().value = payQueryReq(token,parm)
        }
    }

    /**
     * T is inferred from the assignment target in queryPay, HttpResult<PayQueryReq>, so the caller
     * decides the returned type.
     */
    private suspend fun <T> payQueryReq(token: String, parm: PayQueryParm): T {
        return withContext(Dispatchers.IO) {
            handleResponse(ApiClient.getService(PayService::class.java).queryPay(token, parm))
        }
    }

    override suspend fun submitPay(token: String, body: PayParm) {
        withContext(Dispatchers.Main) {
            getPay().value = payReq(token, body)
        }
    }

    /**
     * Works like payQueryReq but calls the pay endpoint, and T is inferred from payLiveData's
     * type.
     */
    private suspend fun <T> payReq(token: String,body: PayParm): T =
        withContext(Dispatchers.IO){
            handleResponse(ApiClient.getService(PayService::class.java).pay(token ,body))
        }
}
