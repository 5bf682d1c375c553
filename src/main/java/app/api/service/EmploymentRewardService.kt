/*
 * Exposes two POST endpoints for employment rewards: listing rewards to receive and receiving one.
 * Both send the X-TOKEN header and a body, and receiveReward returns its own response type rather
 * than BaseReq.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq

import app.api.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface EmploymentRewardService {

    /**
     * 赏钱背包列表
     */
    @POST("employmentReward/rewardReceiveList")
    suspend fun getRewardReceiveList(@Header("X-TOKEN") token: String?, @Body parm: EmploymentRewardParm?): ApiResponse<EmploymentRewardReq, HttpError>

    /**
     * 领取赏钱
     */
    @POST("employmentReward/receiveReward")
    suspend fun receiveReward(@Header("X-TOKEN") token: String?, @Body parm: ReceiveEmploymentRewardParm?): ApiResponse<ReceiveEmploymentRewardReq, HttpError>

}
