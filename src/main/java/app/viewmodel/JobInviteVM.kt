/*
 * Lets a screen request job-invite data and send invites through the injected InviteApi. Each
 * method starts a coroutine in viewModelScope that calls the matching repository method and
 * returns nothing. The screen learns outcomes by observing the four LiveData fields, which are
 * taken from the same repository when the view model is built. The coroutines are cancelled when
 * the view model is cleared, and repeated calls start independent requests.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.InviteApi
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq
import kotlinx.coroutines.launch

class JobInviteVM(private val repository: InviteApi) : ViewModel() {

    /**
     * Read once at construction, so the view model keeps whichever LiveData the repository held at
     * that moment.
     */
    val talentJobInviteResult: LiveData<HttpResult<TalentJobInviteReq>> = repository.talentJobInvite

    val employerSendInviteResult: LiveData<HttpResult<BaseReq>> = repository.inviteBase

    val employerJobInviteResult: LiveData<HttpResult<EmployerJobInviteReq>> = repository.employerJobInvite

    val inviteNumResult: LiveData<HttpResult<InviteNumReq>> = repository.inviteNum

    /**
     * 获取人才岗位邀请信息
     */
    fun fetchTalentJobInvite(token: String, parm: TalentJobInviteParm) {
        // Returns at once; the request runs later inside the launched coroutine.
        viewModelScope.launch {
            repository.fetchTalentJobInvite(token, parm)
        }
    }

    /**
     * 雇主发送邀请
     */
    fun employerSendInvite(token: String, parm: EmployerSendInviteParm) {
        viewModelScope.launch {
            repository.employerSendInvite(token, parm)
        }
    }

    /**
     * 获取雇主岗位邀请信息
     */
    fun fetchEmployerJobInvite(token: String, parm: EmployerJobInviteParm) {
        viewModelScope.launch {
            repository.fetchEmployerJobInvite(token, parm)
        }
    }

    /**
     * 获取邀请数量
     */
    fun fetchInviteNum(token: String) {
        viewModelScope.launch {
            repository.fetchInviteNum(token)
        }
    }

}
