/*
 * Pairs one suspend load, which returns nothing, with a LiveData property as the only way to read
 * its HttpResult.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq


interface CustomerServiceApi {

    val customerServiceInfo: LiveData<HttpResult<CustomerServiceReq>>

    suspend fun fetchCustomerService(appToken: String)

}
