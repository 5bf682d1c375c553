/*
 * Loads wallet and account data (balances, flows, trade-password changes, withdrawals, statistics)
 * from the server into LiveData that the rest of the app observes. Each public suspend method
 * moves to the main dispatcher and calls a private loader. The loader moves to the IO dispatcher,
 * gets an AccountApi service from ApiClient, calls one endpoint and passes the response to
 * parseResponse. The result is then assigned to that endpoint's own MutableLiveData. Each endpoint
 * has one backing field, and a WalletApi property returns that same field, so observers see the
 * same updates through either name.
 */
package app.http.datasource

import androidx.lifecycle.MutableLiveData
import api.client.ApiClient
import app.api.livedata.WalletApi
import app.api.service.AccountApi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * parseResponse comes from BaseDataSource. The WalletApi contract is met by delegating getters
 * rather than by storing a second set of LiveData objects.
 */
class AccountDataSourceImpl : BaseDataSource(), WalletApi {

    /**
     * 账户信息
     */
    val accountInfoLive = MutableLiveData<HttpResult<AccountInfoReq>>()

    /**
     * 余额流水
     */
    val balanceFlowLive = MutableLiveData<HttpResult<BalanceFlowReq>>()

    /**
     * 冻结金额流水
     */
    val frozenFlowLive = MutableLiveData<HttpResult<FrozenFlowReq>>()

    /**
     * 设置交易密码
     */
    val setTradePwdLive = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 验证重置交易密码
     */
    val verifyResetTradePwdLive = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 重置交易密码
     */
    val resetTradePwdLive = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 修改交易密码
     */
    val modifyTradePwdLive = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * 提现
     */
    val withdrawLive = MutableLiveData<HttpResult<BaseReq>>()

    /**
     * Holds the result of fetchWithdrawConfirmDetail, which the withdrawConfirmDetail property
     * exposes.
     */
    val withdrawConfirmDetailLive = MutableLiveData<HttpResult<WithdrawConfirmDetailReq>>()

    /**
     * 交易流水详情
     */
    val balanceFlowDetailLive = MutableLiveData<HttpResult<BalanceFlowDetailReq>>()

    /**
     * 收入统计
     */
    val incomeStatisticsLive = MutableLiveData<HttpResult<IncomeStatisticsReq>>()

    /**
     * 支出统计
     */
    val expendStatisticsLive = MutableLiveData<HttpResult<ExpendStatisticsReq>>()

    /**
     * 提现记录
     */
    val withdrawHistoryLive = MutableLiveData<HttpResult<WithdrawHistoryReq>>()

    /**
     * Each getter returns the existing field object rather than a copy. A value set through
     * accountInfo or accountInfoLive reaches the same observers.
     */
    override val accountInfo: MutableLiveData<HttpResult<AccountInfoReq>>
        get() = accountInfoLive

    override val balanceFlow: MutableLiveData<HttpResult<BalanceFlowReq>>
        get() = balanceFlowLive

    override val frozenFlow: MutableLiveData<HttpResult<FrozenFlowReq>>
        get() = frozenFlowLive

    override val setPasswordResult: MutableLiveData<HttpResult<BaseReq>>
        get() = setTradePwdLive

    /**
     * The names here do not match the field: modifyPasswordResult is backed by modifyTradePwdLive.
     * When adding or renaming an endpoint, keep each getter paired with its own field, or results
     * will reach the wrong observers.
     */
    override val modifyPasswordResult: MutableLiveData<HttpResult<BaseReq>>
        get() = modifyTradePwdLive

    override val withdrawResult: MutableLiveData<HttpResult<BaseReq>>
        get() = withdrawLive

    /**
     * verifyResetResult is backed by verifyResetTradePwdLive, not resetTradePwdLive. The two reset
     * steps report on separate LiveData.
     */
    override val verifyResetResult: MutableLiveData<HttpResult<BaseReq>>
        get() = verifyResetTradePwdLive

