/*
 * Shows an image someone else sent in a chat cell. bindImage wires the image and avatar taps to
 * this holder and shows the sender's name only when the session is a team. It then loads the name,
 * avatar and time, and finally the picture with a cross-fade. The remote URL is preferred, with
 * the local path as a fallback.
 */
package app.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.ImageUtils;
import app.cache.tools.TimeFormatter;
import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.holder.BaseClickHolder;

/**
 * 收到的图片消息
 */
public final class ImageRecvViewHolder extends BaseClickHolder {

    public ImageRecvViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * A null message passes a null session, account and time on to the helpers and skips the
     * picture.
     */
    public final void bindImage(IMMessage message) {
        itemView.findViewById(R.id.mIvImage).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);
        // The sender's name shows only in a group.
        boolean inTeam = ConversationHelper.INSTANCE.getTeam(message == null ? null : message.getSessionId()) != null;
        itemView.findViewById(R.id.mTvNickName).setVisibility(inTeam ? View.VISIBLE : View.GONE);
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (attachment instanceof ImageAttachment) {
            ImageAttachment image = (ImageAttachment) attachment;
            // A received picture is read from its URL first; the local path covers an attachment
            // whose URL is null.
            String path = image.getUrl() != null ? image.getUrl() : image.getPath();
            ImageUtils.Companion.getLazyInstance().loadWithCrossFade(itemView.getContext(), (ImageView) itemView.findViewById(R.id.mIvImage), path);
        }
    }

    /**
     * Returning false leaves long presses unconsumed, so no long-press action runs in this cell.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
