/*
 * Shows EmployerCancelledInfo entries as rv_employer_cancelled_cell rows beneath a header inflated
 * from rv_employer_cancelled_header_cell. The header is held by an EmploymentNumHolder and shows
 * summaryData, a single EmploymentNumData kept on the adapter rather than taken from the list.
 * Item rows use EmployerCancelledHolder, and both kinds of holder receive the same click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerCancelledInfo;
import com.norvetra.worker.lib.coremodel.data.bean.EmploymentNumData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerCancelledHolder;

import app.business.evaluation.holder.EmploymentNumHolder;

import app.work.adapter.BaseListAdapter;

public final class EmployerCancelledAdapter extends BaseListAdapter<EmployerCancelledInfo, RecyclerView.ViewHolder> {

    /**
     * Set through setSummaryData and null until then. The header shows whatever value is held at
     * the moment it is bound, and the setter itself triggers no rebind.
     */
    public EmploymentNumData summaryData;

    public EmployerCancelledAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, EmployerCancelledInfo data, int position) {
        // The data argument passed for the header is not used; the header always shows summaryData
        // instead.
        EmploymentNumHolder holder = (EmploymentNumHolder) viewHolder;
        holder.bindData(summaryData);
        holder.setListener(getListener());

    }

    public final void setSummaryData(EmploymentNumData summaryData) {
        this.summaryData = summaryData;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployerCancelledHolder(inflateItemView(R.layout.rv_employer_cancelled_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return new EmploymentNumHolder(inflateItemView(R.layout.rv_employer_cancelled_header_cell, parent));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, EmployerCancelledInfo data, int position) {

        EmployerCancelledHolder holder = (EmployerCancelledHolder) viewHolder;
        holder.bindData(data);
        holder.setListener(getListener());
    }


}
