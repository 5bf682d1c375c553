/*
 * Binds one recent conversation into a list row with the contact avatar and name, a preview of the
 * last message, its time, an unread badge, a divider, a pinned background and a send-status icon.
 * The preview is first set from the stored content and then replaced according to the last message
 * type: a custom attachment's title, the fetched content of a tip message, or emoji-rendered text.
 */
package app.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.CustomAttachment;
import app.cache.tools.ColorHelper;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.message.render.EmojiTextRenderer;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 样式：会话列表会话
 */
public final class RecentContactViewHolder extends BaseClickHolder {


    public RecentContactViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 展示会话详情
     *
     * @param recent 会话信息
     */
    public final void bind(RecentContact recent, int itemCount) {
        //设置头像
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), recent == null ? null : recent.getContactId(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        ((TextView) itemView.findViewById(R.id.mTvContent)).setText(recent == null ? null : recent.getContent());
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvDate), recent == null ? null : recent.getTime());

        // A null contact counts as zero unread, which hides the badge below. Counts above 99 are
        // capped: 150 shows "99+" while 7 shows "7".
        int unreadNum = recent == null ? 0 : recent.getUnreadCount();
        String unreadString = String.valueOf(recent == null ? null : recent.getUnreadCount());
        if (unreadNum > 99) {
            unreadString = "99+";
        }

        itemView.findViewById(R.id.mTvUnReadCount).setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.mTvUnReadCount)).setText(unreadString);

        // Only the row at position itemCount - 1 hides its divider. INVISIBLE keeps the divider's
        // space, so that row stays the same height as the others.
        if (getAdapterPosition() == (itemCount - 1)) {
            itemView.findViewById(R.id.line_bottom).setVisibility(View.INVISIBLE);
        } else {
            itemView.findViewById(R.id.line_bottom).setVisibility(View.VISIBLE);
        }

        // A null contact yields a null type, which matches neither custom nor tip, so recent is
        // only dereferenced here when it is non-null. A custom message whose attachment is not a
        // CustomAttachment keeps the content text set above.
        if ((recent == null ? null : recent.getMsgType()) == MsgTypeEnum.custom) {
            MsgAttachment attachment = recent.getAttachment();
            if (attachment instanceof CustomAttachment) {
                CustomAttachment customAttachment = (CustomAttachment) attachment;
                ((TextView) itemView.findViewById(R.id.mTvContent)).setText(customAttachment.getTitle());
            }
        } else if ((recent == null ? null : recent.getMsgType()) == MsgTypeEnum.tip) {
            ((TextView) itemView.findViewById(R.id.mTvContent)).setText(queryRecentMessageContent(recent));
        } else {
            // For every other message type, emoji rendering replaces the plain text set earlier.
            EmojiTextRenderer.INSTANCE.render(App.Companion.get(), (TextView) itemView.findViewById(R.id.mTvContent),
                    recent == null ? null : recent.getContent(), 0);
        }


        //设置背景
        boolean sticky = AvatarLoader.Companion.getInstance().isStickTop(recent);
        // Both branches set a color, so no earlier background is left on the row.
        if (sticky) {
            itemView.setBackgroundColor(ColorHelper.INSTANCE.getColor(R.color.color_F2F2F2));
        } else {
            itemView.setBackgroundColor(ColorHelper.INSTANCE.getColor(R.color.white));
        }

        //发送消息显示样式
        updateSendState(recent);
    }

    /**
     * Requires a non-null recent. Wraps the last message's uuid in a one-item list, looks it up
     * through the IM message service, and returns that message's content, or null when nothing is
     * found.
     */
    public final String queryRecentMessageContent(RecentContact recent) {
        String uuid = recent.getRecentMessageId();
        List<String> uuids = new ArrayList<>(1);
        uuids.add(uuid);
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        return msgs == null || msgs.isEmpty() ? null : msgs.get(0).getContent();
    }

    /**
     * Failed sends show the failure icon and sending shows the sending icon. Any other status, or
     * a null contact, hides the icon.
     */
    public final void updateSendState(RecentContact recent) {
        MsgStatusEnum status = recent == null ? null : recent.getMsgStatus();
        if (status == MsgStatusEnum.fail) {
            itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.mIvMsgSendFailed)).setImageResource(R.mipmap.nim_ic_failed);
        } else if (status == MsgStatusEnum.sending) {
            itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.VISIBLE);
            ((ImageView) itemView.findViewById(R.id.mIvMsgSendFailed)).setImageResource(R.mipmap.nim_recent_contact_ic_sending);
        } else {
            itemView.findViewById(R.id.mIvMsgSendFailed).setVisibility(View.GONE);
        }
    }


}
