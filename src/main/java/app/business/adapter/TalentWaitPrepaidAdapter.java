/*
 * Lists TalentSettlementOrderData rows awaiting prepayment, with a title header from its own
 * layout and item cells bound to their order data and the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.ParentTitleViewHolder;
import app.business.evaluation.holder.TalentWaitPrepaidViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentSettlementOrderData;
import com.norvetra.worker.module.business.R;

public final class TalentWaitPrepaidAdapter extends BaseListAdapter<TalentSettlementOrderData, RecyclerView.ViewHolder> {
    public TalentWaitPrepaidAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * The header ignores both the data item and the position because bindParentTitle takes no
     * arguments, and the cast holds only for holders made by createHeaderViewHolder.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData talentSettlementOrderData, int i) {
        ((ParentTitleViewHolder) viewHolder).bindParentTitle();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        return new TalentWaitPrepaidViewHolder(inflateItemView(R.layout.rv_talent_wait_prepaid_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        // The int argument is not read, so every header uses this one holder class and layout.
        return new ParentTitleViewHolder(inflateItemView(R.layout.rv_talent_wait_prepaid_header_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentSettlementOrderData talentSettlementOrderData, int i) {
        // Item holders come from createItemViewHolder only as TalentWaitPrepaidViewHolder, which
        // keeps this cast valid; the listener is set again on each bind.
        TalentWaitPrepaidViewHolder talentWaitPrepaidViewHolder = (TalentWaitPrepaidViewHolder) viewHolder;
        talentWaitPrepaidViewHolder.bind(talentSettlementOrderData);
        talentWaitPrepaidViewHolder.setListener(getItemClickListener());
    }
}
