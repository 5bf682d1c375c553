/*
 * Renders TalentCommentCenterInfo records in two cell styles chosen from each record's task type.
 * getItemViewType turns the base item type into a per-task view type, createItemViewHolder builds
 * the matching holder and layout, and bindItem tests the holder's class before binding. Both
 * styles receive the adapter's item click listener. There is no header holder.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.TalentCommentCenterViewHolder;
import app.business.evaluation.holder.TalentTaskCommentCenterViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TalentCommentCenterInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

/**
 * 人才评价中心
 */
public final class TalentCommentCenterAdapter extends BaseListAdapter<TalentCommentCenterInfo, RecyclerView.ViewHolder> {
    public TalentCommentCenterAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // The base decides whether the position is an item row. Only then is the task type
        // consulted; any other type is returned as is.
        int viewType = super.getItemViewType(position);
        if (viewType == this.getItemType()) {
            final ArrayList<TalentCommentCenterInfo> items = this.getItems();
            // Indexes getItems with the raw position, so this relies on item positions lining up
            // with list indexes.
            final TalentCommentCenterInfo item = items == null ? null : items.get(position);
            // 任务类型 1、2 分别对应视图类型 3、4
            final int taskType = item.getTaskType();
            // Example: a record with taskType 1 yields view type 3; taskType 7 keeps the base item
            // type, which later takes the default branch.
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
                return new TalentCommentCenterViewHolder(this.inflateItemView(R.layout.rv_talent_evaluation_center_cell, parent));
            case 4:
                return new TalentTaskCommentCenterViewHolder(this.inflateItemView(R.layout.rv_talent_task_evaluation_center_cell, parent));
            // Unmapped view types reuse the type-3 holder and layout, so each item row still gets
            // a holder.
            default:
                return new TalentCommentCenterViewHolder(this.inflateItemView(R.layout.rv_talent_evaluation_center_cell, parent));
        }
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TalentCommentCenterInfo item, final int position) {
        // Branching on holder class means the default and type-3 holders are handled by the same
        // code path.
        if (viewHolder instanceof TalentCommentCenterViewHolder) {
            final TalentCommentCenterViewHolder holder = (TalentCommentCenterViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        } else if (viewHolder instanceof TalentTaskCommentCenterViewHolder) {
            // The task-style holder binds the same record type through its own bind method.
            final TalentTaskCommentCenterViewHolder holder = (TalentTaskCommentCenterViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TalentCommentCenterInfo item, final int position) {
    }
}
