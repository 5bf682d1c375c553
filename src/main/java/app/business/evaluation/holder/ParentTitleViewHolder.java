/*
 * Turns the parent title into a toggle for its expandable section. bindParentTitle registers the
 * holder as click listener on mTvParentTitle. onClick then runs the base handling before switching
 * mElWaitPrepaid between expanded and collapsed.
 */
package app.business.evaluation.holder;

import android.view.View;

import app.cache.tools.LogUtils;
import app.holder.SimpleClickHolder;

import com.norvetra.worker.module.business.R;
import com.skydoves.expandablelayout.ExpandableLayout;

/**
 * 父标题视图持有者
 */
public final class ParentTitleViewHolder extends SimpleClickHolder {

    public ParentTitleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Call this on each bind. Until it runs, this class sets no listener on the title, so clicking
     * the title does not toggle the section.
     */
    public final void bindParentTitle() {
        itemView.findViewById(R.id.mTvParentTitle).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        LogUtils.INSTANCE.logDebug(ParentTitleViewHolder.class.getSimpleName(), "onClick------>");
        // Clicks from other view ids are ignored. An expanded mElWaitPrepaid collapses, a collapsed
        // one expands.
        if (v != null && v.getId() == R.id.mTvParentTitle) {
            if (((ExpandableLayout) itemView.findViewById(R.id.mElWaitPrepaid)).isExpanded()) {
                ((ExpandableLayout) itemView.findViewById(R.id.mElWaitPrepaid)).collapse();
            } else {
                ((ExpandableLayout) itemView.findViewById(R.id.mElWaitPrepaid)).expand();
            }
        }
    }
}
