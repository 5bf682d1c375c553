/*
 * Renders a talent-release card message without send-status indicators. bindMessage shows a sender
 * nickname only when the session resolves to a team, then parses the attachment's JSON into detail
 * data and fills title, price, sex, age, work years, education and service area. Fields that match
 * no branch keep their previous text.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.HomeTalentDetailData;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailReleaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailResumeInfo;
import com.norvetra.worker.lib.coremodel.data.bean.TalentDetailUserInfo;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.client.core.lib.im.TalentReleaseAttachment;
import app.cache.tools.JsonUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;

public final class TalentReleaseViewHolder extends BaseClickHolder {

    public TalentReleaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindMessage(IMMessage message) {
        // The holder is the listener for the card and the avatar. Repeated binds replace rather
        // than add listeners.
        itemView.findViewById(R.id.mRlTalentRelease).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        // The team is looked up by session ID. A non-null team makes the nickname row visible, and
        // any other result hides it.
        Team team = ConversationHelper.instance.getTeam(message == null ? null : message.getSessionId());
        if (team != null) {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.GONE);
        }
        // The nickname view is passed to the loader along with the avatar view, so the loader has
        // a name target even while that view is hidden.
        AvatarLoader.AvatarLoaderHolder.getInstance().loadAvatar(itemView.getContext(), message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar),R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (attachment instanceof TalentReleaseAttachment) {
            String data = ((TalentReleaseAttachment) attachment).getTalentReleaseData();
            // Null and empty payloads both end up skipping the parse below, leaving the card's
            // detail views untouched.
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            if (!TextUtils.isEmpty(data)) {
                HomeTalentDetailData detailData = JsonUtils.INSTANCE.fromJson(data, HomeTalentDetailData.class);
                TalentDetailReleaseInfo releaseInfo = detailData == null ? null : detailData.getTalentReleaseInfo();
                TalentDetailUserInfo userInfo = detailData == null ? null : detailData.getUserInfo();
                TalentDetailResumeInfo resumeInfo = detailData == null ? null : detailData.getResumeInfo();

                ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(releaseInfo == null ? null : releaseInfo.getTitle());
                // Method 1 renders the price per hour and method 2 per order. Any other method
                // leaves mTvUnitPrice with its earlier text.
                boolean hour = releaseInfo == null ? false : releaseInfo.getSettlementMethod() == 1;
                if (hour) {
                    ((TextView) itemView.findViewById(R.id.mTvUnitPrice)).setText(PriceFormatter.INSTANCE.format(releaseInfo == null ? null : releaseInfo.getPrice()) + "元/小时");
                } else if (releaseInfo == null ? false : releaseInfo.getSettlementMethod() == 2) {
                    ((TextView) itemView.findViewById(R.id.mTvUnitPrice)).setText(PriceFormatter.INSTANCE.format(releaseInfo == null ? null : releaseInfo.getPrice()) + "元/单");
                }


                // Codes 0, 1 and 2 each pick a fixed label, and an unmatched code or missing
                // userInfo skips the update. The age line that follows concatenates, so a null age
                // shows as null岁.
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
                // An at-home release shows a fixed online label. Otherwise a non-empty district
                // wins over the city.
                if (releaseInfo == null ? false : releaseInfo.isAtHome()) {
                    ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText("线上");
                } else {
                    // Reaching the district's else branch implies releaseInfo is non-null.
                    // Comma-separated districts are rejoined with 、, so X,Y shows as X、Y.
                    if (TextUtils.isEmpty(releaseInfo == null ? null : releaseInfo.getWorkDistrict())) {
                        ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText(releaseInfo == null ? null : releaseInfo.getWorkCity());
                    } else {
                        ((TextView) itemView.findViewById(R.id.mTvServiceArea)).setText(releaseInfo == null ? null : releaseInfo.getWorkDistrict().replace(",", "、"));
                    }
                }
            }
        }
    }

    /**
     * Returning false leaves the long press unhandled.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
