/*
 * Loads the customer service list over HTTP for a token and publishes the result through the
 * customerServiceInfo LiveData of CustomerServiceApi. fetchCustomerService runs on the main
 * dispatcher and awaits customerServiceReq, which switches to IO to create the service and pass
 * the listCustomerServices response through parseResponse, then stores the result on the main
 * thread.
 */
package com.norvetra.worker.lib.coremodel.http.datasource

import app.http.datasource.BaseDataSource
import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.CustomerServiceApi
import app.api.service.CustomerServiceService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SystemHelpDS : BaseDataSource(), CustomerServiceApi {

    private val customerServiceData: MutableLiveData<HttpResult<CustomerServiceReq>> = MutableLiveData()

    override val customerServiceInfo: MutableLiveData<HttpResult<CustomerServiceReq>>
        get() = customerServiceData

    /**
     * T resolves to HttpResult<CustomerServiceReq> from the assignment in fetchCustomerService.
     */
    private suspend fun <T: Any> customerServiceReq (
        token: String
    ): T {
        return withContext(Dispatchers.IO) {
            ApiClient.createService(CustomerServiceService::class.java)
                .run {
                    parseResponse(
                        listCustomerServices(token)
                    )
                }
        }
    }

    override suspend fun fetchCustomerService(token: String) {
        withContext(Dispatchers.Main) {
            customerServiceInfo.value = customerServiceReq(token)
        }
    }
}
