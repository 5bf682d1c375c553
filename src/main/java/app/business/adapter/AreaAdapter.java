/*
 * Shows AreaInfo entries in a RecyclerView through the shared BaseListAdapter base. Each row is
 * inflated from the service area cell layout into a ServiceAreaViewHolder, filled from its model,
 * and given the click listener passed to the constructor. No header holder is created.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.ServiceAreaViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;
import com.norvetra.worker.module.business.R;

public final class AreaAdapter extends BaseListAdapter<AreaInfo, RecyclerView.ViewHolder> {


    public AreaAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        // Returns null, so no header view holder is built for this list.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ServiceAreaViewHolder(inflateItemView(R.layout.rv_service_area_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, AreaInfo model, int position) {

    }

    /**
     * The unchecked cast holds because createItemViewHolder only ever builds
     * ServiceAreaViewHolder. The listener is set again on every bind because RecyclerView reuses
     * holders for other positions.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, AreaInfo model, int position) {
        ((ServiceAreaViewHolder)viewHolder).bindServiceArea(model);
        ((ServiceAreaViewHolder)viewHolder).setListener(getItemClickListener());
    }


}
