/*
 * Exposes EmployerService's employer listing, creation, editing, deletion and talent-invite
 * lookups to the UI. Every action method launches a coroutine in viewModelScope, passes its
 * arguments unchanged to the service and ignores what the call returns. Results are instead
 * observed through the LiveData properties, each obtained from a service getter once during
 * construction. Calls are independent, so issuing the same action twice starts two separate
 * coroutines with no ordering imposed between them.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.EmployerService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerParm
import com.norvetra.worker.lib.coremodel.data.parm.UpdateEmployerParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EditEmployerDetailReq
import com.norvetra.worker.lib.coremodel.data.req.EmployersReq
import kotlinx.coroutines.launch

class EmployerViewModel(private val dataSource: EmployerService) : ViewModel() {

    /**
     * The token is nullable here, unlike in the other methods, and is passed to the service as it
     * is.
     */
    fun getEmployers(token: String?) {
        viewModelScope.launch {
            dataSource.getEmployers(token)
        }
    }

    /**
     * Both this and talentEmployersResult carry EmployersReq payloads, but they come from separate
     * service getters.
     */
    val employersResult: LiveData<HttpResult<EmployersReq>> = dataSource.getEmployerOptions()
    val talentEmployersResult: LiveData<HttpResult<EmployersReq>> = dataSource.getInviteTalentEmployerResult()

    fun saveEmployer(token: String, body: SaveEmployerParm) {
        viewModelScope.launch {
            dataSource.saveEmployer(token, body)
        }
    }

    fun getEditEmployerDetail(token: String, employerId: String) {
        viewModelScope.launch {
            dataSource.getEditEmployerDetail(token, employerId)
        }
    }

    fun updateEmployer(token: String, body: UpdateEmployerParm) {
        viewModelScope.launch {
            dataSource.updateEmployer(token, body)
        }
    }

    val editDetailResult: LiveData<HttpResult<EditEmployerDetailReq>> = dataSource.getEditEmployerDetailResult()
    val saveResult: LiveData<HttpResult<BaseReq>> = dataSource.getSaveEmployerResult()

    fun fetchInviteTalentEmployer(token: String) {
        viewModelScope.launch {
            dataSource.fetchInviteTalentEmployer(token)
        }
    }

    fun deleteEmployer(token: String, employerId: String) {
        viewModelScope.launch {
            dataSource.deleteEmployer(token, employerId)
        }
    }

    val updateResult: LiveData<HttpResult<BaseReq>> = dataSource.getUpdateEmployerResult()
    val deleteResult: LiveData<HttpResult<BaseReq>> = dataSource.getDeleteEmployerResult()

}
