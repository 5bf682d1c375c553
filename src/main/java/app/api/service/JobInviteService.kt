/*
 * Declares the job-invitation endpoints: an invite count, separate invite lists for the employer
 * side and the talent side, and sending an invite from an employer. All four pass the session
 * token as X-TOKEN.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface JobInviteService {

    /**
     * Takes only the token; no other argument selects whose count is returned.
     */
    @GET("jobInvite/getInviteNum")
    suspend fun getInviteNum(@Header("X-TOKEN") token: String?): ApiResponse<InviteNumReq, HttpError>


    /**
     * Employer and talent lists each have their own parameter and response types, so the two sides
     * are queried through separate calls.
     */
    @POST("jobInvite/employerJobInviteList")
    suspend fun listEmployerJobInvites(@Header("X-TOKEN") token: String?, @Body parm: EmployerJobInviteParm?): ApiResponse<EmployerJobInviteReq, HttpError>

    @POST("jobInvite/talentJobInviteList")
    suspend fun listTalentJobInvites(@Header("X-TOKEN") token: String?, @Body parm: TalentJobInviteParm?): ApiResponse<TalentJobInviteReq, HttpError>

    /**
     * Sends the invite as a body and returns only BaseReq.
     */
    @POST("jobInvite/employerSendInvite")
    suspend fun sendEmployerInvite(@Header("X-TOKEN") token: String?, @Body parm: EmployerSendInviteParm?): ApiResponse<BaseReq, HttpError>

}
