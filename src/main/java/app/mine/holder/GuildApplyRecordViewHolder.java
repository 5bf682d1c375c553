/*
 * Binds one guild application record. It shows the application, approval and rejection times, the
 * rejection remark, the applied city and the guild name, each behind a Chinese label. The status
 * code then sets the status text and color and decides which of the approval-time line and the
 * rejection block are visible. All three times are shortened by DateUtils from second to minute
 * precision.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.GuildApplyRecordInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ColorHelper;
import app.cache.tools.DateUtils;
import app.holder.BaseClickHolder;

public final class GuildApplyRecordViewHolder extends BaseClickHolder {

    public GuildApplyRecordViewHolder(View itemView) {
        super(itemView);
    }

    public void bindGuildApplyRecord(GuildApplyRecordInfo guildApplyRecord) {
        // Converts yyyy.MM.dd HH:mm:ss to yyyy.MM.dd HH:mm, dropping the seconds. The text 通过时间
        // (approval time) is always set; whether it is visible is decided later by the status.
        String auditTime = DateUtils.INSTANCE.convertDateFormat(guildApplyRecord == null ? null : guildApplyRecord.getAuditTime(), "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm");
        ((TextView)itemView.findViewById(R.id.mTvAuditTime)).setText("通过时间："+auditTime);
        ((TextView)itemView.findViewById(R.id.mTvRejectionReason)).setText((guildApplyRecord == null ? null : guildApplyRecord.getRemark()));
        // The rejection time gets the same conversion and the label 驳回时间 (rejection time). The
        // applied-city line that follows joins province and city with no separator.
        String rejectTime = DateUtils.INSTANCE.convertDateFormat(guildApplyRecord == null ? null : guildApplyRecord.getRejectTime(), "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm");
        ((TextView)itemView.findViewById(R.id.mTvRejectionTime)).setText("驳回时间："+rejectTime);
        ((TextView)itemView.findViewById(R.id.mTvApplyCity)).setText("申请城市："+  (guildApplyRecord == null ? null : guildApplyRecord.getGuildProvince())+(guildApplyRecord == null ? null : guildApplyRecord.getGuildCity()));
        ((TextView)itemView.findViewById(R.id.mTvGuildName)).setText("公会名称："+(guildApplyRecord == null ? null : guildApplyRecord.getGuildName()));
        // The application time, labelled 申请时间, is the only time line this method never hides.
        String applyTime = DateUtils.INSTANCE.convertDateFormat(guildApplyRecord == null ? null : guildApplyRecord.getApplyTime(), "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd HH:mm");
        ((TextView)itemView.findViewById(R.id.mTvApplyTime)).setText("申请时间："+applyTime);

        // Status 1 is 审核中 (under review) and hides both the approval time and the rejection block.
        // Status 2 is 审批未通过 (rejected) and shows only the rejection block. Status 3 is 审批通过
        // (approved), colored color_0CA400, and shows only the approval time.
        if (guildApplyRecord != null && guildApplyRecord.getStatus() == 1) {
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("审核中");
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_E26853));
            itemView.findViewById(R.id.mTvAuditTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mClRejection).setVisibility(View.GONE);
        } else if (guildApplyRecord != null && guildApplyRecord.getStatus() == 2) {
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("审批未通过");
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_E26853));
            itemView.findViewById(R.id.mTvAuditTime).setVisibility(View.GONE);
            itemView.findViewById(R.id.mClRejection).setVisibility(View.VISIBLE);
        } else if (guildApplyRecord != null && guildApplyRecord.getStatus() == 3) {
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setText("审批通过");
            ((TextView)itemView.findViewById(R.id.mTvStatus)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_0CA400));
            itemView.findViewById(R.id.mTvAuditTime).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mClRejection).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
