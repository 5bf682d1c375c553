/*
 * Binds one selectable release row: title, a month.day work date range, a hired-versus-needed
 * count and a check icon. The count renders an employment number of 5 with 2 hired as 5人 / 已雇用2人.
 * The icon marks only the row whose position equals the checked position passed in by the caller.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.InviteTalentEmployerReleaseInfo;
import com.norvetra.worker.module.hire.R;

import app.cache.tools.DateUtils;
import app.holder.BaseClickHolder;

public final class InviteTalentReleaseViewHolder extends BaseClickHolder {
    public InviteTalentReleaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindRelease(InviteTalentEmployerReleaseInfo releaseInfo, int checkedPosition) {
        // Makes this holder the click listener of the check icon on every bind, so taps on the
        // icon reach the holder's click handling.
        itemView.findViewById(R.id.mIvCheck).setOnClickListener(this);

        ((TextView)itemView.findViewById(R.id.mTvTitle)).setText(releaseInfo == null ? null : releaseInfo.getTitle());
        // Both times are converted from yyyy.MM.dd to MM.dd, which drops the year, and are then
        // joined with a hyphen. A null info passes null to convertDateFormat.
        String startDate = DateUtils.INSTANCE.convertDateFormat(releaseInfo == null ? null : releaseInfo.getJobStartTime(),
                "yyyy.MM.dd", "MM.dd");
        String endDate = DateUtils.INSTANCE.convertDateFormat(releaseInfo == null ? null : releaseInfo.getJobEndTime(),
                "yyyy.MM.dd", "MM.dd");
        ((TextView)itemView.findViewById(R.id.mTvWorkDate)).setText(
                startDate + "-" + endDate
        );
        ((TextView)itemView.findViewById(R.id.mTvEmploymentCount)).setText(
                (releaseInfo == null ? null : releaseInfo.getEmploymentNum()) + "人 / 已雇用"
                        + (releaseInfo == null ? null : releaseInfo.getRealEmploymentNum()) + '人'
        );
        // Only the row whose adapter position equals checkedPosition gets ic_release_checked.
        // Every other row is reset to ic_release_normal, so a recycled row does not carry over a
        // previous check.
        if(checkedPosition == this.getAdapterPosition()) {
            ((ImageView)itemView.findViewById(R.id.mIvCheck)).setImageResource(R.mipmap.ic_release_checked);
        }else {
            ((ImageView)itemView.findViewById(R.id.mIvCheck)).setImageResource(R.mipmap.ic_release_normal);
        }

    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
