/*
 * Writes the two summary lines of the cancelled-list header, with the counts and amounts of
 * compensation received and paid. setEmploymentNum accepts null, for example before the numbers
 * have loaded.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmploymentNumData;
import com.norvetra.worker.module.business.R;

/**
 * Header of the cancelled-task list: compensation received and paid.
 */
public final class EmployerCancelledHeaderViewHolder extends SimpleClickHolder {

    public EmployerCancelledHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void setEmploymentNum(EmploymentNumData data) {
        // Null data falls back to a count of 0 and an amount of 0.0 run through
        // PriceFormatter.MoneyFormatter, so the header shows zeros instead of failing; with data,
        // 3 people and 120.5 show as 3 and MoneyFormatter's rendering of 120.5.
        itemView.<TextView>findViewById(R.id.mTvGetCompensation).setText("获赔" + (data == null ? 0 : data.getReceivedCompensationNum()) + "人:" + PriceFormatter.MoneyFormatter.format(data == null ? 0.0 : data.getReceivedCompensationAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvCompensation).setText("赔付" + (data == null ? 0 : data.getCompensationNum()) + "人:" + PriceFormatter.MoneyFormatter.format(data == null ? 0.0 : data.getCompensationAmount()) + "元");
    }
}
