/*
 * Lists TaskSettlementDetailData rows under a header built from TaskWaitSettlementHeaderHolder.
 * The header is not filled from any data: binding only calls clear on it. Each item row gets a
 * TaskWaitSettlementHolder, which is bound to its info and given the adapter's item click
 * listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TaskWaitSettlementHolder;
import app.business.evaluation.holder.TaskWaitSettlementHeaderHolder;
import app.work.adapter.BaseListAdapter;

// 任务模式-结算-待结算
public final class TaskWaitSettlementAdapter extends BaseListAdapter<TaskSettlementDetailData, RecyclerView.ViewHolder> {

    public TaskWaitSettlementAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        // Unlike the other header hooks that return null, this one always builds a holder, so the
        // header layout is inflated whenever the base class asks for one.
        return new TaskWaitSettlementHeaderHolder(inflateItemView(R.layout.rv_talent_task_wait_settlement_header_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TaskSettlementDetailData info, int type) {
        TaskWaitSettlementHeaderHolder headerHolder = (TaskWaitSettlementHeaderHolder) viewHolder;
        // The info and type arguments are ignored, and each bind only resets the header through
        // clear.
        headerHolder.clear();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        return new TaskWaitSettlementHolder(inflateItemView(R.layout.rv_talent_task_wait_settlement_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TaskSettlementDetailData info, int type) {
        // Every item row uses this holder because createItemViewHolder ignores cellType.
        TaskWaitSettlementHolder holder = (TaskWaitSettlementHolder) viewHolder;
        holder.bind(info);
        holder.setListener(getItemClickListener());
    }
}
