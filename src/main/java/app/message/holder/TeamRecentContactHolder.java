package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.cache.tools.ColorHelper;
import app.cache.tools.ImageUtils;
import app.cache.tools.LogUtils;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.message.render.EmojiTextRenderer;
import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.client.core.lib.im.CustomAttachment;

import java.util.ArrayList;
import java.util.List;

public final class TeamRecentContactHolder extends BaseClickHolder {

    public final String tag = "TeamRecentContactContentHolder";


    public TeamRecentContactHolder(View view) {
        super(view);
    }

    public final void bindData(RecentContact recentContact, int size) {

        Team team = ConversationHelper.instance.findTeam(recentContact == null ? null : recentContact.getContactId());
        if ((team == null ? null : team.getType()) == TeamTypeEnum.Advanced) {
            ImageUtils.Companion.getLazyInstance().loadResId(itemView.getContext(), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_team_avatar);
            itemView.<TextView>findViewById(R.id.mTvNickName).setText(team == null ? null : team.getName());
        }
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvDate), recentContact == null ? null : recentContact.getTime());

        int unreadNum = recentContact == null ? 0 : recentContact.getUnreadCount();
        String unreadNumStr = String.valueOf(recentContact == null ? null : recentContact.getUnreadCount());
        if (unreadNum > 99) {
            unreadNumStr = "99+";
        }

        itemView.findViewById(R.id.mTvUnReadCount).setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.mTvUnReadCount)).setText(unreadNumStr);

        if (getAdapterPosition() == size - 1) {
            itemView.findViewById(R.id.line_bottom).setVisibility(View.INVISIBLE);
        } else {
            itemView.findViewById(R.id.line_bottom).setVisibility(View.VISIBLE);
        }

        String content = null;
        if ((recentContact == null ? null : recentContact.getMsgType()) == MsgTypeEnum.custom) {
            MsgAttachment attachment = recentContact == null ? null : recentContact.getAttachment();
            if (attachment instanceof CustomAttachment) {
                CustomAttachment customAttachment = (CustomAttachment) attachment;
                content = customAttachment.getTitle();
            }
        } else if ((recentContact == null ? null : recentContact.getMsgType()) == MsgTypeEnum.tip) {
            content = getRecentText(recentContact, false);
        } else if ((recentContact == null ? null : recentContact.getMsgType()) == MsgTypeEnum.notification) {
            content = getRecentText(recentContact, true);
        } else {
            content = getRecentText(recentContact, false);
        }
        ((TextView) itemView.findViewById(R.id.mTvContent)).setText(content);
        EmojiTextRenderer.instance.render(App.Companion.getInstance(), itemView.findViewById(R.id.mTvContent),  content, 0);

        if (AvatarLoader.AvatarLoaderHolder.getInstance().isHighlighted(recentContact)) {
            itemView.setBackgroundColor(ColorHelper.INSTANCE.getColor(R.color.color_F2F2F2));
        } else {
            itemView.setBackgroundColor(ColorHelper.INSTANCE.getColor(R.color.white));
        }

        updateSendStatus(recentContact);
    }

    public final String getRecentText(RecentContact recentContact, boolean isNotify) {
        String content;
        LogUtils.INSTANCE.logDebug(tag, "bindData-isNotify = " + isNotify);
        String recentId = recentContact == null || recentContact.getRecentMessageId() == null ? "" : recentContact.getRecentMessageId();
        List<String> uuids = new ArrayList(1);
        uuids.add(recentId);
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgs != null && !msgs.isEmpty()) {
            IMMessage msg = msgs.get(0);
            if (isNotify) {
                return ConversationHelper.instance.getNotifyText(msg);
            } else {
                UserInfo userInfo = App.Companion.getInstance().getUserInfo();
                String currentUsername = userInfo == null ? null : userInfo.getUsername();
                String username = msg.getFromNick() == null ? "" : msg.getFromNick();
                content = recentContact == null ? "" : recentContact.getContent() == null ? "" : recentContact.getContent();
                if (TextUtils.equals(currentUsername, username)) {
                    return "我:" + content;
                } else {
                    return username + ":" + content;
                }
            }
        } else {
            return null;
        }
    }

    public final void updateSendStatus(RecentContact recentContact){
        MsgStatusEnum msgStatus = recentContact == null? null : recentContact.getMsgStatus();
        if (msgStatus == null){
            itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.GONE);
        }else {
            switch (msgStatus){
                case fail:
                    itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.VISIBLE);
                    ((ImageView) itemView.findViewById(R.id.mIvMsgSendFailed)).setImageResource(R.mipmap.nim_ic_failed);
                    break;
                case sending:
                    itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.VISIBLE);
                    ((ImageView) itemView.findViewById(R.id.mIvMsgSendFailed)).setImageResource(R.mipmap.nim_recent_contact_ic_sending);
                    break;
                default:
                    itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.GONE);
                    break;
            }
        }
    }
}
