/*
 * Lists SettlementDateInfo choices and tells every row which index is selected. Each row is a
 * SettlementDateViewHolder bound with its model and the shared selectedIndex. Each row also
 * carries the click listener from the constructor. No header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.SettlementDateViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.SettlementDateInfo;
import com.norvetra.worker.module.business.R;

public final class SettlementDateAdapter extends BaseListAdapter<SettlementDateInfo, RecyclerView.ViewHolder> {


    public SettlementDateAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }


    /**
     * Boxed Integer defaulting to 0, so index 0 counts as selected until changed. The setter
     * accepts null, which is passed unchanged to each bind.
     */
    public Integer selectedIndex = 0;

    /**
     * Only stores the index; rows already on screen keep their old state until they are bound
     * again.
     */
    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SettlementDateViewHolder(inflateItemView(R.layout.rv_settlement_date_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, SettlementDateInfo model, int position) {

    }

    /**
     * Every row receives the same selectedIndex rather than a per-row flag, and the listener is
     * reattached since holders are reused.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, SettlementDateInfo model, int position) {
        ((SettlementDateViewHolder) viewHolder).bind(model, selectedIndex);
        ((SettlementDateViewHolder) viewHolder).setListener(getItemClickListener());
    }


}
