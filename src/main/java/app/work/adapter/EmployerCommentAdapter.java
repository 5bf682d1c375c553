/*
 * Shows EmployerLastCommentInfo entries as CommentHolder rows inflated from the employer comment
 * cell layout, and gives each holder the adapter's click listener. Only item rows are supported:
 * bindItem is overridden directly, and the header hooks create and bind nothing.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerLastCommentInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.CommentHolder;

public final class EmployerCommentAdapter extends BaseListAdapter<EmployerLastCommentInfo, RecyclerView.ViewHolder> {
    public EmployerCommentAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new CommentHolder(this.inflateItemView(R.layout.rv_employer_comment_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable EmployerLastCommentInfo data, int position) {
        // The cast holds because createItemViewHolder builds only CommentHolder and footer holders
        // never reach bindItem; data may be null, as getItem returns null for an empty list.
        CommentHolder holder = (CommentHolder) viewHolder;
        holder.bindComment(data);
        // Set on every bind, so a recycled holder always carries this adapter's listener.
        holder.setListener(this.getItemClickListener());
    }

    /**
     * Null means no header; the base class throws on it, so the header must stay off.
     */
    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable EmployerLastCommentInfo headerData, int index) {
    }
}
