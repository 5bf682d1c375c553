/*
 * Binds the wait-prepaid header, showing the prepaid, finished and settled head counts and the
 * only-finished check box. It wires both the box and the title to this holder. onClick first
 * defers to the base handler, then lets a title tap expand or collapse the ExpandableLayout below
 * the header.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;
import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * Header of the wait-prepaid list: head counts, the only-finished filter and a collapsible title.
 */
public final class EmployerWaitPrepaidHeaderHolder extends SimpleClickHolder {

    public EmployerWaitPrepaidHeaderHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(SettlementNumData data, boolean headerChecked) {
        CheckBox only = itemView.findViewById(R.id.mChkOnlyFinish);
        only.setOnClickListener(this);
        // Every bind overwrites the box's own toggled state with headerChecked, so the adapter's
        // flag is what survives a rebind.
        only.setChecked(headerChecked);
        itemView.findViewById(R.id.mTvParentTitle).setOnClickListener(this);
        // Null data shows 0 for all three counts rather than leaving them blank.
        itemView.<TextView>findViewById(R.id.mTvPrepaidCount).setText("预付" + (data == null ? 0 : data.getPrepaidNum()) + "人");
        itemView.<TextView>findViewById(R.id.mTvFinishCount).setText("完工" + (data == null ? 0 : data.getFinishNum()) + "人");
        itemView.<TextView>findViewById(R.id.mTvSettledCount).setText("结算" + (data == null ? 0 : data.getSettledNum()) + "人");
    }

    @Override
    public void onClick(View view) {
        // Runs for every tap, the check box included, before any local handling.
        super.onClick(view);
        // Tapping the title opens or closes the section below it.
        if (view != null && view.getId() == R.id.mTvParentTitle) {
            // The ExpandableLayout's own isExpanded state decides the direction, so repeated taps
            // alternate between expand and collapse.
            ExpandableLayout section = itemView.findViewById(R.id.mElWaitPrepaid);
            if (section.isExpanded()) {
                section.collapse();
            } else {
                section.expand();
            }
        }
    }
}
