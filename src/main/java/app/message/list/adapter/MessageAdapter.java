/*
 * Renders a conversation of IMMessage items and picks a distinct row layout for each message kind
 * and direction. getItemViewType refines the base item type using the message type, the attachment
 * class and whether MessageDirectionHelper counts the message as sent. createItemViewHolder turns
 * that type into a holder and layout. bindItem then finds the holder by its class and calls the
 * matching bind method before attaching the item click listener. The three methods share no state
 * beyond the base adapter's items, so a new message kind needs a matching branch in each of them.
 */
package app.message.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.tools.LogUtils;
import app.work.adapter.BaseListAdapter;
import app.client.core.lib.im.JobAttachment;
import app.client.core.lib.im.MessageDirectionHelper;
import app.client.core.lib.im.ResumeAttachment;
import app.client.core.lib.im.TalentReleaseAttachment;
import app.client.core.lib.im.TaskAttachment;
import app.message.holder.ImageMessageHolder;
import app.message.holder.ImageRecvViewHolder;
import app.message.holder.ImageSendViewHolder;
import app.message.holder.JobRecvViewHolder;
import app.message.holder.JobSendViewHolder;
import app.message.holder.LocationMessageHolder;
import app.message.holder.NicknameMessageViewHolder;
import app.message.holder.NotifyMessageHolder;
import app.message.holder.ResumeImageMessageHolder;
import app.message.holder.ResumeMessageHolder;
import app.message.holder.TalentReleaseSendViewHolder;
import app.message.holder.TalentReleaseViewHolder;
import app.message.holder.TaskMessageViewHolder;
import app.message.holder.TaskViewHolder;
import app.message.holder.TextMessageViewHolder;

import com.norvetra.worker.module.message.R;
import com.norvetra.worker.module.message.data.MessageType;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

/**
 * Only rows the base adapter reports as ordinary items are specialised; header rows get no holder
 * of their own.
 */
