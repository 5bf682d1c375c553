/*
 * Declares the employment-reward contract: two read-only LiveData results, each an HttpResult
 * around a response type, and two suspend calls that take a token and a parm and return Unit.
 * Nothing comes back from the calls themselves.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq


interface EmploymentRewardApi {

    val employmentReward: LiveData<HttpResult<EmploymentRewardReq>>

    val receiveEmploymentReward: LiveData<HttpResult<ReceiveEmploymentRewardReq>>

    suspend fun fetchEmploymentReward(token: String, parm: EmploymentRewardParm)

    /**
     * Shares its name with the receiveEmploymentReward property. Calling it with arguments selects
     * this method, and the bare name reads the LiveData.
     */
    suspend fun receiveEmploymentReward(token: String, parm: ReceiveEmploymentRewardParm)

}
