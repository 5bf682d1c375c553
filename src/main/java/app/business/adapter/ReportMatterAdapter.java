/*
 * Lists ReportMatterData entries as rv_report_matter_cell rows held by ReportMatterHolder, with no
 * header row. Each bind gives the holder its entry and then the listener supplied at construction,
 * so all rows share one click handler.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.data.ReportMatterData;

import app.business.evaluation.holder.ReportMatterHolder;

import app.work.adapter.BaseListAdapter;

/**
 * 举报事宜类型
 */
public final class ReportMatterAdapter extends BaseListAdapter<ReportMatterData, RecyclerView.ViewHolder> {


    public ReportMatterAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);

    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, ReportMatterData data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ReportMatterHolder(inflateItemView(R.layout.rv_report_matter_cell, parent));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, ReportMatterData data, int position) {
        // This cast relies on createItemViewHolder returning a ReportMatterHolder for every view
        // type it is asked for.
        ReportMatterHolder holder = (ReportMatterHolder) viewHolder;
        holder.bindData(data);
        holder.setListener(getListener());
    }


}
