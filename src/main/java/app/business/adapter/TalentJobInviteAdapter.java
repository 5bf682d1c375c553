/*
 * Lists TalentJobInviteInfo entries, choosing between two row layouts from each entry's task type.
 * getItemViewType turns task type 1 into view type 3 and task type 2 into 4. createItemViewHolder
 * builds a TaskReceivedInvitationHolder for 4 and a ReceivedInvitationHolder for 3 or any other
 * type. onBindItemViewHolder tests the holder's class and binds the entry plus the shared
 * listener. No header row is built.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentJobInviteInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.ReceivedInvitationHolder;

import app.business.evaluation.holder.TaskReceivedInvitationHolder;

import app.work.adapter.BaseListAdapter;

/**
 * 招聘通知
 */
public final class TalentJobInviteAdapter extends BaseListAdapter<TalentJobInviteInfo, RecyclerView.ViewHolder> {
    public TalentJobInviteAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, TalentJobInviteInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // View type 3 and any unmatched value share the received-invitation layout, so entries
        // with an unknown task type still get a row.
        switch (viewType) {
            case 3:
                return new ReceivedInvitationHolder(inflateItemView(R.layout.rv_received_invitation_cell, parent));
            case 4:
                return new TaskReceivedInvitationHolder(inflateItemView(R.layout.rv_task_received_invitation_cell, parent));

            default:
                return new ReceivedInvitationHolder(inflateItemView(R.layout.rv_received_invitation_cell, parent));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int ret = super.getItemViewType(position);
        // Refines only positions the base class reports as plain items; any other type it returns
        // is left as it is.
        if (ret == super.getItemType()) {
            // For example, task type 1 gives view type 3 and a ReceivedInvitationHolder, while
            // task type 2 gives 4 and a TaskReceivedInvitationHolder. Task type 0 keeps the base
            // item type and lands in the switch's default layout.
            TalentJobInviteInfo entity = getItems().get(position);
            // 任务类型 1、2 分别对应视图类型 3、4
            int releaseType = entity.getTaskType();
            if (releaseType == 1) {
                ret = 3;
            } else if (releaseType == 2) {
                ret = 4;
            }
        }
        return ret;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, TalentJobInviteInfo data, int position) {

        // Binding is chosen by holder class, not by view type, so a holder of neither class gets
        // nothing bound.
        if (viewHolder instanceof ReceivedInvitationHolder) {
            ReceivedInvitationHolder holder = (ReceivedInvitationHolder) viewHolder;
            holder.bindData(data);
            holder.setListener(getListener());
        } else if (viewHolder instanceof TaskReceivedInvitationHolder) {
            TaskReceivedInvitationHolder holder = (TaskReceivedInvitationHolder) viewHolder;
            holder.bindData(data);
            holder.setListener(getListener());
        }

    }


}
