package app.income.listener;

import com.norvetra.worker.lib.coremodel.data.bean.WithdrawConfirmDetailData;

/**
 * The withdrawal was confirmed with the trade password (its MD5).
 */
public interface WithdrawListener {
    void onWithdraw(WithdrawConfirmDetailData detail, String md5Password);
}
