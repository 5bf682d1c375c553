/*
 * Shows a single service area entry. bindServiceArea makes the holder the click listener for
 * mTvServiceArea. It writes the area name, or "+" when the item is null or its name is null or
 * empty.
 */
package app.business.evaluation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;
import com.norvetra.worker.module.business.R;

/**
 * 服务区域视图持有者
 */
public final class ServiceAreaViewHolder extends BaseClickHolder {

    public ServiceAreaViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    public final void bindServiceArea(AreaInfo areaInfo) {
        itemView.findViewById(R.id.mTvServiceArea).setOnClickListener(this);

        // Both branches set the text, so a recycled row never keeps an earlier name.
        if (TextUtils.isEmpty(areaInfo == null ? null : areaInfo.getName())) {
            ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText("+");
        } else {
            ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText(areaInfo == null ? null : areaInfo.getName());
        }
    }
}
