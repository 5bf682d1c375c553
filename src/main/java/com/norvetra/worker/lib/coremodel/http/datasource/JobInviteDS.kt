/*
 * Fetches job-invite data from the HTTP API and publishes each result into its own LiveData holder
 * for observers. Each public fetch method switches to the main dispatcher and awaits a private
 * request helper. That helper obtains a JobInviteService from ApiClient on the IO dispatcher and
 * passes the call to handleResponse. The fetch method then assigns the returned HttpResult to the
 * matching holder. Each holder keeps only its latest result, so a repeated call replaces the
 * earlier value. Callers must invoke these from a coroutine, and the calls need no particular
 * order.
 */
package com.norvetra.worker.lib.coremodel.http.datasource

import app.http.datasource.BaseDataSource
import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.InviteApi
import app.api.service.JobInviteService
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JobInviteDS : BaseDataSource(),InviteApi {

    /**
     * Backing holders, one per endpoint; the overridden properties below return these same
     * objects, so observers see exactly what the fetch methods assign.
     */
    private val talentJobInviteLive = MutableLiveData<HttpResult<TalentJobInviteReq>>()
    private val employerSendInviteLive = MutableLiveData<HttpResult<BaseReq>>()
    private val employerJobInviteLive = MutableLiveData<HttpResult<EmployerJobInviteReq>>()
    private val inviteNumLive = MutableLiveData<HttpResult<InviteNumReq>>()

    override val employerJobInvite: MutableLiveData<HttpResult<EmployerJobInviteReq>>
        get() = employerJobInviteLive

    /**
     * inviteBase is backed by employerSendInviteLive, so it carries only results of
     * employerSendInvite.
     */
    override val inviteBase: MutableLiveData<HttpResult<BaseReq>>
        get() = employerSendInviteLive

    override val inviteNum: MutableLiveData<HttpResult<InviteNumReq>>
        get() = inviteNumLive

    override val talentJobInvite: MutableLiveData<HttpResult<TalentJobInviteReq>>
        get() = talentJobInviteLive


    override suspend fun fetchTalentJobInvite(token: String, body: TalentJobInviteParm) =
        withContext(Dispatchers.Main) {
            // Setting value directly requires the main thread, hence the outer Dispatchers.Main
            // context; the network call itself runs inside the helper's IO context.
            talentJobInvite.value = talentJobInviteReq(token, body)
        }

    override suspend fun fetchInviteNum(token: String) = withContext(Dispatchers.Main) {
        inviteNum.value = inviteNumReq(token)
    }

    override suspend fun fetchEmployerJobInvite(token: String, body: EmployerJobInviteParm) =
        withContext(Dispatchers.Main) {
            employerJobInvite.value = employerJobInviteReq(token, body)
        }

    override suspend fun employerSendInvite(token: String, body: EmployerSendInviteParm) =
        withContext(Dispatchers.Main) {
            inviteBase.value = employerSendInviteReq(token, body)
        }


    private suspend fun talentJobInviteReq(
        token: String,
        body: TalentJobInviteParm,
    ): HttpResult<TalentJobInviteReq> = withContext(Dispatchers.IO) {
        // ApiClient.create is called on every request; the HttpResult from handleResponse is the
        // block's last expression and so becomes the helper's return value.
        val request = ApiClient.create(JobInviteService::class.java).listTalentJobInvites(token, body)
        handleResponse(request)
    }


    private suspend fun employerSendInviteReq(
        token: String,
        body: EmployerSendInviteParm,
    ): HttpResult<BaseReq> = withContext(Dispatchers.IO) {
        val request = ApiClient.create(JobInviteService::class.java).sendEmployerInvite(token, body)
        handleResponse(request)
    }


    private suspend fun employerJobInviteReq(
        token: String,
        body: EmployerJobInviteParm,
    ): HttpResult<EmployerJobInviteReq> = withContext(Dispatchers.IO) {
        val request = ApiClient.create(JobInviteService::class.java).listEmployerJobInvites(token, body)
        handleResponse(request)
    }


    /**
     * This endpoint takes only the token, with no request body.
     */
    private suspend fun inviteNumReq(token: String): HttpResult<InviteNumReq> =
        withContext(Dispatchers.IO) {
            val request = ApiClient.create(JobInviteService::class.java).getInviteNum(token)
            handleResponse(request)
        }
}
