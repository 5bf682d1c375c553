/*
 * Shows DisputeHistoryInfo entries as rv_report_modify_his_cell rows held by
 * ReportModifyHistoryHolder, with no header. Before each bind it records the row index on the
 * entry. It then gives the holder both the entry and the listener, and also sets that listener on
 * the holder separately.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.DisputeHistoryInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.ReportModifyHistoryHolder;

import app.work.adapter.BaseListAdapter;

public final class ReportModifyHistoryAdapter extends BaseListAdapter<DisputeHistoryInfo, RecyclerView.ViewHolder> {


    public ReportModifyHistoryAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, DisputeHistoryInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ReportModifyHistoryHolder(inflateItemView(R.layout.rv_report_modify_his_cell, parent));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, DisputeHistoryInfo data, int position) {
        ReportModifyHistoryHolder holder = (ReportModifyHistoryHolder) viewHolder;


        // Writing the position into the entry lets code that later receives only the entry find
        // its row. Rebinding the entry at another position overwrites the value with the new
        // index. A null entry is not stamped but is still passed to bindData.
        if (data != null) data.setCategoryPosition(position);

        holder.bindData(data, getListener());
        holder.setListener(getListener());
    }


}
