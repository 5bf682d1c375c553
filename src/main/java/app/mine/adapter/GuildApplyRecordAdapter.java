/*
 * Shows GuildApplyRecordInfo entries in a RecyclerView. createItemViewHolder inflates
 * rv_guild_apply_record_cell into a GuildApplyRecordViewHolder. bindItemViewHolder fills that
 * holder from one record through bindGuildApplyRecord and sets the adapter's item click listener
 * on it. The header methods return null or do nothing, so the list holds record rows only.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.GuildApplyRecordInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.GuildApplyRecordViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GuildApplyRecordAdapter extends BaseListAdapter<GuildApplyRecordInfo, RecyclerView.ViewHolder> {
    /**
     * The base constructor receives the context and listener before they are null-checked. A null
     * value still ends in a NullPointerException.
     */
    public GuildApplyRecordAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GuildApplyRecordViewHolder(inflateItemView(R.layout.rv_guild_apply_record_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, GuildApplyRecordInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        GuildApplyRecordViewHolder guildApplyRecordViewHolder = (GuildApplyRecordViewHolder) viewHolder;
        guildApplyRecordViewHolder.bindGuildApplyRecord(item);
        guildApplyRecordViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, GuildApplyRecordInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
