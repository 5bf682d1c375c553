/*
 * Binds one chat message that carries a task card: sender avatar, time, and the task's title, time
 * limit and price parsed from the attachment's JSON, plus send-status indicators. Clicks on the
 * card, the resend button and the avatar all go to this holder's click listener. updateSendState
 * toggles the progress bar and the resend button, and it can be called on its own to refresh only
 * the status.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.TaskAttachment;
import app.cache.tools.JsonUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TaskDetailData;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 任务展示消息
 */
public final class TaskMessageViewHolder extends BaseClickHolder {

    public TaskMessageViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(IMMessage message) {
        itemView.findViewById(R.id.mRlTask).setOnClickListener(this);
        itemView.findViewById(R.id.mIvReSend).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);

        //设置头像
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), null, (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);

        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());

        MsgAttachment attachment = message == null ? null : message.getAttachment();
        // Any other attachment type, or a null message, leaves the title, limit and price views
        // untouched.
        if (attachment instanceof TaskAttachment) {
            TaskAttachment customAttachment = (TaskAttachment) attachment;
            String taskData = customAttachment.getTaskData();
            // Null task data becomes empty, and empty data skips parsing entirely.
            taskData = taskData == null ? "" : taskData;
            if (!TextUtils.isEmpty(taskData)) {
                TaskDetailData taskDetailData = JsonUtils.INSTANCE.fromJson(taskData, TaskDetailData.class);
                ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(taskDetailData == null ? null : taskDetailData.getTitle());
                // A null parse result falls to 0. That case, and any unit other than 1 or 2,
                // leaves the limit text as it was. Example: unit 2 with limit 3 shows 任务时限:限3天完成,
                // and unit 1 uses 小时 instead.
                switch (taskDetailData == null ? 0 : taskDetailData.getFinishTimeLimitUnit()) {
                    case 1: {
                        ((TextView) itemView.findViewById(R.id.mTvFinishTimeLimit)).setText("任务时限:限" + (taskDetailData == null ? null : taskDetailData.getFinishTimeLimit()) + "小时完成");
                        break;
                    }
                    case 2: {
                        ((TextView) itemView.findViewById(R.id.mTvFinishTimeLimit)).setText("任务时限:限" + (taskDetailData == null ? null : taskDetailData.getFinishTimeLimit()) + "天完成");
                        break;
                    }
                }
                ((TextView) itemView.findViewById(R.id.mTvPrice)).setText(PriceFormatter.INSTANCE.format(taskDetailData == null ? null : taskDetailData.getPrice()) + "元");
            }
        }
        updateSendState(message);
    }

    /**
     * Failed sends show the resend button and sending shows the progress bar. Any other status, or
     * a null message, hides both.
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
