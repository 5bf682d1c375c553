/*
 * Lists TaskSettledInfo records under a header row and tracks which records are marked settled in
 * a public map keyed by settlement order id. Code outside this adapter fills the map through the
 * field or getSettledOrders. For each row, bindItem asks isSettled and tells the
 * TaskSettledViewHolder whether fewer than five orders are marked. The header holder is bound with
 * no data.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.EmployerTaskReceivedHeaderViewHolder;
import app.business.evaluation.holder.TaskSettledViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TaskSettledInfo;
import com.norvetra.worker.module.business.R;

import java.util.HashMap;

/**
 * 企业主查看收到的任务的适配器
 */
public final class EmployerTaskReceivedAdapter extends BaseListAdapter<TaskSettledInfo, RecyclerView.ViewHolder> {
    /**
     * Keyed by settlement order id. A key counts as settled only while it maps to a non-null
     * value. Nothing here changes the map, and its size drives the under-five flag in bindItem.
     */
    public HashMap<String, TaskSettledInfo> settledOrders = new HashMap<>();

    public EmployerTaskReceivedAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * A null item looks up the null key, which HashMap accepts. Example: with the map {"A1"→info},
     * an item whose id is "A1" gives true and one with "B2" gives false.
     */
    public final boolean isSettled(final TaskSettledInfo item) {
        return this.settledOrders.get(item == null ? null : item.getSettlementOrderId()) != null;
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
        final TaskSettledViewHolder holder = (TaskSettledViewHolder) viewHolder;
        // The last argument is true while at most four orders are marked: a size of 4 gives true
        // and a size of 5 gives false.
        holder.bindTaskSettled(item, this.isSettled(item), this.settledOrders.size() < 5);
        holder.setListener(this.getItemClickListener());
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TaskSettledInfo item, final int position) {
        ((EmployerTaskReceivedHeaderViewHolder) viewHolder).bind();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new TaskSettledViewHolder(this.inflateItemView(R.layout.rv_employer_task_received_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return new EmployerTaskReceivedHeaderViewHolder(this.inflateItemView(R.layout.rv_employer_task_received_header_cell, parent));
    }

    /**
     * Returns the live map, so changes made through it affect the next binds.
     */
    public final HashMap<String, TaskSettledInfo> getSettledOrders() {
        return this.settledOrders;
    }

}
