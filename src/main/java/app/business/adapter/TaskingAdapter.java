/*
 * Lists TaskSettlementDetailData rows under a TaskingHeaderHolder header that is only ever
 * cleared, never filled from data. Each item row gets a TaskingHolder, which is bound to its info
 * and given the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TaskSettlementDetailData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TaskingHolder;
import app.business.evaluation.holder.TaskingHeaderHolder;
import app.work.adapter.BaseListAdapter;

public final class TaskingAdapter extends BaseListAdapter<TaskSettlementDetailData, RecyclerView.ViewHolder> {

    public TaskingAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        // Always builds a header holder, unlike the adapters here that return null.
        return new TaskingHeaderHolder(inflateItemView(R.layout.rv_talent_tasking_header_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TaskSettlementDetailData info, int type) {
        TaskingHeaderHolder headerHolder = (TaskingHeaderHolder) viewHolder;
        // Neither info nor type is used; binding the header just calls clear on it.
        headerHolder.clear();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // A single cell layout for every cellType keeps the cast in bindItem valid.
        return new TaskingHolder(inflateItemView(R.layout.rv_talent_tasking_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TaskSettlementDetailData info, int type) {
        TaskingHolder holder = (TaskingHolder) viewHolder;
        holder.bind(info);
        holder.setListener(getItemClickListener());
    }
}
