/*
 * Declares the invitation contract: four read-only LiveData results and four suspend calls that
 * take a token and return Unit. fetchInviteNum needs only the token, while the other three also
 * take a parm.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq


interface InviteApi {

    val inviteNum: LiveData<HttpResult<InviteNumReq>>

    val employerJobInvite: LiveData<HttpResult<EmployerJobInviteReq>>

    val talentJobInvite: LiveData<HttpResult<TalentJobInviteReq>>

    /**
     * inviteBase holds a bare BaseReq, the only member here without a specific response type.
     */
    val inviteBase: LiveData<HttpResult<BaseReq>>

    /**
     * employerSendInvite, fetchEmployerJobInvite and fetchTalentJobInvite each take a distinct parm
     * type, so an argument cannot be routed to the wrong one.
     */
    suspend fun employerSendInvite(token: String, parm: EmployerSendInviteParm)

    suspend fun fetchEmployerJobInvite(token: String, parm: EmployerJobInviteParm)

    suspend fun fetchTalentJobInvite(token: String, parm: TalentJobInviteParm)

    suspend fun fetchInviteNum(token: String)

}
