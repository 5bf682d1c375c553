/*
 * Lists EmployerAttendanceInfo entries as rv_employer_attendance_cell rows held by
 * EmployerAttendanceHolder, with no header row. A single showDetail flag is shared by all rows.
 * Each bind passes it to the holder along with the entry, so it applies to every row bound after
 * setShowDetail is called.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerAttendanceInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerAttendanceHolder;

import app.work.adapter.BaseListAdapter;

public final class EmployerAttendanceAdapter extends BaseListAdapter<EmployerAttendanceInfo, RecyclerView.ViewHolder> {

    /**
     * Starts true. The setter only stores the new value and triggers no rebind, so rows already
     * bound keep the old choice until they are bound again.
     */
    public boolean showDetail = true;

    public EmployerAttendanceAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);

    }

    /**
     * 设置是否显示详细信息
     */
    public final void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, EmployerAttendanceInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new EmployerAttendanceHolder(inflateItemView(R.layout.rv_employer_attendance_cell, parent));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, EmployerAttendanceInfo data, int position) {
        // Every item holder this adapter creates is an EmployerAttendanceHolder, which this cast
        // relies on.
        EmployerAttendanceHolder holder = (EmployerAttendanceHolder) viewHolder;
        holder.bindData(data, showDetail);
        holder.setListener(getListener());
    }
}
