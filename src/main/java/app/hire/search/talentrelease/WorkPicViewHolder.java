/*
 * Binds one work photo: it loads the WorkPicInfo picture into mIvWorkPic with a cross-fade and
 * routes taps on that image to this holder. Long presses are not reported as handled.
 */
package app.hire.search.talentrelease;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;
import com.norvetra.worker.module.hire.R;

import app.cache.tools.ImageUtils;
import app.holder.BaseClickHolder;

public final class WorkPicViewHolder extends BaseClickHolder {
    public WorkPicViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The image load uses the caller's context rather than the item view's. A null info passes a
     * null source to loadWithCrossFade.
     */
    public final void bindWorkPic(@NonNull Context context, WorkPicInfo workPicInfo) {
        itemView.findViewById(R.id.mIvWorkPic).setOnClickListener(this);

        ImageUtils.Companion.getLazyInstance()
                .loadWithCrossFade(context, ((ImageView)itemView.findViewById(R.id.mIvWorkPic)),
                        workPicInfo == null ? null : workPicInfo.getPic()
                );
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
