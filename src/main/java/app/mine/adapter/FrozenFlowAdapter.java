/*
 * Renders FrozenFlowInfo records, one FrozenFlowViewHolder per row, inflated from
 * rv_frozen_flow_cell. Each bind passes the record to bindFrozenFlow and hands the holder the
 * adapter's item click listener. This adapter produces no header content.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.FrozenFlowInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.FrozenFlowViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FrozenFlowAdapter extends BaseListAdapter<FrozenFlowInfo, RecyclerView.ViewHolder> {
    /**
     * Both arguments reach BaseListAdapter before the checks, and a null one then raises a
     * NullPointerException.
     */
    public FrozenFlowAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FrozenFlowViewHolder(inflateItemView(R.layout.rv_frozen_flow_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, FrozenFlowInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        FrozenFlowViewHolder frozenFlowViewHolder = (FrozenFlowViewHolder) viewHolder;
        frozenFlowViewHolder.bindFrozenFlow(item);
        frozenFlowViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, FrozenFlowInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
