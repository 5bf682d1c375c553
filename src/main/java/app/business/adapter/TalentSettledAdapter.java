/*
 * Shows TalentSettlementOrderData rows in one cell layout with no header holder. Each item gets a
 * TalentSettlementOrderHolder, which is filled through bindData and given the adapter's item click
 * listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentSettlementOrderData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TalentSettlementOrderHolder;
import app.work.adapter.BaseListAdapter;

public final class TalentSettledAdapter extends BaseListAdapter<TalentSettlementOrderData, RecyclerView.ViewHolder> {

    public TalentSettledAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData info, int type) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // cellType is ignored, so every item row gets this holder and the cast in bindItem always
        // matches.
        return new TalentSettlementOrderHolder(inflateItemView(R.layout.rv_talent_settled_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData info, int type) {
        TalentSettlementOrderHolder holder = (TalentSettlementOrderHolder) viewHolder;
        // The type argument is unused; only info drives the row.
        holder.bindData(info);
        holder.setListener(getItemClickListener());
    }
}
