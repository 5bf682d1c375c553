package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm;
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq;
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Reward query and claim. The two calls take distinct parm types, and the two feeds carry distinct
 * typed results.
 */
public interface EmploymentRewardApi {

    LiveData<HttpResult<EmploymentRewardReq>> getEmploymentReward();

    LiveData<HttpResult<ReceiveEmploymentRewardReq>> getReceiveEmploymentReward();

    Object requestEmploymentReward(String token, EmploymentRewardParm parm, Continuation<? super Unit> continuation);

    Object receiveEmploymentReward(String token, ReceiveEmploymentRewardParm parm, Continuation<? super Unit> continuation);

}
