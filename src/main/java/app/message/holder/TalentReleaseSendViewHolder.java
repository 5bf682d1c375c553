/*
 * Renders an outgoing chat message that carries a talent-release card and shows its delivery
 * state. bindMessage wires clicks, loads avatar and time, parses the attachment's JSON into detail
 * data, fills the title, price, profile and service-area views, and finishes by calling
 * updateSendStatus. That method is public and can be called alone to refresh only the progress bar
 * and resend icon. Any view whose input matches no branch keeps the text it already had.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.HomeTalentDetailData;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailReleaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailResumeInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailUserInfo;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.TalentReleaseAttachment;
import app.cache.tools.JsonUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;

public final class TalentReleaseSendViewHolder extends BaseClickHolder {

    public TalentReleaseSendViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindMessage(IMMessage message) {
        // The holder itself is the listener for the card, the resend icon and the avatar.
        // Android's setOnClickListener replaces any earlier listener, so binding again does not
        // stack handlers.
        itemView.findViewById(R.id.mRlTalentRelease).setOnClickListener(this);
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        // No nickname view is passed because this sent-side layout has none.
        AvatarLoader.AvatarLoaderHolder.getInstance().loadAvatar(itemView.getContext(), message == null ? null : message.getFromAccount(), null,(ShapedImageView) itemView.findViewById(R.id.mCivAvatar),R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (attachment instanceof TalentReleaseAttachment) {
            String data = ((TalentReleaseAttachment) attachment).getTalentReleaseData();
            // A null or empty payload becomes an empty string and then fails the next check, so
            // parsing is skipped and every detail view is left as it was.
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            if (!TextUtils.isEmpty(data)) {
                HomeTalentDetailData detailData = JsonUtils.INSTANCE.fromJson(data, HomeTalentDetailData.class);
                // Each section is read on its own, so a missing section only affects the views it
                // feeds.
                TalentDetailReleaseInfo releaseInfo = detailData == null ? null : detailData.getTalentReleaseInfo();
                TalentDetailUserInfo userInfo = detailData == null ? null : detailData.getUserInfo();
                TalentDetailResumeInfo resumeInfo = detailData == null ? null : detailData.getResumeInfo();

                ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(releaseInfo == null ? null : releaseInfo.getTitle());
                // Settlement method 1 appends a per-hour unit to the formatted price and 2 a
                // per-order unit. For example, method 2 with a price formatted as 50 gives 50元/单.
                // Other values, or no release info, leave the price view unchanged.
                boolean hour = releaseInfo == null ? false : releaseInfo.getSettlementMethod() == 1;
                if (hour) {
                    ((TextView) itemView.findViewById(R.id.mTvUnitPrice)).setText(PriceFormatter.INSTANCE.format(releaseInfo == null ? null : releaseInfo.getPrice()) + "元/小时");
                } else if (releaseInfo == null ? false : releaseInfo.getSettlementMethod() == 2) {
                    ((TextView) itemView.findViewById(R.id.mTvUnitPrice)).setText(PriceFormatter.INSTANCE.format(releaseInfo == null ? null : releaseInfo.getPrice()) + "元/单");
                }


                // Sex codes map 0, 1 and 2 to three fixed labels, and other codes leave the view
                // alone. Age is joined to its unit by string concatenation, so with no userInfo
                // the label reads null岁.
                boolean female = userInfo == null ? false : userInfo.getSex() == 0;
                if (female) {
                    ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
                } else if (userInfo == null ? false : userInfo.getSex() == 1) {
                    ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
                } else if (userInfo == null ? false : userInfo.getSex() == 2) {
                    ((TextView) itemView.findViewById(R.id.mTvSex)).setText("其他");
                }
                ((TextView) itemView.findViewById(R.id.mTvAge)).setText((userInfo == null ? null : userInfo.getAge()) + "岁");
                ((TextView) itemView.findViewById(R.id.mTvWorkYears)).setText(userInfo == null ? null : userInfo.getWorkYears());
                ((TextView) itemView.findViewById(R.id.mTvEducation)).setText(resumeInfo == null ? null : resumeInfo.getHighestEducation());
                // When isAtHome is true a fixed online label is shown. Otherwise the district text
                // is used, with the city as the fallback when the district is null or empty.
                if (releaseInfo == null ? false : releaseInfo.isAtHome()) {
                    ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText("线上");
                } else {
                    // In the else branch the district is non-empty, so releaseInfo is non-null.
                    // Commas are turned into the enumeration comma, so A,B becomes A、B.
                    if (TextUtils.isEmpty(releaseInfo == null ? null : releaseInfo.getWorkDistrict())) {
                        ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText(releaseInfo == null ? null : releaseInfo.getWorkCity());
                    } else {
                        ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText(releaseInfo == null ? null : releaseInfo.getWorkDistrict().replace(",", "、"));
                    }
                }
            }
        }

        // This runs even when the attachment was absent or unparsed, so the indicators still track
        // the message status.
        updateSendStatus(message);
    }

    // Shows the resend button on failure and the progress bar while sending.
    public final void updateSendStatus(IMMessage message) {
        MsgStatusEnum status = message == null ? null : message.getStatus();
        // Null gives -1, fail gives 1, sending gives 2 and any other status gives 0. Both -1 and 0
        // reach the default branch, which hides both indicators.
        int code = status == null ? -1 : status == MsgStatusEnum.fail ? 1 : status == MsgStatusEnum.sending ? 2 : 0;
        switch (code) {
            case 1:
                ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.GONE);
                itemView.findViewById(R.id.mIvReSend).setVisibility(View.VISIBLE);
                break;
            case 2:
                ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
                break;
            default:
                ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.GONE);
                itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returning false tells Android the long press was not handled.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
