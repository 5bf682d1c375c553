/*
 * Shows GuildMemberInfo entries, each in a GuildMemberHolder inflated from rv_guild_member_cell.
 * bindItemViewHolder hands one member to the holder's bind method and attaches the adapter's item
 * click listener. The header hooks create and bind nothing.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.GuildMemberInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.GuildMemberHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 公会成员展示适配器
 */
public final class GuildMemberAdapter extends BaseListAdapter<GuildMemberInfo, RecyclerView.ViewHolder> {
    /**
     * super is called before the null checks, so the base constructor sees the arguments before a
     * null one can throw a NullPointerException.
     */
    public GuildMemberAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new GuildMemberHolder(inflateItemView(R.layout.rv_guild_member_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, GuildMemberInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        GuildMemberHolder guildMemberHolder = (GuildMemberHolder) viewHolder;
        guildMemberHolder.bind(item);
        guildMemberHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, GuildMemberInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
