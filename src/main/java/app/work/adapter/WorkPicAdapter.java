/*
 * Lists WorkPicInfo entries as WorkPicHolder rows, passing each holder the adapter's context, its
 * entry, the showCover flag and the tag string, then the shared click listener. Only item rows are
 * supported: bindItem is overridden directly and the header hooks are empty.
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

import app.holder.WorkPicHolder;

public final class WorkPicAdapter extends BaseListAdapter<WorkPicInfo, RecyclerView.ViewHolder> {
    /**
     * Starts null and is passed unchanged to every holder; setTag does not notify, so bound rows
     * change only when rebound.
     */
    public String tag;
    /**
     * This class has no setter for it, so it stays false unless the public field is assigned
     * directly.
     */
    public boolean showCover;

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public WorkPicAdapter(@NotNull Context context, @NotNull AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new WorkPicHolder(this.inflateItemView(R.layout.rv_business_work_pic_cell, parent));
    }

    @Override
    public void bindItem(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo data, int position) {
        // The cast holds because createItemViewHolder builds only WorkPicHolder and footer holders
        // never reach bindItem.
        WorkPicHolder holder = (WorkPicHolder) viewHolder;
        holder.bindWorkPic(this.getContext(), data, this.showCover, this.tag);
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
    public void bindHeader(@NotNull RecyclerView.ViewHolder viewHolder, @Nullable WorkPicInfo headerData, int index) {
    }

}
