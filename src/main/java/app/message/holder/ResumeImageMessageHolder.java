/*
 * Binds an outgoing resume-card message: avatar, send time, a summary parsed from the JSON carried
 * in a ResumeAttachment, and the send-state indicator. bindResumeImage routes clicks on the resume
 * card, the resend icon and the avatar to this holder and fills the header views. It then decodes
 * the resume with JsonUtils into TalentResumeDetialData and calls updateSendStatus last, so the
 * spinner and resend icon match the message status. updateSendStatus can also be called on its own
 * to refresh only that indicator.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TalentResumeDetialData;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.JsonUtils;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ResumeAttachment;

/**
 * 发送简历消息
 *
 */
public final class ResumeImageMessageHolder extends BaseClickHolder {
    public ResumeImageMessageHolder(View itemView) {
        super(itemView);
    }

    public final void bindResumeImage(IMMessage message) {
        itemView.findViewById(R.id.mRlResume).setOnClickListener(this);
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : Long.valueOf(message.getTime()));
        MsgAttachment msgAttachment = message == null ? null : message.getAttachment();
        // The resume fields are written only for a ResumeAttachment with non-empty data; otherwise
        // they keep their previous text, but the send status is still updated afterwards.
        if (msgAttachment instanceof ResumeAttachment) {
            ResumeAttachment resumeAttachment = (ResumeAttachment) msgAttachment;
            String contentStr = resumeAttachment.getResumeData();
            if (!TextUtils.isEmpty(contentStr == null ? "" : contentStr)) {
                // Every field below checks the parsed result and its userInfo or resumeInfo for
                // null before reading them; the work-years value is appended to 工作经验, so 3 renders
                // as 3工作经验.
                TalentResumeDetialData talentResumeDetialData = JsonUtils.INSTANCE.fromJson(contentStr, TalentResumeDetialData.class);
                ((TextView) itemView.findViewById(R.id.mTvUserName)).setText(talentResumeDetialData == null || talentResumeDetialData.getUserInfo() == null ? null : talentResumeDetialData.getUserInfo().getUsername());
                // Sex code 0 shows 女 and 1 shows 男; any other code, or missing user data, shows
                // 其他.
                boolean isFemale = talentResumeDetialData != null && talentResumeDetialData.getUserInfo() != null && talentResumeDetialData.getUserInfo().getSex() == 0;
                if (isFemale) {
                    ((TextView) itemView.findViewById(R.id.mTvSex)).setText("女");
                } else {
                    boolean isMale = talentResumeDetialData != null && talentResumeDetialData.getUserInfo() != null && talentResumeDetialData.getUserInfo().getSex() == 1;
                    if (isMale) {
                        ((TextView) itemView.findViewById(R.id.mTvSex)).setText("男");
                    } else {
                        ((TextView) itemView.findViewById(R.id.mTvSex)).setText("其他");
                    }
                }
                ((TextView) itemView.findViewById(R.id.mTvEducation)).setText(talentResumeDetialData == null || talentResumeDetialData.getResumeInfo() == null ? null : talentResumeDetialData.getResumeInfo().getHighestEducation());
                ((TextView) itemView.findViewById(R.id.mTvWorkYears)).setText((talentResumeDetialData == null || talentResumeDetialData.getUserInfo() == null ? null : talentResumeDetialData.getUserInfo().getWorkYears()) + "工作经验");
            }
        }
        // This runs whatever the attachment held; for example, a failed send of a card with empty
        // resume data still shows the resend icon.
        updateSendStatus(message);
    }

    public final void updateSendStatus(IMMessage message) {
        MsgStatusEnum status = message == null ? null : message.getStatus();
        // fail shows only the resend icon, sending shows only the spinner, and any other or null
        // status hides both.
        if (status == MsgStatusEnum.fail) {
            // 发送失败,
            ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.VISIBLE);
        } else if (status == MsgStatusEnum.sending) {
            // 消息发送中
            ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
        } else {
            ((ProgressBar) itemView.findViewById(R.id.mPbSendLoading)).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
