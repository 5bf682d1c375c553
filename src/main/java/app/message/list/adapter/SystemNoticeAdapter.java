/*
 * Shows system notices as a single kind of row: each SystemNoticeInfo is drawn by a
 * SystemNoticeViewHolder inflated from rv_system_notice_cell and given the item click listener on
 * bind. No header rows are built.
 */
package app.message.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.message.holder.SystemNoticeViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.SystemNoticeInfo;
import com.norvetra.worker.module.message.R;

public final class SystemNoticeAdapter extends BaseListAdapter<SystemNoticeInfo, RecyclerView.ViewHolder> {
    public SystemNoticeAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SystemNoticeViewHolder(
                inflateItemView(R.layout.rv_system_notice_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, SystemNoticeInfo item, int position) {
        // The cast holds because createItemViewHolder returns only SystemNoticeViewHolder,
        // whatever view type it is passed. The listener is set again on every bind, which covers
        // recycled holders.
        SystemNoticeViewHolder holder = (SystemNoticeViewHolder) viewHolder;
        holder.bind(item);
        holder.setListener(getItemClickListener());
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, SystemNoticeInfo item, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
