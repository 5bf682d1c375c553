/*
 * Lists employer job invites with one of two cell layouts per row, chosen from the invite's task
 * type. getItemViewType maps task type 2 to view type 4, which createItemViewHolder turns into an
 * EmployerInviteViewHolder with the task invitation layout, while every other type gets
 * EmployerInviteViewHolder2. bindItem then picks the bind call by holder class, and the header
 * hooks build and bind nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerInviteViewHolder;
import app.business.evaluation.holder.EmployerInviteViewHolder2;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobInviteInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

public final class EmployerJobInviteAdapter extends BaseListAdapter<EmployerJobInviteInfo, RecyclerView.ViewHolder> {
    public EmployerJobInviteAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows the base class already gives a type other than getItemType() keep it unchanged;
        // only rows left at the item type are split by task type.
        int type = super.getItemViewType(position);
        if (type != getItemType()) {
            return type;
        }
        ArrayList<EmployerJobInviteInfo> items = getItems();
        EmployerJobInviteInfo info = items == null ? null : items.get(position);
        // A task type other than 1 or 2, such as 0, returns the unchanged base type, which is not
        // 4 and so gets the plain invitation-sent cell.
        int taskType = info.getTaskType();
        // task type 1 uses view type 3, task type 2 uses view type 4
        return taskType != 1 ? taskType != 2 ? type : 4 : 3;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerJobInviteInfo employerJobInviteInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 3) {
            return new EmployerInviteViewHolder2(inflateItemView(R.layout.rv_invitation_sent_cell, viewGroup));
        }
        if (i != 4) {
            return new EmployerInviteViewHolder2(inflateItemView(R.layout.rv_invitation_sent_cell, viewGroup));
        }
        return new EmployerInviteViewHolder(inflateItemView(R.layout.rv_task_invitation_sent_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerJobInviteInfo info, int i) {
        // The holder's class, not the item's task type, decides which bind method runs, and a
        // holder of neither class is left unbound.
        if (viewHolder instanceof EmployerInviteViewHolder2) {
            EmployerInviteViewHolder2 employerInviteViewHolder2 = (EmployerInviteViewHolder2) viewHolder;
            employerInviteViewHolder2.bind(info);
            employerInviteViewHolder2.setListener(getItemClickListener());
        } else if (viewHolder instanceof EmployerInviteViewHolder) {
            EmployerInviteViewHolder employerInviteViewHolder = (EmployerInviteViewHolder) viewHolder;
            // The task invitation holder is filled through bindInviteInfo instead of bind but
            // receives the same item click listener.
            employerInviteViewHolder.bindInviteInfo(info);
            employerInviteViewHolder.setListener(getItemClickListener());
        }
    }
}