    override val resetPasswordResult: MutableLiveData<HttpResult<BaseReq>>
        get() = resetTradePwdLive

    override val withdrawConfirmDetail: MutableLiveData<HttpResult<WithdrawConfirmDetailReq>>
        get() = withdrawConfirmDetailLive

    override val balanceFlowDetail: MutableLiveData<HttpResult<BalanceFlowDetailReq>>
        get() = balanceFlowDetailLive

    override val incomeStatistics: MutableLiveData<HttpResult<IncomeStatisticsReq>>
        get() = incomeStatisticsLive

    override val expendStatistics: MutableLiveData<HttpResult<ExpendStatisticsReq>>
        get() = expendStatisticsLive

    override val withdrawHistory: MutableLiveData<HttpResult<WithdrawHistoryReq>>
        get() = withdrawHistoryLive

    /**
     * Setting LiveData value must happen on the main thread, hence the Main context. withContext
     * suspends until the loader returns, so the value is set once, after the network call, and no
     * interim loading state is posted. If the loader throws, the exception propagates to the
     * caller and the LiveData keeps its previous value.
     */
    override suspend fun fetchAccountInfo(token: String?) {
        withContext(Dispatchers.Main) {
            accountInfo.value = loadAccountInfoReq(token)
        }
    }

    /**
     * A null token or parm is passed unchanged to the loader and then to the API; this class does
     * no checks.
     */
    override suspend fun fetchBalanceFlow(token: String?, parm: BalanceFlowParm?) {
        withContext(Dispatchers.Main) {
            balanceFlow.value = loadBalanceFlowReq(token, parm)
        }
    }

    override suspend fun fetchFrozenFlow(token: String?, parm: FrozenFlowParm?) {
        withContext(Dispatchers.Main) {
            frozenFlow.value = loadFrozenFlowReq(token, parm)
        }
    }

    /**
     * The trade-password methods all produce HttpResult<BaseReq>, each delivered to its own
     * LiveData so screens can tell the operations apart.
     */
    override suspend fun setTradePassword(token: String?, parm: SetTradePasswordParm?) {
        withContext(Dispatchers.Main) {
            setPasswordResult.value = loadSetTradePasswordReq(token, parm)
        }
    }

    override suspend fun verifyResetTradePwd(token: String?, parm: VerifyResetTradePwdParm?) {
        withContext(Dispatchers.Main) {
            verifyResetResult.value = loadVerifyResetTradePwdReq(token, parm)
        }
    }

    override suspend fun resetTradePwd(token: String?, parm: ResetTradePwdParm?) {
        withContext(Dispatchers.Main) {
            resetPasswordResult.value = loadResetTradePwdReq(token, parm)
        }
    }

    override suspend fun modifyTradePwd(token: String?, parm: ModifyTradePasswordParm?) {
        withContext(Dispatchers.Main) {
            modifyPasswordResult.value = loadModifyTradePwdReq(token, parm)
        }
    }

    /**
     * Each call overwrites the previous withdraw result. If two calls overlap, the value left on
     * withdrawResult is whichever finished last, not whichever started last.
     */
    override suspend fun withdraw(token: String?, parm: WithdrawParm?) {
        withContext(Dispatchers.Main) {
            withdrawResult.value = loadWithdrawReq(token, parm)
        }
    }

    override suspend fun fetchWithdrawConfirmDetail(
        token: String?,
        parm: WithdrawConfirmDetailParm?
    ) {
        withContext(Dispatchers.Main) {
            withdrawConfirmDetail.value = loadWithdrawConfirmDetailReq(
                token,
                parm
            )
        }
    }

    /**
     * Unlike the other detail calls, this one takes a plain outTradeNo string instead of a
     * parameter object.
     */
    override suspend fun fetchBalanceFlowDetail(token: String?, outTradeNo: String?) {
        withContext(Dispatchers.Main) {
            balanceFlowDetail.value = loadBalanceFlowDetailReq(token, outTradeNo)
        }
    }

