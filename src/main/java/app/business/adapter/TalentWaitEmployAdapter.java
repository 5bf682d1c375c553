package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.TalentWaitEmployViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentWaitEmployInfo;
import com.norvetra.worker.module.business.R;

/**
 * List of talents waiting to be employed, with one cell type.
 */
public final class TalentWaitEmployAdapter extends BaseListAdapter<TalentWaitEmployInfo, RecyclerView.ViewHolder> {
    public TalentWaitEmployAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        // This adapter never builds a header holder and returns null on any header request.
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentWaitEmployInfo talentWaitEmployInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new TalentWaitEmployViewHolder(inflateItemView(R.layout.rv_talent_wait_employ_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentWaitEmployInfo talentWaitEmployInfo, int i) {
        // This cast holds because createItemViewHolder only returns TalentWaitEmployViewHolder.
        // The listener is set again because holders are reused.
        TalentWaitEmployViewHolder talentWaitEmployViewHolder = (TalentWaitEmployViewHolder) viewHolder;
        talentWaitEmployViewHolder.bind(talentWaitEmployInfo);
        talentWaitEmployViewHolder.setListener(getItemClickListener());
    }
}
