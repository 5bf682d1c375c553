/*
 * Binds one reward label as a checkbox whose text is the label name and whose checked state is the
 * caller's selection flag.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.RewardLabelInfo;
import com.norvetra.worker.module.business.R;

public final class RewardLabelViewHolder extends BaseClickHolder {
    public RewardLabelViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * isSelected is applied on every bind, so the box shows the caller's selection rather than a
     * state left from an earlier bind or tap.
     */
    public final void bindRewardLabel(RewardLabelInfo labelInfo, boolean isSelected) {
        itemView.findViewById(R.id.mChkRewardLabel).setOnClickListener(this);
        ((CheckBox) itemView.findViewById(R.id.mChkRewardLabel)).setChecked(isSelected);
        ((CheckBox) itemView.findViewById(R.id.mChkRewardLabel)).setText(labelInfo == null ? null : labelInfo.getName());
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
