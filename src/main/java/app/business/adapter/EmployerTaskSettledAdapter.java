/*
 * Shows TaskSettledInfo records as settled-task rows, each a SettledTaskViewHolder from one cell
 * layout. Each row is bound through bindSettledTask and given the shared item click listener.
 * Unlike the received and submitted adapters for the same record type, this one keeps no
 * settled-order map and builds no header.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.SettledTaskViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

/**
 * 企业主查看已结算的任务的适配器
 */
public final class EmployerTaskSettledAdapter extends BaseListAdapter<TaskSettledInfo, RecyclerView.ViewHolder> {
    public EmployerTaskSettledAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new SettledTaskViewHolder(this.inflateItemView(R.layout.rv_employer_task_settled_cell, parent));
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
        final SettledTaskViewHolder holder = (SettledTaskViewHolder) viewHolder;
        // Only the record is passed; this list carries no selection state and no count limit.
        holder.bindSettledTask(item);
        holder.setListener(this.getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
    }
}
