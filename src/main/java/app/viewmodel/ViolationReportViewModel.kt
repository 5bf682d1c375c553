/*
 * Forwards violation reports and the violation-user lookup to ViolationService, launching each
 * call in viewModelScope so it is cancelled when the view model is cleared. Outcomes come only
 * through the three LiveData properties, which are captured from the service when the view model
 * is constructed, so a screen can observe them before any request is sent.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.ViolationService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.ReportEmployerViolationParm
import com.norvetra.worker.lib.coremodel.data.parm.ReportTalentViolationParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ViolationUserReq
import kotlinx.coroutines.launch

class ViolationReportViewModel(private val dataSource: ViolationService) : ViewModel() {

    fun reportEmployerViolation(token: String, body: ReportEmployerViolationParm) {
        viewModelScope.launch {
            dataSource.reportEmployerViolation(token, body)
        }
    }

    val employerViolationResult: LiveData<HttpResult<BaseReq>> =
        dataSource.getReportEmployerViolationData()

    fun reportTalentViolation(token: String, body: ReportTalentViolationParm) {
        viewModelScope.launch {
            dataSource.reportTalentViolation(token, body)
        }
    }

    val talentViolationResult: LiveData<HttpResult<BaseReq>> =
        dataSource.getReportTalentViolationData()

    /**
     * Takes only the token, unlike the two report methods, which also send a request body.
     */
    fun fetchViolationUser(token: String) {
        viewModelScope.launch {
            dataSource.fetchViolationUser(token)
        }
    }

    val violationUserResult: LiveData<HttpResult<ViolationUserReq>> =
        dataSource.getViolationUserData()
}
