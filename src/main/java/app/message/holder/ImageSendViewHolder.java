/*
 * Shows an image this user sent. It wires the image, resend and avatar taps to this holder, then
 * loads the avatar (no name view is passed), the time and the picture, and last reflects the send
 * status. updateSendStatus can also be called on its own to refresh the spinner and resend icon
 * when only the status changes, without rebinding the whole cell.
 */
package app.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.ImageUtils;
import app.cache.tools.TimeFormatter;
import app.client.core.lib.im.AvatarLoader;
import app.holder.BaseClickHolder;

/**
 * 发送的图片消息
 */
public final class ImageSendViewHolder extends BaseClickHolder {

    public ImageSendViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindImage(IMMessage message) {
        itemView.findViewById(R.id.mIvImage).setOnClickListener(this);
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);
        // Passing null for the name view leaves the sender's name unshown in sent cells.
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (attachment instanceof ImageAttachment) {
            ImageAttachment image = (ImageAttachment) attachment;
            // The local file while it is this device's picture, else the uploaded one.
            String path = image.getPath() != null ? image.getPath() : image.getUrl();
            ImageUtils.Companion.getLazyInstance().loadWithCrossFade(itemView.getContext(), (ImageView) itemView.findViewById(R.id.mIvImage), path);
        }
        updateSendStatus(message);
    }

    /**
     * At most one indicator shows at a time: sending shows the spinner, fail shows the resend
     * icon, and any other status, or a null message, hides both.
     */
    public final void updateSendStatus(IMMessage message) {
        MsgStatusEnum status = message == null ? null : message.getStatus();
        itemView.findViewById(R.id.mPbSendLoading).setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.mIvReSend).setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false, so a long press is not consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
