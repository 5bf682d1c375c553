/*
 * Lists GuildNewsInfo items without a header row, using rv_guild_news_view_cell rows wrapped in
 * GuildNewsTimelineHolder. Unlike the plain news list, each bind also hands the holder the
 * adapter's current data count.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.holder.GuildNewsTimelineHolder;
import app.work.adapter.BaseListAdapter;
import com.norvetra.worker.lib.coremodel.data.bean.GuildNewsInfo;
import com.norvetra.worker.module.mine.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuildNewsViewAdapter extends BaseListAdapter<GuildNewsInfo, RecyclerView.ViewHolder> {
    public GuildNewsViewAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        // There is no header holder, so bindHeader stays empty.
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable GuildNewsInfo data, int position) {

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new GuildNewsTimelineHolder(inflateItemView(R.layout.rv_guild_news_view_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable GuildNewsInfo data, int position) {
        // This cast matches the holder type created in createItemViewHolder and must change with
        // it.
        GuildNewsTimelineHolder holder = (GuildNewsTimelineHolder) viewHolder;
        // The holder gets the total item count from getDataCount() alongside the item, but not the
        // row position.
        holder.bind(data, getDataCount());
        // The listener is attached again on each bind so that recycled holders stay wired to this
        // adapter.
        holder.setListener(getItemClickListener());
    }
}
