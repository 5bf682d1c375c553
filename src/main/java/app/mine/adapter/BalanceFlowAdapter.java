/*
 * Shows BalanceFlowInfo records in a RecyclerView on top of BaseListAdapter. createItemViewHolder
 * inflates rv_balance_flow_cell into a BalanceFlowViewHolder, and bindItemViewHolder hands that
 * holder one record together with the adapter's item click listener. The header hooks create and
 * bind nothing.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.BalanceFlowViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceFlowAdapter extends BaseListAdapter<BalanceFlowInfo, RecyclerView.ViewHolder> {
    /**
     * super runs before the checks, so the base constructor receives the arguments before Kotlin's
     * checkNotNullParameter throws a NullPointerException on a null one; the message for the
     * listener uses the name "listener".
     */
    public BalanceFlowAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BalanceFlowViewHolder(inflateItemView(R.layout.rv_balance_flow_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, BalanceFlowInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        BalanceFlowViewHolder balanceFlowViewHolder = (BalanceFlowViewHolder) viewHolder;
        balanceFlowViewHolder.bindBalanceFlow(item);
        balanceFlowViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, BalanceFlowInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
