/*
 * Fills the header row of the settled list with three head counts: prepaid, finished and settled.
 * Each count sits between its label and the person unit, and taps go to the listener handed to
 * bindListener.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;

/**
 * Header of the settled list: head counts.
 */
public final class SettlementHeaderViewHolder extends SimpleClickHolder {

    public SettlementHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindNumData(SettlementNumData data) {
        // A null data counts as zero on all three labels, so prepaid reads "预付0人". With a prepaid
        // count of 5 it reads "预付5人".
        itemView.<TextView>findViewById(R.id.mTvPrepaidCount).setText("预付" + (data == null ? 0 : data.getPrepaidNum()) + "人");
        itemView.<TextView>findViewById(R.id.mTvFinishCount).setText("完工" + (data == null ? 0 : data.getFinishNum()) + "人");
        itemView.<TextView>findViewById(R.id.mTvSettledCount).setText("结算" + (data == null ? 0 : data.getSettledNum()) + "人");
    }

    /**
     * The same as setListener, under the name the settled list uses.
     */
    public final void bindListener(AdapterView.OnItemClickListener listener) {
        setListener(listener);
    }
}
