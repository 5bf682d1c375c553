package app.api.livedata;

import androidx.lifecycle.LiveData;

import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.BalanceFlowParm;
import com.norvetra.worker.lib.coremodel.data.parm.FrozenFlowParm;
import com.norvetra.worker.lib.coremodel.data.parm.ModifyTradePasswordParm;
import com.norvetra.worker.lib.coremodel.data.parm.ResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.parm.SetTradePasswordParm;
import com.norvetra.worker.lib.coremodel.data.parm.VerifyResetTradePwdParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawConfirmDetailParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawHistoryParm;
import com.norvetra.worker.lib.coremodel.data.parm.WithdrawParm;
import com.norvetra.worker.lib.coremodel.data.req.AccountInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.BalanceFlowReq;
import com.norvetra.worker.lib.coremodel.data.req.BaseReq;
import com.norvetra.worker.lib.coremodel.data.req.ExpendStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.FrozenFlowReq;
import com.norvetra.worker.lib.coremodel.data.req.IncomeStatisticsReq;
import com.norvetra.worker.lib.coremodel.data.req.WithdrawConfirmDetailReq;
import com.norvetra.worker.lib.coremodel.data.req.WithdrawHistoryReq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 钱包接口
 */
public interface WalletApi {

    /**
     * 查询账户信息
     */
    Object queryBalance(String token, Continuation<? super Unit> continuation);

    /**
     * 查询账户信息
     */
    LiveData<HttpResult<AccountInfoReq>> getAccountInfo();

    /**
     * 查询收支明细
     */
    Object requestBalanceFlow(String token, BalanceFlowParm parm, Continuation<? super Unit> continuation);

    /**
     * 查询收支明细
     */
    LiveData<HttpResult<BalanceFlowReq>> getBalanceFlow();

    /**
     * 查询收支明细详情
     */
    LiveData<HttpResult<BalanceFlowDetailReq>> getBalanceFlowDetail();

    /**
     * 查询冻结流水
     */
    Object frozenFlow(String token, FrozenFlowParm parm, Continuation<? super Unit> continuation);

    /**
     * 查询冻结流水
     */
    LiveData<HttpResult<FrozenFlowReq>> getFrozenFlow();

    /**
     * 查询收入统计
     */
    LiveData<HttpResult<IncomeStatisticsReq>> getIncomeStatistics();

    /**
     * 查询支出统计
     */
    LiveData<HttpResult<ExpendStatisticsReq>> getExpendStatistics();

    /**
     * 提现记录
     */
    Object withdrawHistory(String token, WithdrawHistoryParm parm, Continuation<? super Unit> continuation);

    /**
     * 提现记录
     */
    LiveData<HttpResult<WithdrawHistoryReq>> getWithdrawHistory();

    /**
     * 提现
     */
    Object withdraw(String token, WithdrawParm parm, Continuation<? super Unit> continuation);

    /**
     * Like the password result getters below it, this carries only BaseReq: a status with no
     * payload.
     */
    LiveData<HttpResult<BaseReq>> getFlowResult();

    LiveData<HttpResult<BaseReq>> getResetPasswordResult();

    LiveData<HttpResult<BaseReq>> getModifyPasswordResult();

    LiveData<HttpResult<BaseReq>> getSetPasswordResult();

    /**
     * Only a BaseReq, so a password check yields a status and no data.
     */
    LiveData<HttpResult<BaseReq>> getVerifyTradePasswordResult();

    LiveData<HttpResult<WithdrawConfirmDetailReq>> getWithdrawConfirmDetail();

    /**
     * The token is the only input; no parm is sent.
     */
    Object checkTradePassword(String token, Continuation<? super Unit> continuation);

    /**
     * Set and modify are separate calls with distinct parm types, so one's parm cannot be passed
     * to the other.
     */
    Object setTradePassword(String token, SetTradePasswordParm parm, Continuation<? super Unit> continuation);

    Object modifyTradePassword(String token, ModifyTradePasswordParm parm, Continuation<? super Unit> continuation);

    /**
     * 校验交易密码是否正确
     */
    Object verifyTradePassword(String token, String parm, Continuation<? super Unit> continuation);

    /**
     * 发送交易密码修改验证码
     */
    Object sendTradeSms(String token, Continuation<? super Unit> continuation);

    /**
     * 校验交易密码修改验证码
     */
    Object verifyResetTradePassword(String token, VerifyResetTradePwdParm parm, Continuation<? super Unit> continuation);

    /**
     * 重置交易密码
     */
    Object resetTradePassword(String token, ResetTradePwdParm parm, Continuation<? super Unit> continuation);

    /**
     * 提现确认详情
     */
    Object withdrawConfirmDetail(String token, WithdrawConfirmDetailParm parm, Continuation<? super Unit> continuation);

}
