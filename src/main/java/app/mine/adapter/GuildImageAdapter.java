/*
 * Shows WorkPicInfo images as list cells. Each cell is a WorkPicViewHolder inflated from
 * rv_guild_image_cell. A public selectable flag, changed through setSelectable, is read at bind
 * time and passed to the holder together with the context, the picture and the click listener. No
 * header is produced.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.WorkPicViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GuildImageAdapter extends BaseListAdapter<WorkPicInfo, RecyclerView.ViewHolder> {

    /**
     * Starts as false. It is public, so callers may assign it directly as well as through
     * setSelectable.
     */
    public boolean selectable = false;

    /**
     * Only stores the value. Rows already on screen keep the old mode until they are bound again,
     * for example after the caller notifies the adapter of a change.
     */
    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * The context and listener reach the base constructor before the null checks run.
     */
    public GuildImageAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new WorkPicViewHolder(inflateItemView(R.layout.rv_guild_image_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, WorkPicInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        WorkPicViewHolder workPicViewHolder = (WorkPicViewHolder) viewHolder;
        workPicViewHolder.bindWorkPic(getContext(), item, selectable);
        workPicViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, WorkPicInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
