/*
 * Lists TalentSettlementOrderData rows awaiting settlement under a header cell, binding each item
 * holder to its order data and the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.SettlementHeaderViewHolder2;
import app.business.evaluation.holder.WaitSettlementViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentSettlementOrderData;
import com.norvetra.worker.module.business.R;

public final class TalentWaitSettlementAdapter extends BaseListAdapter<TalentSettlementOrderData, RecyclerView.ViewHolder> {
    public TalentWaitSettlementAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * The header binds without the data item or the position, since bindHeader on
     * SettlementHeaderViewHolder2 takes no arguments, and the cast needs header holders made by
     * createHeaderViewHolder.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData talentSettlementOrderData, int i) {
        ((SettlementHeaderViewHolder2) viewHolder).bindHeader();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        return new WaitSettlementViewHolder(inflateItemView(R.layout.rv_talent_wait_settlement_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        // The int argument is ignored, so all headers share this holder class and layout.
        return new SettlementHeaderViewHolder2(inflateItemView(R.layout.rv_talent_wait_settlement_header_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData talentSettlementOrderData, int i) {
        // The cast holds because createItemViewHolder builds only WaitSettlementViewHolder, and
        // re-setting the listener on each bind hands recycled holders the current one.
        WaitSettlementViewHolder waitSettlementViewHolder = (WaitSettlementViewHolder) viewHolder;
        waitSettlementViewHolder.bind(talentSettlementOrderData);
        waitSettlementViewHolder.setListener(getItemClickListener());
    }
}
