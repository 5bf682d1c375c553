/*
 * Shows EmployerWaitCommentInfo records in two row styles chosen from each record's task type.
 * getItemViewType refines the base item view type, createItemViewHolder maps that type to a holder
 * class and layout, and bindItem dispatches on the holder's class to bind the record and set the
 * click listener. No header holder is created.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.EmployerTaskWaitCommentViewHolder;
import app.business.evaluation.holder.EmployerWaitCommentViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

/**
 * 企业主进行中的任务，待评价
 */
public final class EmployerWaitCommentAdapter extends BaseListAdapter<EmployerWaitCommentInfo, RecyclerView.ViewHolder> {
    public EmployerWaitCommentAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // Starts from the base view type. Only positions the base marks as item rows are refined,
        // so all other view types pass through unchanged.
        int viewType = super.getItemViewType(position);
        if (viewType == this.getItemType()) {
            final ArrayList<EmployerWaitCommentInfo> items = this.getItems();
            // The position is used directly as the index into getItems, so item positions must
            // match list indexes.
            final EmployerWaitCommentInfo item = items == null ? null : items.get(position);
            // 任务类型 1、2 分别对应视图类型 3、4
            final int taskType = item.getTaskType();
            // Example: taskType 2 gives view type 4, while a taskType of 0 or 5 leaves the base
            // item type in place.
            if (taskType == 1) {
                viewType = 3;
            } else if (taskType == 2) {
                viewType = 4;
            }
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 3:
                return new EmployerWaitCommentViewHolder(this.inflateItemView(R.layout.rv_employer_wait_comment_cell, parent));
            case 4:
                return new EmployerTaskWaitCommentViewHolder(this.inflateItemView(R.layout.rv_employer_task_wait_comment_cell, parent));
            // Any other view type, including the base item type left in place for unknown task
            // types, falls back to the type-3 holder and layout.
            default:
                return new EmployerWaitCommentViewHolder(this.inflateItemView(R.layout.rv_employer_wait_comment_cell, parent));
        }
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final EmployerWaitCommentInfo item, final int position) {
        // Dispatch is by holder class, so rows of view type 3 and fallback rows share this branch.
        if (viewHolder instanceof EmployerWaitCommentViewHolder) {
            final EmployerWaitCommentViewHolder holder = (EmployerWaitCommentViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        } else if (viewHolder instanceof EmployerTaskWaitCommentViewHolder) {
            // Both holder classes accept the same record type, so the branches differ only in
            // which bind is called.
            final EmployerTaskWaitCommentViewHolder holder = (EmployerTaskWaitCommentViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final EmployerWaitCommentInfo item,final int position) {
    }
}
