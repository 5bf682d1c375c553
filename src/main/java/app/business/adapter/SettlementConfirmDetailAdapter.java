/*
 * Shows SettlementConfirmDetailInfo entries as rv_employ_user_cell rows held by EmployUserHolder,
 * with no header. A keyword string is kept on the adapter and passed to the holder with every
 * entry, so all rows bind against the same keyword.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.SettlementConfirmDetailInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployUserHolder;

import app.work.adapter.BaseListAdapter;

public final class SettlementConfirmDetailAdapter extends BaseListAdapter<SettlementConfirmDetailInfo, RecyclerView.ViewHolder> {
    /**
     * Null until setKeyword is called. The setter only stores the value, so rows already bound
     * keep the old keyword until they are bound again.
     */
    public String keyword;

    public SettlementConfirmDetailAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    public final void setKeyword(String value) {
        keyword = value;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployUserHolder(inflateItemView(R.layout.rv_employ_user_cell, parent));
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, SettlementConfirmDetailInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, SettlementConfirmDetailInfo data, int position) {
        // Every item holder here comes from createItemViewHolder as an EmployUserHolder, so this
        // cast matches.
        EmployUserHolder holder = (EmployUserHolder) viewHolder;
        holder.bindData(data, keyword);
        holder.setListener(getListener());
    }
}
