/*
 * Submits payments and queries their status through the injected PayApi. Both methods launch a
 * coroutine in viewModelScope and return immediately. Callers observe payResult and
 * payQueryResult, which are read once from the repository at construction, to learn the outcomes.
 * Clearing the view model cancels any request still running.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.PayApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.PayParm
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq
import com.norvetra.worker.lib.coremodel.data.req.PayReq
import kotlinx.coroutines.launch

class PayVM(private val repository: PayApi) : ViewModel() {

    val payResult: LiveData<HttpResult<PayReq>> = repository.getPay()

    val payQueryResult: LiveData<HttpResult<PayQueryReq>> = repository.getPayQuery()

    /**
     * 提交支付
     */
    fun pay(token: String, parm: PayParm) {
        viewModelScope.launch {
            repository.submitPay(token, parm)
        }
    }

    /**
     * 查询支付
     */
    fun payQuery(token: String, parm: PayQueryParm) {
        viewModelScope.launch {
            repository.queryPay(token, parm)
        }
    }

}
