/*
 * Lists TalentAttendanceInfo entries, each inflated from the talent attendance cell into a
 * TalentAttendanceViewHolder. Each holder is filled from its model and given the click listener
 * from the constructor. No header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.TalentAttendanceViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentAttendanceInfo;
import com.norvetra.worker.module.business.R;

public final class TalentAttendanceAdapter extends BaseListAdapter<TalentAttendanceInfo, RecyclerView.ViewHolder> {


    public TalentAttendanceAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null, so no header view holder is built.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TalentAttendanceViewHolder(inflateItemView(R.layout.rv_talent_attendance_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentAttendanceInfo model, int position) {

    }

    /**
     * The cast holds because createItemViewHolder only returns TalentAttendanceViewHolder. The
     * listener is set again on each bind because RecyclerView reuses holders.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentAttendanceInfo model, int position) {
        ((TalentAttendanceViewHolder) viewHolder).bind(model);

        ((TalentAttendanceViewHolder) viewHolder).setListener(getItemClickListener());
    }


}
