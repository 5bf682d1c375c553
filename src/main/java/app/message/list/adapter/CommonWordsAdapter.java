/*
 * Shows a list of plain strings, one CommonWordsViewHolder per entry, inflated from
 * rv_common_words_cell, and gives each holder the listener from getItemClickListener when it is
 * bound. The header hooks do nothing here.
 */
package app.message.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.message.holder.CommonWordsViewHolder;

import com.norvetra.worker.module.message.R;

public final class CommonWordsAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    public CommonWordsAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CommonWordsViewHolder(inflateItemView(R.layout.rv_common_words_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, String item, int position) {
        // The cast holds because createItemViewHolder builds only CommonWordsViewHolder instances.
        // The listener is set again on every bind, so a recycled holder carries the adapter's
        // current listener.
        CommonWordsViewHolder holder = (CommonWordsViewHolder) viewHolder;
        holder.bind(item);
        holder.setListener(getItemClickListener());
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, String item, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }
}
