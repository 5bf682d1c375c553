/*
 * Lists plain strings, each shown in a StringViewHolder inflated from rv_guild_coupon_cell. The
 * text is set through bindText, and the adapter's click listener is attached on every bind. No
 * header is created.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.module.mine.R;

import app.mine.holder.StringViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GuildCouponAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    /**
     * super runs before both null checks, so a null argument throws only after base construction.
     */
    public GuildCouponAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new StringViewHolder(inflateItemView(R.layout.rv_guild_coupon_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, String item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        StringViewHolder stringViewHolder = (StringViewHolder) viewHolder;
        stringViewHolder.bindText(item);
        stringViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, String item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
