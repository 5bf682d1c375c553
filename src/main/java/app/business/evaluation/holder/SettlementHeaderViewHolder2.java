/*
 * Title row that opens and closes the wait-settlement section below it. bindHeader must be called
 * first to register this holder on the title; after that, onClick toggles the expandable layout on
 * each title tap.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.module.business.R;
import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * Collapsible title over the talent's wait-settlement list.
 */
public final class SettlementHeaderViewHolder2 extends SimpleClickHolder {

    public SettlementHeaderViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindHeader() {
        itemView.findViewById(R.id.mTvParentTitle).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base handling runs first for every tapped view, and only a tap on the title goes on
        // to switch the section.
        super.onClick(view);
        // Tapping the title opens or closes the section below it.
        if (view != null && view.getId() == R.id.mTvParentTitle) {
            ExpandableLayout section = itemView.findViewById(R.id.mElWaitSettlement);
            if (section.isExpanded()) {
                section.collapse();
            } else {
                section.expand();
            }
        }
    }
}
