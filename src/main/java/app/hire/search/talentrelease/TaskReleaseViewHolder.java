/*
 * Binds one selectable task row: title, a taken-versus-total count, a finish time limit in hours
 * or days, and a check icon. For example, a task quantity of 10 with 3 received shows as 10件 /
 * 已领3件. The icon marks only the row whose adapter position equals the checked position from the
 * caller.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.InviteTalentEmployerReleaseInfo;
import com.norvetra.worker.module.hire.R;

import app.holder.BaseClickHolder;

public final class TaskReleaseViewHolder extends BaseClickHolder {
    public TaskReleaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }


    public final void bindTask(InviteTalentEmployerReleaseInfo releaseInfo, int checkedPosition) {
        // Registers this holder as the check icon's click listener on every bind.
        itemView.findViewById(R.id.mIvCheck).setOnClickListener(this);

        ((TextView)itemView.findViewById(R.id.mTvTitle)).setText(releaseInfo == null ? null : releaseInfo.getTitle());

        ((TextView)itemView.findViewById(R.id.mTvEmploymentCount)).setText(
                (releaseInfo == null ? null : releaseInfo.getTaskQty()) + "件 / 已领"
                        + (releaseInfo == null ? null : releaseInfo.getTaskReceiveQty()) + '件'
        );
        // A null info maps to unit 0 and falls to default. Unit 1 renders a limit of 8 as 限8小时完成
        // and unit 2 as 限8天完成. Any other unit leaves mTvFinishTimeLimit unchanged.
        switch (releaseInfo == null ? 0 : releaseInfo.getFinishTimeLimitUnit()) {
            case 1:
                //小时
                ((TextView)itemView.findViewById(R.id.mTvFinishTimeLimit)).setText(
                        "限" + (releaseInfo == null ? null : releaseInfo.getFinishTimeLimit()) + "小时完成"
                );
                break;
            case 2:
                //天
                ((TextView)itemView.findViewById(R.id.mTvFinishTimeLimit)).setText(
                        "限" + (releaseInfo == null ? null : releaseInfo.getFinishTimeLimit()) + "天完成"
                );
                break;
            default:
                break;
        }
        // Both icons are set explicitly, so after recycling only the row at checkedPosition shows
        // as checked.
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
