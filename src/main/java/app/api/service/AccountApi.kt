/*
 * Maps the account and wallet HTTP endpoints onto Retrofit suspend functions, each answering with
 * an ApiResponse whose error side is HttpError. Every call sends the session token in the X-TOKEN
 * header. Lists, withdrawals and password changes POST a request body. Account info and the two
 * statistics endpoints are GETs with no body, and the flow detail GET passes outTradeNo as a
 * query. Retrofit builds the implementation, so the ApiResponse return type works only if the
 * Retrofit instance has a call adapter for it.
 */
package app.api.service

import com.norvetra.worker.lib.coremodel.data.bean.HttpError
import com.norvetra.worker.lib.coremodel.data.parm.BalanceFlowParm
import com.norvetra.worker.lib.coremodel.data.parm.FrozenFlowParm
import com.norvetra.worker.lib.coremodel.data.parm.ModifyTradePasswordParm
import com.norvetra.worker.lib.coremodel.data.parm.ResetTradePwdParm
import com.norvetra.worker.lib.coremodel.data.parm.SetTradePasswordParm
import com.norvetra.worker.lib.coremodel.data.parm.VerifyResetTradePwdParm
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawConfirmDetailParm
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawHistoryParm
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawParm
import com.norvetra.worker.lib.coremodel.data.req.AccountInfoReq
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowDetailReq
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowReq
import com.norvetra.worker.lib.coremodel.data.req.BaseReq
import com.norvetra.worker.lib.coremodel.data.req.ExpendStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.FrozenFlowReq
import com.norvetra.worker.lib.coremodel.data.req.IncomeStatisticsReq
import com.norvetra.worker.lib.coremodel.data.req.WithdrawConfirmDetailReq
import com.norvetra.worker.lib.coremodel.data.req.WithdrawHistoryReq

import app.api.response.ApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {

    /**
     * Paths carry no leading slash, so Retrofit resolves them relative to the base URL, which must
     * end in a slash. A null appToken makes Retrofit leave the X-TOKEN header out entirely, while
     * a null param is refused by Retrofit when it builds the request.
     */
    @POST("account/getBalanceFlow")
    suspend fun getBalanceFlow(@Header("X-TOKEN") appToken: String?, @Body param: BalanceFlowParm?): ApiResponse<BalanceFlowReq, HttpError>

    @POST("account/resetTradePassword")
    suspend fun resetTradePassword(@Header("X-TOKEN") appToken: String?, @Body param: ResetTradePwdParm?): ApiResponse<BaseReq, HttpError>

    @POST("account/getFrozenFlow")
    suspend fun getFrozenFlow(@Header("X-TOKEN") appToken: String?, @Body param: FrozenFlowParm?): ApiResponse<FrozenFlowReq, HttpError>

    @POST("account/withdrawConfirmDetail")
    suspend fun getWithdrawConfirmDetail(@Header("X-TOKEN") appToken: String?, @Body param: WithdrawConfirmDetailParm?): ApiResponse<WithdrawConfirmDetailReq, HttpError>

    @POST("account/withdraw")
    suspend fun withdraw(@Header("X-TOKEN") appToken: String?, @Body param: WithdrawParm?): ApiResponse<BaseReq, HttpError>

    @GET("account/getExpendStatistics")
    suspend fun getExpendStatistics(@Header("X-TOKEN") appToken: String?): ApiResponse<ExpendStatisticsReq, HttpError>

    @POST("account/getWithdrawOrderList")
    suspend fun getWithdrawHistory(@Header("X-TOKEN") appToken: String?, @Body param: WithdrawHistoryParm?): ApiResponse<WithdrawHistoryReq, HttpError>

    @GET("account/getAccountInfo")
    suspend fun getAccountInfo(@Header("X-TOKEN") appToken: String?): ApiResponse<AccountInfoReq, HttpError>

    @POST("account/changeTradePassword")
    suspend fun changeTradePassword(@Header("X-TOKEN") appToken: String?, @Body param: ModifyTradePasswordParm?): ApiResponse<BaseReq, HttpError>

    @POST("account/setTradePassword")
    suspend fun setTradePassword(@Header("X-TOKEN") appToken: String?, @Body param: SetTradePasswordParm?): ApiResponse<BaseReq, HttpError>

    /**
     * outTradeNo travels as a query string; Retrofit URL-encodes it and drops the parameter
     * entirely when it is null.
     */
    @GET("account/getFundFlowDetail")
    suspend fun getBalanceFlowDetail(@Header("X-TOKEN") appToken: String?, @Query("outTradeNo") outTradeNo: String?): ApiResponse<BalanceFlowDetailReq, HttpError>

    @GET("account/getIncomeStatistics")
    suspend fun getIncomeStatistics(@Header("X-TOKEN") appToken: String?): ApiResponse<IncomeStatisticsReq, HttpError>

    /**
     * resetTradePasswordSafeVerify is a separate POST from resetTradePassword, with its own
     * parameter type; nothing here orders the two calls.
     */
    @POST("account/resetTradePasswordSafeVerify")
    suspend fun verifyResetTradePassword(@Header("X-TOKEN") appToken: String?, @Body param: VerifyResetTradePwdParm?): ApiResponse<BaseReq, HttpError>
}
