/*
 * Binds a location chat message that may come from a group: sender avatar, a nickname for team
 * sessions, the address from a LocationAttachment and the send time. It does not touch send state
 * or resend views, so binding is a single pass over the header and attachment.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;

/**
 * 位置消息
 *
 */
public final class LocationMessageHolder extends BaseClickHolder {

    public LocationMessageHolder(View itemView) {
        super(itemView);
    }

    public final void bindLocation(IMMessage message) {
        ((CardView) itemView.findViewById(R.id.mCvLocation)).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        // The nickname is shown only when the session id resolves to a Team; a one-to-one session,
        // or a null message that passes a null id, hides it.
        if (ConversationHelper.INSTANCE.getTeam(message == null ? null : message.getSessionId()) != null) {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.GONE);
        }
        // The nickname view is handed to AvatarLoader together with the avatar view whether it is
        // visible or hidden.
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        MsgAttachment msgAttachment = message == null ? null : message.getAttachment();
        // Only a LocationAttachment supplies an address; any other attachment leaves mTvLocation
        // unchanged.
        if (msgAttachment instanceof LocationAttachment) {
            LocationAttachment locationAttachment = (LocationAttachment) msgAttachment;
            ((TextView) itemView.findViewById(R.id.mTvLocation)).setText(locationAttachment.getAddress());
        }
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : Long.valueOf(message.getTime()));
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
