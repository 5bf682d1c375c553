/*
 * Lets UI code start wallet requests and watch their outcomes through a WalletApi data source.
 * Each public method launches a coroutine in viewModelScope, passes its token and body straight to
 * the same-named WalletApi method, and returns nothing. The outcomes are exposed as LiveData
 * properties that point at the data source's own LiveData objects. A caller starts a request with
 * a method and observes the matching property. No null checks are made here, so null tokens and
 * bodies reach the data source unchanged.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.livedata.WalletApi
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
import kotlinx.coroutines.launch

/**
 * Holds no state of its own apart from the data source reference. Every LiveData below is the
 * object the data source returned at construction, so other observers of that WalletApi instance
 * share the same streams.
 */
class AccountViewModel(private val dataSource: WalletApi) : ViewModel() {

    /**
     * viewModelScope cancels the coroutine when the ViewModel is cleared. Each call starts an
     * independent coroutine, so calling twice calls the data source twice with no deduplication.
     */
    fun setTradePassword(token: String?, body: SetTradePasswordParm?) {
        viewModelScope.launch {
            dataSource.setTradePassword(token, body)
        }
    }

    fun modifyTradePwd(token: String?, body: ModifyTradePasswordParm?) {
        viewModelScope.launch {
            dataSource.modifyTradePwd(token, body)
        }
    }

    /**
     * Reset and verify-reset are separate entry points. This class does not sequence them, and
     * each runs only when it is called.
     */
    fun resetTradePwd(token: String?, body: ResetTradePwdParm?) {
        viewModelScope.launch {
            dataSource.resetTradePwd(token, body)
        }
    }

    fun verifyResetTradePwd(token: String?, body: VerifyResetTradePwdParm?) {
        viewModelScope.launch {
            dataSource.verifyResetTradePwd(token, body)
        }
    }

    fun fetchAccountInfo(token: String?) {
        viewModelScope.launch {
            dataSource.fetchAccountInfo(token)
        }
    }

    fun fetchBalanceFlow(token: String?, body: BalanceFlowParm?) {
        viewModelScope.launch {
            dataSource.fetchBalanceFlow(token, body)
        }
    }

    fun fetchFrozenFlow(token: String?, body: FrozenFlowParm?) {
        viewModelScope.launch {
            dataSource.fetchFrozenFlow(token, body)
        }
    }

    fun fetchWithdrawConfirmDetail(token: String?, body: WithdrawConfirmDetailParm?) {
        viewModelScope.launch {
            dataSource.fetchWithdrawConfirmDetail(token, body)
        }
    }

    /**
     * Takes a plain outTradeNo string rather than a parameter object. Its outcome is exposed
     * through balanceFlowDetail.
     */
    fun fetchBalanceFlowDetail(token: String?, outTradeNo: String?) {
        viewModelScope.launch {
            dataSource.fetchBalanceFlowDetail(token, outTradeNo)
        }
    }

    fun fetchIncomeStatistics(token: String?) {
        viewModelScope.launch {
            dataSource.fetchIncomeStatistics(token)
        }
    }

    fun fetchExpendStatistics(token: String?) {
        viewModelScope.launch {
            dataSource.fetchExpendStatistics(token)
        }
    }

    fun fetchWithdrawHistory(token: String?, body: WithdrawHistoryParm?) {
        viewModelScope.launch {
            dataSource.fetchWithdrawHistory(token, body)
        }
    }

    /**
     * Any outcome appears only through withdrawResult, since this method returns Unit.
     */
    fun withdraw(token: String?, body: WithdrawParm?) {
        viewModelScope.launch {
            dataSource.withdraw(token, body)
        }
    }

    /**
     * These initializers run once during construction, which captures each LiveData reference from
     * dataSource a single time.
     */
    val accountInfo: LiveData<HttpResult<AccountInfoReq>> = dataSource.accountInfo
    val balanceFlow: LiveData<HttpResult<BalanceFlowReq>> = dataSource.balanceFlow
    val frozenFlow: LiveData<HttpResult<FrozenFlowReq>> = dataSource.frozenFlow
    val withdrawResult: LiveData<HttpResult<BaseReq>> = dataSource.withdrawResult

    /**
     * The names differ across layers: the data source's modifyPasswordResult, setPasswordResult
     * and resetPasswordResult are exposed here under TradePwd names.
     */
    val modifyTradePwdResult: LiveData<HttpResult<BaseReq>> = dataSource.modifyPasswordResult
    val setTradePwdResult: LiveData<HttpResult<BaseReq>> = dataSource.setPasswordResult
    val resetTradePwdResult: LiveData<HttpResult<BaseReq>> = dataSource.resetPasswordResult
    val verifyResetResult: LiveData<HttpResult<BaseReq>> = dataSource.verifyResetResult
    val withdrawConfirmDetail: LiveData<HttpResult<WithdrawConfirmDetailReq>> = dataSource.withdrawConfirmDetail
    val balanceFlowDetail: LiveData<HttpResult<BalanceFlowDetailReq>> = dataSource.balanceFlowDetail
    val incomeStatistics: LiveData<HttpResult<IncomeStatisticsReq>> = dataSource.incomeStatistics
    val expendStatistics: LiveData<HttpResult<ExpendStatisticsReq>> = dataSource.expendStatistics
    val withdrawHistory: LiveData<HttpResult<WithdrawHistoryReq>> = dataSource.withdrawHistory
}
