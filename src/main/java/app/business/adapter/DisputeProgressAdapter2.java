/*
 * Turns a list of DisputeProgressInfo records into RecyclerView rows, each drawn by a
 * DisputeProgressViewHolder inflated from one cell layout. BaseListAdapter drives row creation and
 * binding through createItemViewHolder and bindItem, and this adapter adds no header row.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.DisputeProgressViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.DisputeProgressInfo;
import com.norvetra.worker.module.business.R;

/**
 * 人才端争议处理进度
 */
public final class DisputeProgressAdapter2 extends BaseListAdapter<DisputeProgressInfo, RecyclerView.ViewHolder> {

    /**
     * The click listener goes to the base class, and bindItem later hands it to each item holder.
     */
    public DisputeProgressAdapter2(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new DisputeProgressViewHolder(this.inflateItemView(R.layout.rv_talent_handling_detail_cell, parent));
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final DisputeProgressInfo item, final int position) {
        final DisputeProgressViewHolder holder = (DisputeProgressViewHolder) viewHolder;
        // The current data count is passed with each item, so a row only sees a changed count once
        // that row is bound again.
        holder.bind(item, this.getDataCount());
        // The listener is set again on every bind because a recycled holder may last have been
        // bound to another record.
        holder.setListener(this.getItemClickListener());
    }

    /**
     * No header holder is built here, and bindHeader is likewise empty.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final DisputeProgressInfo item, final int position) {
    }
}
