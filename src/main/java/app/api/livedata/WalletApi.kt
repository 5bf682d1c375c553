/*
 * Declares the wallet side of the app as two kinds of members. Suspend methods take a nullable
 * token, and usually a nullable parameter object, and return nothing. Read-only LiveData
 * properties of HttpResult cover account info, flows, statistics, withdrawals and trade-password
 * changes. Because no suspend method returns a value, the interface exposes results only through
 * these properties, one per response type. Trade-password reset is split into a verification call
 * and a reset call, each with its own parameter type and its own result property.
 */
package app.api.livedata

import androidx.lifecycle.LiveData

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult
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


/**
 * 钱包接口
 */
interface WalletApi {

    /**
     * 查询账户信息
     */
    suspend fun fetchAccountInfo(token: String?)

    /**
     * 查询账户信息
     */
    val accountInfo: LiveData<HttpResult<AccountInfoReq>>

    /**
     * 查询收支明细
     */
    suspend fun fetchBalanceFlow(token: String?, parm: BalanceFlowParm?)

    /**
     * 查询收支明细
     */
    val balanceFlow: LiveData<HttpResult<BalanceFlowReq>>

    /**
     * 查询收支明细详情
     */
    val balanceFlowDetail: LiveData<HttpResult<BalanceFlowDetailReq>>

    /**
     * 查询冻结流水
     */
    suspend fun fetchFrozenFlow(token: String?, parm: FrozenFlowParm?)

    /**
     * 查询冻结流水
     */
    val frozenFlow: LiveData<HttpResult<FrozenFlowReq>>

    /**
     * 查询收入统计
     */
    val incomeStatistics: LiveData<HttpResult<IncomeStatisticsReq>>

    /**
     * 查询支出统计
     */
    val expendStatistics: LiveData<HttpResult<ExpendStatisticsReq>>

    /**
     * 提现记录
     */
    suspend fun fetchWithdrawHistory(token: String?, parm: WithdrawHistoryParm?)

    /**
     * 提现记录
     */
    val withdrawHistory: LiveData<HttpResult<WithdrawHistoryReq>>

    /**
     * 提现
     */
    suspend fun withdraw(token: String?, parm: WithdrawParm?)

    /**
     * withdrawResult, like the four password result properties below, is typed
     * HttpResult<BaseReq>, so it holds no fields specific to the operation; observers tell these
     * outcomes apart only by which property they watch.
     */
    val withdrawResult: LiveData<HttpResult<BaseReq>>

    val resetPasswordResult: LiveData<HttpResult<BaseReq>>

    val modifyPasswordResult: LiveData<HttpResult<BaseReq>>

    val setPasswordResult: LiveData<HttpResult<BaseReq>>

    val verifyResetResult: LiveData<HttpResult<BaseReq>>

    val withdrawConfirmDetail: LiveData<HttpResult<WithdrawConfirmDetailReq>>

    /**
     * fetchIncomeStatistics and fetchExpendStatistics take only a token, unlike the flow and
     * history queries, so no parameter object narrows what they ask for.
     */
    suspend fun fetchIncomeStatistics(token: String?)

    suspend fun setTradePassword(token: String?, parm: SetTradePasswordParm?)

    /**
     * modifyTradePwd and setTradePassword take distinct parameter types, so a caller must pick the
     * right one; nothing in this interface requires either to run before the other.
     */
    suspend fun modifyTradePwd(token: String?, parm: ModifyTradePasswordParm?)

    /**
     * 校验交易密码是否正确
     */
    suspend fun fetchBalanceFlowDetail(token: String?, parm: String?)

    /**
     * 发送交易密码修改验证码
     */
    suspend fun fetchExpendStatistics(token: String?)

    /**
     * 校验交易密码修改验证码
     */
    suspend fun verifyResetTradePwd(token: String?, parm: VerifyResetTradePwdParm?)

    /**
     * 重置交易密码
     */
    suspend fun resetTradePwd(token: String?, parm: ResetTradePwdParm?)

    /**
     * 提现确认详情
     */
    suspend fun fetchWithdrawConfirmDetail(token: String?, parm: WithdrawConfirmDetailParm?)

}
