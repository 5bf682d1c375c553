/*
 * Fills the compensation summary header with a received-compensation line and a paid-compensation
 * line, each built from a head count and a PriceFormatter amount. The header root registers this
 * holder as its click listener, so taps go to the click handling in SimpleClickHolder.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetra.worker.lib.coremodel.data.bean.EmploymentNumData;
import com.norvetra.worker.module.business.R;

import app.cache.tools.PriceFormatter;
import app.holder.SimpleClickHolder;

public final class EmploymentNumHolder extends SimpleClickHolder {
    public EmploymentNumHolder(View itemView) {
        super(itemView);
    }


    public final void bindData(EmploymentNumData data) {
        itemView.<ConstraintLayout>findViewById(R.id.mClHeaderRoot).setOnClickListener(this);
        String amount = PriceFormatter.INSTANCE.format(data == null ? null : data.getReceivedCompensationAmount());

        // Each line reads label, count, 人:, formatted amount, then 元. For example, a count of 3
        // gives 获赔3人: followed by the formatted amount and 元.
        itemView.<TextView>findViewById(R.id.mTvGetCompensation).setText("获赔" +
                (data == null ? null : data.getReceivedCompensationNum()) + "人:" +
                amount + '元');

        String amount1 = PriceFormatter.INSTANCE.format(data == null ? null : data.getCompensationAmount());

        itemView.<TextView>findViewById(R.id.mTvCompensation).setText("赔付" +
                (data == null ? null : data.getCompensationNum())  + "人:" +
                amount1 + '元');

    }
}
