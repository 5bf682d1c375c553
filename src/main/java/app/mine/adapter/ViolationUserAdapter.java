/*
 * Lists ViolationUserInfo entries without a header. Each row is inflated from
 * rv_violation_user_cell into a ViolationUserHolder, then bound to its item and to the listener
 * from getItemClickListener().
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.holder.ViolationUserHolder;
import app.work.adapter.BaseListAdapter;
import com.norvetra.worker.lib.coremodel.data.bean.ViolationUserInfo;
import com.norvetra.worker.module.mine.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViolationUserAdapter extends BaseListAdapter<ViolationUserInfo, RecyclerView.ViewHolder> {
    public ViolationUserAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        // No header holder is supplied, and bindHeader is empty to match.
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable ViolationUserInfo data, int position) {

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViolationUserHolder(inflateItemView(R.layout.rv_violation_user_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable ViolationUserInfo data, int position) {
        // The cast works only while createItemViewHolder creates nothing but ViolationUserHolder;
        // a mismatch throws ClassCastException here.
        ViolationUserHolder holder = (ViolationUserHolder) viewHolder;
        // The nullable item is passed on unchecked, so the holder decides how to handle null.
        holder.bind(data);
        // The listener is set again on every bind so a recycled row carries this adapter's
        // listener.
        holder.setListener(getItemClickListener());
    }
}
