/*
 * Lists submitted TaskSettledInfo records under a header row and keeps a public map of marked
 * orders, keyed by settlement order id. The map is filled from outside through the field or
 * getSettledOrders. On each bind, a PendingTaskViewHolder receives its record, whether that record
 * is in the map, and whether fewer than five are marked. The header holder takes no data.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.EmployerTaskSubmittedHeaderViewHolder;
import app.business.evaluation.holder.PendingTaskViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

import java.util.HashMap;

/**
 * 企业主查看已提交的任务的适配器
 */
public final class EmployerTaskSubmittedAdapter extends BaseListAdapter<TaskSettledInfo, RecyclerView.ViewHolder> {
    /**
     * Keyed by settlement order id; only non-null values count as settled. Its size sets the
     * under-five flag given to every row.
     */
    public HashMap<String, TaskSettledInfo> settledOrders = new HashMap<>();

    public EmployerTaskSubmittedAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * A null item or id becomes a null key, which HashMap allows. Example: with {"S9"→info}, an
     * item id of "S9" returns true and any other id returns false.
     */
    public final boolean isSettled(final TaskSettledInfo item) {
        return this.settledOrders.get(item == null ? null : item.getSettlementOrderId()) != null;
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
        final PendingTaskViewHolder holder = (PendingTaskViewHolder) viewHolder;
        // Rows are bound with the map's state at bind time, so after the map changes, visible rows
        // need rebinding to show the new state.
        holder.bindPendingTask(item, this.isSettled(item), this.settledOrders.size() < 5);
        holder.setListener(this.getItemClickListener());
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
        ((EmployerTaskSubmittedHeaderViewHolder) viewHolder).bind();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new PendingTaskViewHolder(this.inflateItemView(R.layout.rv_employer_task_submitted_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return new EmployerTaskSubmittedHeaderViewHolder(this.inflateItemView(R.layout.rv_employer_task_submitted_header_cell, parent));
    }

    /**
     * The returned map is the adapter's own field, so callers can edit it directly.
     */
    public final HashMap<String, TaskSettledInfo> getSettledOrders() {
        return this.settledOrders;
    }

}
