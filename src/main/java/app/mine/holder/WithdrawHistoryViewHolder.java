/*
 * Shows one withdrawal in a list: the amount in yuan, the apply time and the status text. Taps on
 * the status icon go to this holder.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.WithdrawHistoryInfo;
import com.norvetra.worker.module.mine.R;

/**
 * One withdrawal; the status icon opens its remark through the listener.
 */
public final class WithdrawHistoryViewHolder extends BaseClickHolder {

    public WithdrawHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The icon is wired before the null check, so it stays clickable even when info is null; a
     * null info leaves the texts unchanged.
     */
    public final void bind(WithdrawHistoryInfo info) {
        itemView.findViewById(R.id.mIvStatus).setOnClickListener(this);
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvAmount).setText("" + PriceFormatter.MoneyFormatter.format(info.getAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvCreateTime).setText(info.getApplyTime());
        itemView.<TextView>findViewById(R.id.mTvStatus).setText(info.getStatusDesc());
    }
}
