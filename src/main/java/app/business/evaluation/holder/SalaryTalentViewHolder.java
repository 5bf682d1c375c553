/*
 * Fills one salary row for a talent. bindSalaryTalent makes the holder the click listener for the
 * mClSalaryTalent container. It then writes the user name and three amounts: settled, service fee
 * and total. Each amount goes through PriceFormatter.MoneyFormatter. A null item feeds null into
 * the name and into each of the three format calls.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.SalaryTalentInfo;
import com.norvetra.worker.module.business.R;

/**
 * 薪资人才视图持有者
 */
public final class SalaryTalentViewHolder extends BaseClickHolder {

    public SalaryTalentViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returning false leaves the long press unconsumed, so this holder does nothing on a long
     * click.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    public final void bindSalaryTalent(SalaryTalentInfo item) {
        itemView.findViewById(R.id.mClSalaryTalent).setOnClickListener(this);

        ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(item == null ? null : item.getUsername());
        ((TextView) itemView.findViewById(R.id.mTvSalary)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getSettledAmount()));
        ((TextView) itemView.findViewById(R.id.mTvServiceFeeAmount)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getServiceFeeAmount()));
        ((TextView) itemView.findViewById(R.id.mTvTotalSettledAmount)).setText(PriceFormatter.MoneyFormatter.format(item == null ? null : item.getTotalAmount()));
    }
}
