/*
 * Lists WorkPicInfo entries as JobPicHolder rows, handing each holder the adapter's context along
 * with its entry, plus the shared click listener. Only item rows are supported: bindItem is
 * overridden directly and the header hooks are empty.
 */
package app.work.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.JobPicHolder;

public final class JobWorkPicAdapter extends BaseListAdapter<WorkPicInfo, RecyclerView.ViewHolder> {
    public JobWorkPicAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new JobPicHolder(this.inflateItemView(R.layout.rv_job_work_pic_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo data, int position) {
        // The cast holds because createItemViewHolder builds only JobPicHolder and footer holders
        // are routed to updateFooter instead.
        JobPicHolder holder = (JobPicHolder) viewHolder;
        // The context is the one given to the constructor.
        holder.bindJobPic(this.getContext(), data);
        holder.setListener(this.getItemClickListener());
    }

    /**
     * Returns no header holder, so setHasHeader(true) would make the base class's null check
     * throw.
     */
    @Nullable
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(@NotNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo headerData, int index) {
    }

}
