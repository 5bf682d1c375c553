/*
 * Renders a task card message in a chat row. bindMessage shows the nickname only for team
 * sessions, loads avatar and time, then parses the attachment's JSON into task data for the title,
 * completion time limit and price.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.TaskDetailData;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.client.core.lib.im.TaskAttachment;
import app.cache.tools.JsonUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.TimeFormatter;
import app.holder.BaseClickHolder;

public final class TaskViewHolder extends BaseClickHolder {

    public TaskViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindMessage(IMMessage message) {
        // Card and avatar clicks are handled by the holder itself.
        itemView.findViewById(R.id.mRlTask).setOnClickListener(this);
        ((ShapedImageView) itemView.findViewById(R.id.mCivAvatar)).setOnClickListener(this);
        // A team found for this session ID means the nickname is shown. Otherwise it is hidden.
        Team team = ConversationHelper.instance.getTeam(message == null ? null : message.getSessionId());
        if (team != null) {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.VISIBLE);
        } else {
            itemView.findViewById(R.id.mTvNickName).setVisibility(View.GONE);
        }
        AvatarLoader.AvatarLoaderHolder.getInstance().loadAvatar(itemView.getContext(), message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar),R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime(itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (attachment instanceof TaskAttachment) {
            String data = ((TaskAttachment) attachment).getTaskData();
            // An empty or null task payload skips parsing, so the title, limit and price views
            // keep their existing text.
            if (TextUtils.isEmpty(data)) {
                data = "";
            }
            if (!TextUtils.isEmpty(data)) {
                TaskDetailData taskData = JsonUtils.INSTANCE.fromJson(data, TaskDetailData.class);
                ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(taskData == null ? null : taskData.getTitle());
                // Unit 1 means hours and 2 means days. For example, limit 3 with unit 2 shows
                // 任务时限:限3天完成. Other units, or null task data (treated as 0), leave the limit view
                // unchanged, while the price line after the switch is always written with a 元
                // suffix.
                switch (taskData == null ? 0 : taskData.getFinishTimeLimitUnit()) {
                    case 1:
                        ((TextView) itemView.findViewById(R.id.mTvFinishTimeLimit)).setText("任务时限:限" + (taskData == null ? null : taskData.getFinishTimeLimit()) + "小时完成");
                        break;
                    case 2:
                        ((TextView) itemView.findViewById(R.id.mTvFinishTimeLimit)).setText("任务时限:限" + (taskData == null ? null : taskData.getFinishTimeLimit()) + "天完成");
                        break;
                    default:
                        break;
                }
                ((TextView) itemView.findViewById(R.id.mTvPrice)).setText(PriceFormatter.INSTANCE.format(taskData == null ? null : taskData.getPrice()) + "元");

            }
        }
    }

    /**
     * False marks the long press as not handled.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
