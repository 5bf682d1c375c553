/*
 * Fills one row of the talent's in-progress task list from a TaskSettlementDetailData. Its fields
 * match those of the waiting-for-settlement row. The submit button sends taps through onClick to
 * the item-click listener, with the position shifted past the header row.
 */
package app.business.evaluation.holder;

import android.widget.AdapterView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData;
import com.norvetra.worker.module.business.R;

/**
 * A task the talent is working on; submit reaches the listener.
 */
public final class TaskingHolder extends BaseClickHolder {

    public TaskingHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TaskSettlementDetailData info) {
        // This is wired before the null check, so submit still reports a tap on a row bound
        // without data.
        itemView.findViewById(R.id.mTvSubmit).setOnClickListener(this);
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        itemView.<TextView>findViewById(R.id.mTvTaskCount).setText("已领" + info.getTaskReceiveQty() + "件");
        itemView.<TextView>findViewById(R.id.mTvSettlementAmount).setText("" + PriceFormatter.MoneyFormatter.format(info.getSettlementAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvFinishDeadline).setText("截止：" + info.getFinishDeadline());
    }

    /**
     * The list has a header row, so the reported position is the data index: adapter position - 1.
     */
    @Override
    public void onClick(@NonNull View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // The parent is null and the id is 0. Adapter position 1, the first task under the
            // header, reports 0, and when no listener is set the tap goes nowhere.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0L);
        }
    }
}
