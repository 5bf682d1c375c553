/*
 * Binds the settlement count header, which shows prepaid, finished and settled head counts and an
 * only-finished checkbox whose checked state comes from the caller. The checkbox, the title and
 * the header root all send taps to onClick. onClick first runs the base class handling, then
 * toggles the expandable pending-settlement section, but only for the title.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;
import com.skydoves.expandablelayout.ExpandableLayout;

import app.holder.SimpleClickHolder;

public final class SettlementNumHolder extends SimpleClickHolder {
    public SettlementNumHolder(View itemView) {
        super(itemView);
    }

    public final void bindData(SettlementNumData data, boolean isOnlyFinishSelected) {
        itemView.<CheckBox>findViewById(R.id.mChkOnlyFinish).setOnClickListener(this);
        itemView.<TextView>findViewById(R.id.mTvParentTitle).setOnClickListener(this);
        itemView.<ConstraintLayout>findViewById(R.id.mClHeaderRoot).setOnClickListener(this);

        itemView.<CheckBox>findViewById(R.id.mChkOnlyFinish).setChecked(isOnlyFinishSelected);


        // Null data shows counts of 0 here, for example 预付0人.
        itemView.<TextView>findViewById(R.id.mTvPrepaidCount).setText("预付"+
                (data == null ? 0 : data.getPrepaidNum())  + '人');

        itemView.<TextView>findViewById(R.id.mTvFinishCount).setText("完工"+
                (data == null ? 0 : data.getFinishNum())  + '人');

        itemView.<TextView>findViewById(R.id.mTvSettledCount).
                setText("结算"+(data == null ? 0 : data.getSettledNum()) + '人');

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A null view gives a null id, so the title check below fails and nothing toggles. Boxing
        // into Integer keeps that case apart from a real id.
        Integer id = view == null ? null : view.getId();

        // Tapping the title toggles the pending-settlement section
        if (id != null && id.intValue() == R.id.mTvParentTitle) {
            // An expanded section collapses and a collapsed one expands, so each title tap flips
            // the state.
            if (itemView.<ExpandableLayout>findViewById(R.id.mElWaitSettlement).isExpanded()) {
                itemView.<ExpandableLayout>findViewById(R.id.mElWaitSettlement).collapse();
            } else {
                itemView.<ExpandableLayout>findViewById(R.id.mElWaitSettlement).expand();
            }
        }
    }
}
