/*
 * Shows ReportAppealData entries as rv_report_appeal_cell rows, each in a ReportAppealHolder, with
 * no header row. onBindItemViewHolder passes each entry to its holder, then sets the listener the
 * constructor handed to BaseListAdapter. Every row therefore reports clicks to that same listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.data.ReportAppealData;

import app.business.evaluation.holder.ReportAppealHolder;

import app.work.adapter.BaseListAdapter;

public final class ReportAppealAdapter extends BaseListAdapter<ReportAppealData, RecyclerView.ViewHolder> {


    public ReportAppealAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);


    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, ReportAppealData data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ReportAppealHolder(inflateItemView(R.layout.rv_report_appeal_cell, parent));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, ReportAppealData data, int position) {
        // createItemViewHolder only ever builds ReportAppealHolder instances, which is what this
        // cast relies on.
        ReportAppealHolder holder = (ReportAppealHolder) viewHolder;
        holder.bindData(data);
        holder.setListener(getListener());
    }


}
