/*
 * Passes a customer-service request to the data source on viewModelScope and re-exposes the data
 * source's customerServiceInfo LiveData for callers to observe.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.CustomerServiceApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.req.CustomerServiceReq
import kotlinx.coroutines.launch

class SystemHelpVM(private val dataSource: CustomerServiceApi) :
    ViewModel() {
    val customerServiceResult: LiveData<HttpResult<CustomerServiceReq>> = dataSource.customerServiceInfo
    fun fetchCustomerService(token: String) {
      // A new coroutine starts per call; nothing here cancels or merges an earlier one.
      viewModelScope.launch {
          dataSource.fetchCustomerService(token)
      }
    }
}
