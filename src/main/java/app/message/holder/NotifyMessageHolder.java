/*
 * Shows a notification or plain-text message as a single line of text in mTvNotify.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.holder.BaseClickHolder;
import app.client.core.lib.im.ConversationHelper;

/**
 * 通知
 *
 */
public final class NotifyMessageHolder extends BaseClickHolder {

    public NotifyMessageHolder(View itemView) {
        super(itemView);
    }

    public final void bindNotify(IMMessage message) {
        // The text is chosen in rising priority: a fixed fallback when the message or its content
        // is null, then the message content, then ConversationHelper's notification text when the
        // attachment is a NotificationAttachment and that text is non-empty.
        String contentStr = "对方给你发送了一条消息无法识别";
        if (message != null && message.getContent() != null) {
            contentStr = message.getContent();
        }

        if ((message == null ? null : message.getAttachment()) instanceof NotificationAttachment
                && !TextUtils.isEmpty(ConversationHelper.INSTANCE.getNotificationContent(message))) {
            contentStr = ConversationHelper.INSTANCE.getNotificationContent(message);
        }
        ((TextView) itemView.findViewById(R.id.mTvNotify)).setText(contentStr);
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
