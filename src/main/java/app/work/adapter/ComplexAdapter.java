/*
 * Lists plain strings, binding each one into a ComplexCellHolder together with the adapter-wide
 * selectedIndex and the shared click listener. bindItem is overridden directly, so the base
 * class's bindItemViewHolder chain is not used, and the header hooks create and bind nothing.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.ComplexCellHolder;

public final class ComplexAdapter extends BaseListAdapter<String, RecyclerView.ViewHolder> {
    public int selectedIndex;

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public ComplexAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
        // -1 is the starting value; setSelectedIndex does not notify, so rows already on screen
        // keep the old value until they are rebound.
        this.selectedIndex = -1;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ComplexCellHolder(this.inflateItemView(R.layout.rv_complex_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable String data, int position) {
        // The cast holds because createItemViewHolder builds only ComplexCellHolder and footer
        // holders never reach bindItem.
        ComplexCellHolder holder = (ComplexCellHolder) viewHolder;
        holder.bindComplexCell(data, this.selectedIndex);
        holder.setListener(this.getItemClickListener());
    }

    /**
     * No header holder is built, and the base class throws on null, so this adapter needs
     * setHasHeader(false).
     */
    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable String headerData, int index) {
    }

}
