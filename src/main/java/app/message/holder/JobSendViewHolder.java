/*
 * Shows a job offer this user sent. It wires the card, resend and avatar taps, then loads the
 * avatar without a name view and the time. The card itself is filled by reusing
 * JobRecvViewHolder.bindJobCard. Last, it shows the spinner while sending or the resend icon on
 * failure.
 */
package app.message.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.TimeFormatter;
import app.client.core.lib.im.AvatarLoader;
import app.holder.BaseClickHolder;

/**
 * 发送的职位消息
 */
public final class JobSendViewHolder extends BaseClickHolder {

    public JobSendViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindJob(IMMessage message) {
        itemView.findViewById(R.id.mRlJob).setOnClickListener(this);
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        JobRecvViewHolder.bindJobCard(itemView, message);
        // A null message, or any status other than sending or fail, hides both the spinner and the
        // resend icon.
        MsgStatusEnum status = message == null ? null : message.getStatus();
        itemView.findViewById(R.id.mPbSendLoading).setVisibility(status == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.mIvReSend).setVisibility(status == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false, leaving long presses unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
