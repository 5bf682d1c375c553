package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq;
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq;

import app.api.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Every call puts the session token in the X-TOKEN header. The trailing Continuation makes each
 * method a Kotlin suspend call, so the Object return holds either the result or the suspension
 * marker.
 */
public interface JobInviteService {

    /**
     * Only the token is sent, so the count returned depends entirely on which user the token
     * belongs to.
     */
    @GET("jobInvite/getInviteNum")
    Object getInviteNum(@Header("X-TOKEN") String token, Continuation<? super ApiResponse<InviteNumReq, HttpError>> continuation);


    @POST("jobInvite/employerJobInviteList")
    Object listEmployerJobInvites(@Header("X-TOKEN") String token,
                                                                                                @Body EmployerJobInviteParm parm, Continuation<? super ApiResponse<EmployerJobInviteReq, HttpError>> continuation);

    @POST("jobInvite/talentJobInviteList")
    Object listTalentJobInvites(@Header("X-TOKEN") String token,
                                                                                              @Body TalentJobInviteParm parm, Continuation<? super ApiResponse<TalentJobInviteReq, HttpError>> continuation);

    /**
     * Only BaseReq fields are read from this reply, so success or failure is all the caller gets
     * back.
     */
    @POST("jobInvite/employerSendInvite")
    Object sendEmployerInvite(@Header("X-TOKEN") String token,
                                                                                                     @Body EmployerSendInviteParm parm, Continuation<? super ApiResponse<? extends BaseReq, HttpError>> continuation);

}
