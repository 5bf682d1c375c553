/*
 * Binds one chat text message: sender avatar, send time, emoji-rendered content and a send-status
 * indicator. Avatar and resend clicks go to this holder's click listener. bind ends by applying
 * the current status, and updateSendState can also do this alone when the status changes.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;

import app.client.core.lib.im.AvatarLoader;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;
import app.message.render.EmojiTextRenderer;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 展示文本消息样式
 */
public final class TextMessageViewHolder extends BaseClickHolder {

    public TextMessageViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(IMMessage message) {
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);

        //设置头像
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);

        //设置内容
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        // The renderer gets the application context from App rather than the row's context.
        EmojiTextRenderer.INSTANCE.render(App.Companion.get(), (TextView) itemView.findViewById(R.id.mTvMessage),
                message == null ? null : message.getContent(), 0);
        updateSendState(message);
    }

    /**
     * Each status has exactly one outcome. Fail shows the resend button and hides the progress
     * bar, and sending shows the progress bar and hides the resend button. Anything else,
     * including a null message, hides both.
     */
    public final void updateSendState(IMMessage message) {
        MsgStatusEnum status = message == null ? null : message.getStatus();
        if (status == MsgStatusEnum.fail) {
            itemView.findViewById(R.id.mPbSendLoading).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.VISIBLE);
        } else if (status == MsgStatusEnum.sending) {
            itemView.findViewById(R.id.mPbSendLoading).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.mPbSendLoading).setVisibility(View.GONE);
            itemView.findViewById(R.id.mIvReSend).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

}
