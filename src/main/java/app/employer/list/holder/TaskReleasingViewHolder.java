/*
 * Fills one of an employer's open task releases with its title, its unit price and the time limit
 * for finishing it. A null info leaves the row unchanged.
 */
package app.employer.list.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleasingInfo;
import com.norvetra.worker.module.job.R;

/**
 * One of an employer's open task releases.
 */
public final class TaskReleasingViewHolder extends BaseClickHolder {

    public TaskReleasingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindReleasing(EmployerReleasingInfo info) {
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // The formatted price gets a per-piece suffix (元/件).
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // Unit 1 means hours and any other unit means days. For example, limit 3 with unit 2 shows
        // 限3天完成.
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
    }
}