public final class MessageAdapter extends BaseListAdapter<IMMessage, RecyclerView.ViewHolder> {
    public MessageAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Starts from the base adapter's type, which any branch below may replace. When no branch
        // assigns a type, this value is returned unchanged.
        int viewType = super.getItemViewType(position);
        // Only rows typed as ordinary items are refined, so any other type the base adapter gives
        // passes through untouched.
        if (viewType == getItemType()) {
            ArrayList<IMMessage> datas = getItems();
            IMMessage message = datas == null ? null : datas.get(position);
            // Direction decides every send/receive pair below: a sent text becomes TYPE_SEND_TEXT,
            // and the same text received becomes TYPE_RECV_TEXT.
            boolean isSend = MessageDirectionHelper.instance.isSendMessage(message);
            MsgTypeEnum msgTypeEnum = message.getMsgType();
            // This is logged on each call, and RecyclerView asks for a view type for each position
            // it lays out, so it runs often while scrolling.
            LogUtils.INSTANCE.logDebug(getClassName(), "msgType = " + msgTypeEnum);
            if (msgTypeEnum != null) {
                switch (msgTypeEnum) {
                    // Custom and image messages share one branch because both are told apart by
                    // their attachment class. The checks are separate ifs rather than else-ifs, so
                    // if an attachment matched more than one class, the last match would win. An
                    // attachment matching none of them leaves the base item type.
                    case custom:
                    case image:
                        MsgAttachment attachment = message.getAttachment();
                        if (attachment instanceof ImageAttachment) {
                            viewType = isSend ?
                                    MessageType.INSTANCE.getTYPE_SEND_IMAGE() :
                                    MessageType.INSTANCE.getTYPE_RECV_IMAGE();
                        }
                        if (attachment instanceof ResumeAttachment) {
                            viewType = isSend ?
                                    MessageType.INSTANCE.getTYPE_SEND_RESUME() :
                                    MessageType.INSTANCE.getTYPE_RECV_RESUME();
                        }
                        if (attachment instanceof JobAttachment) {
                            viewType = isSend ?
                                    MessageType.INSTANCE.getTYPE_SEND_JOB() :
                                    MessageType.INSTANCE.getTYPE_RECV_JOB();
                        }
                        if (attachment instanceof TalentReleaseAttachment) {
                            viewType = isSend ?
                                    MessageType.INSTANCE.getTYPE_SEND_T_RELEASE() :
                                    MessageType.INSTANCE.getTYPE_RECV_T_RELEASE();
                        }
                        if (attachment instanceof TaskAttachment) {
                            viewType = isSend ?
                                    MessageType.INSTANCE.getTYPE_SEND_TASK() :
                                    MessageType.INSTANCE.getTYPE_RECV_TASK();
                        }
                        break;
                    // Text and location messages need no attachment check; the message type plus
                    // direction is enough. For example, a received location maps to
                    // TYPE_RECV_LOCATION and later to LocationMessageHolder.
                    case text:
                        viewType = isSend ?
                                MessageType.INSTANCE.getTYPE_SEND_TEXT() :
                                MessageType.INSTANCE.getTYPE_RECV_TEXT();
                        break;
                    case location:
                        viewType = isSend ?
                                MessageType.INSTANCE.getTYPE_SEND_LOCATION() :
                                MessageType.INSTANCE.getTYPE_RECV_LOCATION();
                        break;
                    case notification:
                        // The notify type is read but not stored: such messages keep the
                        // default item type, which also gets the notify holder.
                        MessageType.INSTANCE.getTYPE_NOTIFY();
                        break;
                    // Tip messages take the same path as notifications, so they too keep the base
                    // item type.
                    case tip:
                        MessageType.INSTANCE.getTYPE_NOTIFY();
                        break;
                    // Any other message type keeps the base item type, and so does a message whose
                    // type is null.
                    default:
                        break;
                }
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Each send/receive type gets its own layout and holder class. This pairing must agree
        // with the instanceof chain in bindItem, which picks the bind call by holder class. For
        // example, TYPE_RECV_IMAGE inflates rv_message_image_recv_cell into an
        // ImageRecvViewHolder, which is later bound with bindImage.
        if (viewType == MessageType.INSTANCE.getTYPE_SEND_TEXT()) {
            return new TextMessageViewHolder(
                    inflateItemView(R.layout.rv_message_text_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_TEXT()) {
            return new NicknameMessageViewHolder(
                    inflateItemView(R.layout.rv_message_text_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_IMAGE()) {
            return new ImageSendViewHolder(
                    inflateItemView(R.layout.rv_message_image_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_IMAGE()) {
            return new ImageRecvViewHolder(
                    inflateItemView(R.layout.rv_message_image_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_RESUME()) {
            return new ResumeImageMessageHolder(
                    inflateItemView(R.layout.rv_message_resume_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_RESUME()) {
            return new ResumeMessageHolder(
                    inflateItemView(R.layout.rv_message_resume_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_JOB()) {
            return new JobSendViewHolder(
                    inflateItemView(R.layout.rv_message_job_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_JOB()) {
            return new JobRecvViewHolder(
                    inflateItemView(R.layout.rv_message_job_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_LOCATION()) {
            // Sent locations use ImageMessageHolder, bound through bindImage, while received
            // locations use LocationMessageHolder with bindLocation.
            return new ImageMessageHolder(
                    inflateItemView(R.layout.rv_message_location_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_LOCATION()) {
            return new LocationMessageHolder(
                    inflateItemView(R.layout.rv_message_location_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_T_RELEASE()) {
            return new TalentReleaseSendViewHolder(
                    inflateItemView(R.layout.rv_message_talent_release_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_T_RELEASE()) {
            return new TalentReleaseViewHolder(
                    inflateItemView(R.layout.rv_message_talent_release_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_SEND_TASK()) {
            return new TaskMessageViewHolder(
                    inflateItemView(R.layout.rv_message_task_send_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_RECV_TASK()) {
            return new TaskViewHolder(
                    inflateItemView(R.layout.rv_message_task_recv_cell, parent));
        } else if (viewType == MessageType.INSTANCE.getTYPE_NOTIFY()) {
            return new NotifyMessageHolder(
                    inflateItemView(R.layout.rv_message_notify_cell, parent));
        } else {
            // This fallback catches any type not listed above, so every row still gets a holder.
            // That includes the unchanged base item type, unless it equals one of the constants
            // tested earlier.
            return new NotifyMessageHolder(
                    inflateItemView(R.layout.rv_message_notify_cell, parent));
        }
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, IMMessage item, int position) {
        // Holder classes are tested in a fixed order and the first instanceof match wins. If one
        // holder class ever extends another, the subclass has to be tested before its parent, or
        // it would get the parent's bind call. A holder matching none of these is left unbound.
        if (viewHolder instanceof TextMessageViewHolder) {
            TextMessageViewHolder holder = (TextMessageViewHolder) viewHolder;
            holder.bind(item);
            // The listener is set after binding on every call, so a holder recycled from another
            // row still reports clicks through the adapter's current listener.
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof NicknameMessageViewHolder) {
            NicknameMessageViewHolder holder = (NicknameMessageViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof ImageSendViewHolder) {
            ImageSendViewHolder holder = (ImageSendViewHolder) viewHolder;
            holder.bindImage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof ImageRecvViewHolder) {
            ImageRecvViewHolder holder = (ImageRecvViewHolder) viewHolder;
            holder.bindImage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof ResumeImageMessageHolder) {
            ResumeImageMessageHolder holder = (ResumeImageMessageHolder) viewHolder;
            holder.bindResumeImage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof ResumeMessageHolder) {
            ResumeMessageHolder holder = (ResumeMessageHolder) viewHolder;
            holder.bindResume(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof JobSendViewHolder) {
            JobSendViewHolder holder = (JobSendViewHolder) viewHolder;
            holder.bindJob(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof JobRecvViewHolder) {
            JobRecvViewHolder holder = (JobRecvViewHolder) viewHolder;
            holder.bindJob(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof ImageMessageHolder) {
            ImageMessageHolder holder = (ImageMessageHolder) viewHolder;
            holder.bindImage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof LocationMessageHolder) {
            LocationMessageHolder holder = (LocationMessageHolder) viewHolder;
            holder.bindLocation(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TalentReleaseSendViewHolder) {
            TalentReleaseSendViewHolder holder = (TalentReleaseSendViewHolder) viewHolder;
            holder.bindMessage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TalentReleaseViewHolder) {
            TalentReleaseViewHolder holder = (TalentReleaseViewHolder) viewHolder;
            holder.bindMessage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TaskMessageViewHolder) {
            TaskMessageViewHolder holder = (TaskMessageViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TaskViewHolder) {
            TaskViewHolder holder = (TaskViewHolder) viewHolder;
            holder.bindMessage(item);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof NotifyMessageHolder) {
            NotifyMessageHolder holder = (NotifyMessageHolder) viewHolder;
            holder.bindNotify(item);
            holder.setListener(getItemClickListener());
        }
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, IMMessage item, int position) {

    }

    /**
     * No header holder is built; a header view type gets null.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
