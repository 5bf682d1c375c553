/*
 * Binds an outgoing location chat message into a list item: sender avatar, the address from a
 * LocationAttachment, the send time and a send-state indicator. bindImage routes clicks on the
 * card, the resend icon and the avatar to this holder and fills the views. It calls
 * updateSendStatus last, and that method can also be called on its own to refresh only the spinner
 * and resend icon when the message status changes. A null message is tolerated throughout by
 * passing null on to the loaders.
 */
package app.message.holder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.client.core.lib.im.AvatarLoader;

/**
 * 发送的位置消息
 *
 */
public final class ImageMessageHolder extends BaseClickHolder {

    public ImageMessageHolder(View itemView) {
        super(itemView);
    }

    public final void bindImage(IMMessage message) {
        ((CardView) itemView.findViewById(R.id.mCvLocation)).setOnClickListener(this);
        // The resend icon routes to this holder's click handling; updateSendStatus makes it
        // visible only while the status is fail.
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        MsgAttachment msgAttachment = message == null ? null : message.getAttachment();
        // Only a LocationAttachment supplies an address; any other attachment type, or none,
        // leaves mTvLocation as it was.
        if (msgAttachment instanceof LocationAttachment) {
            LocationAttachment locationAttachment = (LocationAttachment) msgAttachment;
            ((TextView) itemView.findViewById(R.id.mTvLocation)).setText(locationAttachment.getAddress());
        }
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : Long.valueOf(message.getTime()));

        updateSendStatus(message);
    }

    public final void updateSendStatus(IMMessage message) {
        MsgStatusEnum status = message == null ? null : message.getStatus();
        // Exactly one of three states applies: fail shows the resend icon, sending shows the
        // spinner, and anything else hides both, including a null status or null message.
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
