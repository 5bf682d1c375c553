/*
 * Shows MyResumeInfo entries as ResumeNameHolder rows from the resume cell layout, with the
 * adapter's click listener set on each holder at bind time. Only item rows are supported: bindItem
 * is overridden directly and the header hooks are empty.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.MyResumeInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.ResumeNameHolder;

public final class MyResumeAdapter extends BaseListAdapter<MyResumeInfo, RecyclerView.ViewHolder> {
    public MyResumeAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ResumeNameHolder(this.inflateItemView(R.layout.rv_dlg_my_resume_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable MyResumeInfo data, int position) {
        // The cast holds because createItemViewHolder builds only ResumeNameHolder and footer
        // holders never reach bindItem.
        ResumeNameHolder holder = (ResumeNameHolder) viewHolder;
        holder.bindResume(data);
        // Set on every bind, so recycled holders keep this adapter's listener.
        holder.setListener(this.getItemClickListener());
    }

    /**
     * No header holder is built, and the base class throws on null, so the header must stay off.
     */
    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable MyResumeInfo headerData, int index) {
    }

}
