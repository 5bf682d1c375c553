/*
 * Defines payment through two LiveData getter functions and two suspend calls, submitPay and
 * queryPay. Each call takes a token and its own parm type and returns Unit, so nothing is returned
 * from the calls directly.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.PayParm
import com.norvetra.worker.lib.coremodel.data.parm.PayQueryParm
import com.norvetra.worker.lib.coremodel.data.req.PayQueryReq
import com.norvetra.worker.lib.coremodel.data.req.PayReq


interface PayApi {

    fun getPay(): LiveData<HttpResult<PayReq>>

    fun getPayQuery(): LiveData<HttpResult<PayQueryReq>>

    suspend fun submitPay(token: String, parm: PayParm)

    suspend fun queryPay(token: String, parm: PayQueryParm)

}
