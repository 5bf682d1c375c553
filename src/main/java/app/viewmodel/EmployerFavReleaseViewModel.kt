/*
 * Bridges an employer's favourite-release screen to EmployerFavReleaseService: each public method
 * starts a coroutine in viewModelScope, calls the matching service method and discards what it
 * returns. Outcomes are observed through the three LiveData properties, which are read from the
 * service once when the view model is constructed, so callers should observe them rather than
 * expect anything back from the calls.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.EmployerFavReleaseService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerAddFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerCancelFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerFavReleaseParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerFavReleaseReq
import kotlinx.coroutines.launch

class EmployerFavReleaseViewModel(
        private val dataSource: EmployerFavReleaseService
) : ViewModel() {

    fun fetchFavRelease(token: String, body: EmployerFavReleaseParm) {
         // Work launched here is cancelled when the view model is cleared, so a request still in
         // flight at that point is abandoned.
         viewModelScope.launch {
             dataSource.fetchFavRelease(token, body)
         }
    }

    fun addFavRelease(token: String, body: EmployerAddFavReleaseParm) {
        viewModelScope.launch {
            dataSource.addFavRelease(token, body)
        }
    }

    fun cancelFavRelease(token: String, body: EmployerCancelFavReleaseParm) {
        viewModelScope.launch {
            dataSource.cancelFavRelease(token, body)
        }
    }

    val addResult: LiveData<HttpResult<BaseReq>> = dataSource.favReleaseResult
    val cancelResult: LiveData<HttpResult<BaseReq>> = dataSource.favReleaseCancelResult
    val favResult: LiveData<HttpResult<EmployerFavReleaseReq>> = dataSource.employerFavReleases
}
