/*
 * Lists DisputeProgressInfo entries in a RecyclerView using BaseListAdapter. Every row uses the
 * employer handling detail cell layout and an EmployerHandlingDetailViewHolder. Each bind hands
 * the holder its model, the base adapter's data count and the constructor's click listener. No
 * header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerHandlingDetailViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.DisputeProgressInfo;
import com.norvetra.worker.module.business.R;

public final class DisputeProgressAdapter extends BaseListAdapter<DisputeProgressInfo, RecyclerView.ViewHolder> {


    public DisputeProgressAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        // Returns null; this adapter builds no header.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployerHandlingDetailViewHolder(inflateItemView(R.layout.rv_employer_handling_detail_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, DisputeProgressInfo model, int position) {

    }

    /**
     * The cast holds because createItemViewHolder only builds EmployerHandlingDetailViewHolder.
     * The holder gets getDataCount() alongside its model, so the same count reaches every row. The
     * listener is set on each bind because recycled holders are rebound for other positions.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, DisputeProgressInfo model, int position) {
        ((EmployerHandlingDetailViewHolder) viewHolder).bind(model, getDataCount());
        ((EmployerHandlingDetailViewHolder) viewHolder).setListener(getItemClickListener());
    }


}
