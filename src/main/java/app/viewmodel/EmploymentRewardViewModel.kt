/*
 * Lets screens query and claim an employment reward. Two LiveData streams are read once from the
 * data source and handed out read-only. Each request runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared. Callers observe a getter's stream and then call the matching
 * method, which returns nothing itself.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.EmploymentRewardApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq
import kotlinx.coroutines.launch

class EmploymentRewardViewModel(private val dataSource: EmploymentRewardApi) : ViewModel() {

    /**
     * Captured at construction, so the getters always return these same instances.
     */
    private val employerReward = dataSource.employmentReward
    private val receiveReward = dataSource.receiveEmploymentReward

    fun fetchEmployerReward(token: String, parm: EmploymentRewardParm) {
        viewModelScope.launch {
            dataSource.fetchEmploymentReward(token, parm)
        }
    }

    fun getEmployerRewardResult(): LiveData<HttpResult<EmploymentRewardReq>> = employerReward

    fun getReceiveRewardResult(): LiveData<HttpResult<ReceiveEmploymentRewardReq>> = receiveReward

    fun receiveEmploymentReward(token: String, parm: ReceiveEmploymentRewardParm) {
        viewModelScope.launch {
            dataSource.receiveEmploymentReward(token, parm)
        }
    }

}
