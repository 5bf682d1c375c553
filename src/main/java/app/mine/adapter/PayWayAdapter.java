/*
 * Lists PayWayInfo choices without a header and tracks one selected row by index. Each bind passes
 * the item and the current selectedIndex to a PayWayHolder, so the highlighted choice is whatever
 * the index was when that row was last bound.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.holder.PayWayHolder;
import app.work.adapter.BaseListAdapter;
import com.norvetra.worker.module.mine.R;
import com.norvetra.worker.module.mine.view.data.PayWayInfo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayWayAdapter extends BaseListAdapter<PayWayInfo, RecyclerView.ViewHolder> {
    /**
     * Starts at 0, which marks the first choice as selected before any call to setSelectedIndex.
     */
    public int selectedIndex = 0;

    public PayWayAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * This only stores the value. Rows that are already bound keep their old selection state until
     * bindItem runs for them again.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        // No header holder is supplied.
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable PayWayInfo data, int position) {

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new PayWayHolder(inflateItemView(R.layout.rv_pay_way_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable PayWayInfo data, int position) {
        // The cast matches the PayWayHolder created in createItemViewHolder.
        PayWayHolder holder = (PayWayHolder) viewHolder;
        // The holder receives the selected index rather than a flag, while the row position itself
        // is not passed.
        holder.bind(data, selectedIndex);
        holder.setListener(getItemClickListener());
    }
}
