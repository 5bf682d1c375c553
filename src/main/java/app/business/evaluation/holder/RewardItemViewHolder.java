/*
 * Binds one reward entry: it shows the label name and routes clicks on the row root and on its
 * remove icon to this holder.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;

import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.RewardLabelInfo;
import com.norvetra.worker.module.business.R;

public final class RewardItemViewHolder extends BaseClickHolder {
    public RewardItemViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindRewardItem(RewardLabelInfo tag) {
        // Both views share this one listener, so the click handler receives either of the two
        // views.
        itemView.findViewById(R.id.mClMatterRoot).setOnClickListener(this);
        itemView.findViewById(R.id.mIvRemoveReward).setOnClickListener(this);
        ((TextView) itemView.findViewById(R.id.mTvReward)).setText(tag == null ? null : tag.getName());
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
