package app.api.service;

import com.norvetra.worker.lib.coremodel.data.bean.HttpError;
import com.norvetra.worker.lib.coremodel.data.parm.EmploymentRewardParm;
import com.norvetra.worker.lib.coremodel.data.parm.ReceiveEmploymentRewardParm;
import com.norvetra.worker.lib.coremodel.data.req.EmploymentRewardReq;
import com.norvetra.worker.lib.coremodel.data.req.ReceiveEmploymentRewardReq;

import api.client.response.ApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Both calls are token-authenticated POSTs with a body and a suspend-style Continuation. Each
 * resolves to its own typed response class, not a bare BaseReq. Retrofit rejects a null parm.
 */
public interface EmploymentRewardService {

    /**
     * 赏钱背包列表
     */
    @POST("employmentReward/rewardReceiveList")
    Object getRewardReceiveList(
        @Header("X-TOKEN") String token,
        @Body EmploymentRewardParm parm,
        Continuation<? super ApiResponse<EmploymentRewardReq, HttpError>> continuation
    );

    /**
     * 领取赏钱
     */
    @POST("employmentReward/receiveReward")
    Object receiveReward(
        @Header("X-TOKEN") String token,
        @Body ReceiveEmploymentRewardParm parm,
        Continuation<? super ApiResponse<ReceiveEmploymentRewardReq, HttpError>> continuation
    );

}
