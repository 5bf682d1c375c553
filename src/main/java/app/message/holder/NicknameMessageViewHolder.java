/*
 * Binds one incoming chat message into a row showing the sender's avatar and nickname, the send
 * time and the message text with emoji rendering. The nickname label is shown or hidden depending
 * on whether a conversation is registered for the message's session. Avatar clicks go to this
 * holder's own click listener.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.message.render.EmojiTextRenderer;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 展示昵称文本消息样式
 */
public final class NicknameMessageViewHolder extends BaseClickHolder {

    public NicknameMessageViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(IMMessage message) {
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);

        // A null message looks up a null session id. The label is visible only when the helper
        // returns a conversation.
        if (ConversationHelper.INSTANCE.getBySessionId(message == null ? null : message.getSessionId()) != null) {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.GONE);
        }

        //设置头像
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(),
                message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);

        //设置内容
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        EmojiTextRenderer.INSTANCE.render(App.Companion.get(), (TextView) itemView.findViewById(R.id.mTvMessage),
                message == null ? null : message.getContent(), 0);
    }

    /**
     * Returning false leaves the long press unhandled, so no long-press action is taken for this
     * row.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

}
