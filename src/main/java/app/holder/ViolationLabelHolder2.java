/*
 * View holder for a violation-label header whose title opens and closes an expandable tip panel.
 * bind hooks the title's taps to this holder and fills the tip with one of two fixed messages
 * chosen by showCompensation. onClick then expands or collapses mElTip depending on its current
 * state.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.ViolationLabelInfo;
import com.skydoves.expandablelayout.ExpandableLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViolationLabelHolder2 extends SimpleClickHolder {

    public ViolationLabelHolder2(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable ViolationLabelInfo item, boolean showCompensation) {
        itemView.findViewById(R.id.mTvParentTitle).setOnClickListener(this);
        // The tip text is replaced on every bind, so a recycled holder never keeps the previous
        // message.
        if (showCompensation) {
            ((TextView) itemView.findViewById(R.id.mTvTip)).setText("尊敬的雇主，若您在雇用进行中，发现人才有违规行为，可在工单列表内发起投诉，终止雇用，要求信用金赔偿！");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvTip)).setText("尊敬的人才，若您在雇用进行中，发现雇主有违规行为，可在工单列表内发起举报，终止工作，要求信用金赔偿！");
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view, or a view whose id is not the title's, falls through and does nothing here.
        Integer id = (v == null ? null : v.getId());
        int mTvParentTitle = R.id.mTvParentTitle;
        if (id != null && id.equals(Integer.valueOf(mTvParentTitle))) {
            // Tapping the title toggles the tip panel open or closed
            if (((ExpandableLayout) itemView.findViewById(R.id.mElTip)).isExpanded()) {
                ((ExpandableLayout) itemView.findViewById(R.id.mElTip)).collapse();
            } else {
                ((ExpandableLayout) itemView.findViewById(R.id.mElTip)).expand();
            }
        }
    }
}
