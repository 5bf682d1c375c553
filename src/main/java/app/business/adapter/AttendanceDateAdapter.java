/*
 * Shows a list of date strings, each in its own date cell whose holder receives the string and the
 * adapter's item click listener; the header hooks build and bind nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.DateViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.module.business.R;

public final class AttendanceDateAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    public AttendanceDateAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, String str, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // Every item view type gets the same holder and layout, since the int argument is never
        // read.
        return new DateViewHolder(inflateItemView(R.layout.rv_attendance_date_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, String str, int i) {
        // The cast relies on createItemViewHolder building only DateViewHolder instances, and the
        // listener is handed over again on each bind so a reused holder gets it too.
        DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
        dateViewHolder.bindDate(str);
        dateViewHolder.setListener(getItemClickListener());
    }
}
