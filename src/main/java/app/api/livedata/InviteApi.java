package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerJobInviteParm;
import com.norvetra.worker.lib.coremodel.data.parm.EmployerSendInviteParm;
import com.norvetra.worker.lib.coremodel.data.parm.TalentJobInviteParm;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.EmployerJobInviteReq;
import com.norvetra.worker.lib.coremodel.data.req.InviteNumReq;
import com.norvetra.worker.lib.coremodel.data.req.TalentJobInviteReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Invitation sending and counts. The three typed feeds sit beside a single BaseReq feed.
 */
public interface InviteApi {

    LiveData<HttpResult<InviteNumReq>> getInviteNum();

    LiveData<HttpResult<EmployerJobInviteReq>> getEmployerJobInvite();

    LiveData<HttpResult<TalentJobInviteReq>> getTalentJobInvite();

    LiveData<HttpResult<BaseReq>> getInviteBase();

    /**
     * sendEmployerInvite, sendEmployerJobInvite and sendTalentJobInvite each take a distinct parm
     * type, so an argument cannot be routed to the wrong one.
     */
    Object sendEmployerInvite(String token, EmployerSendInviteParm parm, Continuation<? super Unit> continuation);

    Object sendEmployerJobInvite(String token, EmployerJobInviteParm parm, Continuation<? super Unit> continuation);

    Object sendTalentJobInvite(String token, TalentJobInviteParm parm, Continuation<? super Unit> continuation);

    /**
     * Takes only the token; nothing narrows the request further.
     */
    Object fetchInviteStatus(String token, Continuation<? super Unit> continuation);

}
