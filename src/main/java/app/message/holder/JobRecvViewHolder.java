/*
 * Shows a job offer received in chat. bindJob wires the card and avatar taps, shows the sender's
 * name only in a team, and loads the avatar, name and time. It then fills the card through
 * bindJobCard, a static method shared with JobSendViewHolder. bindJobCard parses the attachment's
 * JSON into EmployerReleaseInfo and writes the title, the price with its settlement label, and the
 * work dates.
 */
package app.message.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.message.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.cache.tools.JsonUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.TimeFormatter;
import app.client.core.lib.im.AvatarLoader;
import app.client.core.lib.im.ConversationHelper;
import app.client.core.lib.im.JobAttachment;
import app.holder.BaseClickHolder;

/**
 * 收到的职位消息: an employer's release (EmployerReleaseInfo JSON) with title, price and
 * settlement, and work dates.
 */
public final class JobRecvViewHolder extends BaseClickHolder {

    public JobRecvViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindJob(IMMessage message) {
        itemView.findViewById(R.id.mRlJob).setOnClickListener(this);
        itemView.findViewById(R.id.mCivAvatar).setOnClickListener(this);
        boolean inTeam = ConversationHelper.INSTANCE.getTeam(message == null ? null : message.getSessionId()) != null;
        itemView.findViewById(R.id.mTvNickName).setVisibility(inTeam ? View.VISIBLE : View.GONE);
        AvatarLoader.Companion.getInstance().loadUserInfo(itemView.getContext(), message == null ? null : message.getFromAccount(), (TextView) itemView.findViewById(R.id.mTvNickName), (ShapedImageView) itemView.findViewById(R.id.mCivAvatar), R.mipmap.ic_avatar);
        TimeFormatter.INSTANCE.showTime((TextView) itemView.findViewById(R.id.mTvTime), message == null ? null : message.getTime());
        bindJobCard(itemView, message);
    }

    /** Fills the card views shared by the sent and received job cells. */
    static void bindJobCard(View itemView, IMMessage message) {
        MsgAttachment attachment = message == null ? null : message.getAttachment();
        if (!(attachment instanceof JobAttachment)) {
            return;
        }
        String data = ((JobAttachment) attachment).getJobData();
        if (TextUtils.isEmpty(data)) {
            return;
        }
        EmployerReleaseInfo job = JsonUtils.INSTANCE.fromJson(data, EmployerReleaseInfo.class);
        if (job == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.mTvTitle)).setText(job.getTitle());
        String settlement;
        // Settlement codes 1, 2 and 3 map to daily, weekly and whole-order settlement; any other
        // code gives an empty label.
        switch (job.getSettlementMethod()) {
            case 1:
                settlement = "日结";
                break;
            case 2:
                settlement = "周结";
                break;
            case 3:
                settlement = "整单结";
                break;
            default:
                settlement = "";
                break;
        }
        ((TextView) itemView.findViewById(R.id.mTvPrice)).setText(PriceFormatter.INSTANCE.format(job.getPrice()) + "元 " + settlement);
        ((TextView) itemView.findViewById(R.id.mTvWorkDate)).setText(job.getJobStartTime() + "-" + job.getJobEndTime());
    }

    /**
     * Returns false, so long presses pass through unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