    /**
     * The two statistics calls take only the token, so repeated calls differ only by what the
     * server returns at that moment.
     */
    override suspend fun fetchIncomeStatistics(token: String?) {
        withContext(Dispatchers.Main) {
            incomeStatistics.value = loadIncomeStatisticsReq(token)
        }
    }

    override suspend fun fetchExpendStatistics(token: String?) {
        withContext(Dispatchers.Main) {
            expendStatistics.value = loadExpendStatisticsReq(token)
        }
    }

    override suspend fun fetchWithdrawHistory(token: String?, parm: WithdrawHistoryParm?) {
        withContext(Dispatchers.Main) {
            withdrawHistory.value = loadWithdrawHistoryReq(token, parm)
        }
    }

    /**
     * T is inferred from the assignment at the call site. For example, assigning to
     * accountInfo.value makes T equal HttpResult<AccountInfoReq>, and that is the type the
     * parseResponse result is returned as. The IO dispatcher keeps the blocking request off the
     * main thread.
     */
    private suspend fun <T> loadAccountInfoReq(token: String?): T = withContext(Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getAccountInfo(token))
    }

    private suspend fun <T> loadBalanceFlowReq(token: String?, parm: BalanceFlowParm?): T = withContext(
        Dispatchers.IO) {
        // The service is requested from ApiClient on every call; this class keeps no reference to
        // it between calls.
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getBalanceFlow(token, parm))
    }

    private suspend fun <T> loadFrozenFlowReq(token: String?, parm: FrozenFlowParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getFrozenFlow(token, parm))
    }

    private suspend fun <T> loadSetTradePasswordReq(token: String?, parm: SetTradePasswordParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.setTradePassword(token, parm))
    }

    private suspend fun <T> loadVerifyResetTradePwdReq(token: String?, parm: VerifyResetTradePwdParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        // The endpoint method is named verifyResetTradePassword, while the public method is
        // verifyResetTradePwd.
        parseResponse(api.verifyResetTradePassword(token, parm))
    }

    private suspend fun <T> loadResetTradePwdReq(token: String?, parm: ResetTradePwdParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.resetTradePassword(token, parm))
    }

    private suspend fun <T> loadModifyTradePwdReq(token: String?, parm: ModifyTradePasswordParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        // The public method is modifyTradePwd, but the endpoint it hits is changeTradePassword.
        parseResponse(api.changeTradePassword(token, parm))
    }

    private suspend fun <T> loadWithdrawReq(token: String?, parm: WithdrawParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        // The withdrawal request goes out once per call. This class adds no retry or duplicate
        // guard, so a repeated call sends a second request.
        parseResponse(api.withdraw(token, parm))
    }

    private suspend fun <T> loadWithdrawConfirmDetailReq(token: String?, parm: WithdrawConfirmDetailParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getWithdrawConfirmDetail(token, parm))
    }

    private suspend fun <T> loadBalanceFlowDetailReq(token: String?, outTradeNo: String?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        // outTradeNo goes to the endpoint as given, including when it is null or empty.
        parseResponse(api.getBalanceFlowDetail(token, outTradeNo))
    }

    private suspend fun <T> loadIncomeStatisticsReq(token: String?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getIncomeStatistics(token))
    }

    private suspend fun <T> loadExpendStatisticsReq(token: String?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        parseResponse(api.getExpendStatistics(token))
    }

    private suspend fun <T> loadWithdrawHistoryReq(token: String?, parm: WithdrawHistoryParm?): T = withContext(
        Dispatchers.IO) {
        val api = ApiClient.createService(AccountApi::class.java)
        // The last loader follows the same pattern. A new endpoint needs a field, a WalletApi
        // getter, a Main-context fetch method and an IO loader like this one.
        parseResponse(api.getWithdrawHistory(token, parm))
    }
}
