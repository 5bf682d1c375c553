/*
 * Displays TalentDisputeInfo records in two row layouts chosen by each record's task type.
 * getItemViewType replaces the base item type with a task-specific one, createItemViewHolder
 * inflates the matching holder, and bindItem uses the holder's class to pick the bind call. Every
 * item row gets the shared click listener. No header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.TalentDisputeViewHolder;
import app.business.evaluation.holder.TalentTaskDisputeViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TalentDisputeInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

/**
 * 人才进行中的任务，争议中
 */
public final class TalentDisputeAdapter extends BaseListAdapter<TalentDisputeInfo, RecyclerView.ViewHolder> {
    public TalentDisputeAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // Non-item view types from the base are returned untouched; only item rows look at the
        // record.
        int viewType = super.getItemViewType(position);
        if (viewType == this.getItemType()) {
            final ArrayList<TalentDisputeInfo> items = this.getItems();
            // The position indexes the items list directly, so positions must equal list indexes
            // for item rows.
            final TalentDisputeInfo item = items == null ? null : items.get(position);
            // 任务类型 1、2 分别对应视图类型 3、4
            final int taskType = item.getTaskType();
            // Example: taskType 1 gives view type 3 and taskType 2 gives 4; a taskType of -1 keeps
            // the base item type.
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
                return new TalentDisputeViewHolder(this.inflateItemView(R.layout.rv_talent_dispute_handling_cell, parent));
            case 4:
                return new TalentTaskDisputeViewHolder(this.inflateItemView(R.layout.rv_talent_task_dispute_handling_cell, parent));
            default:
                // The base item type, left in place for unknown task types, lands here and gets
                // the type-3 layout.
                return new TalentDisputeViewHolder(this.inflateItemView(R.layout.rv_talent_dispute_handling_cell, parent));
        }
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TalentDisputeInfo item, final int position) {
        // Checking the holder class, not the view type, keeps the fallback rows bound the same way
        // as type-3 rows.
        if (viewHolder instanceof TalentDisputeViewHolder) {
            final TalentDisputeViewHolder holder = (TalentDisputeViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        } else if (viewHolder instanceof TalentTaskDisputeViewHolder) {
            final TalentTaskDisputeViewHolder holder = (TalentTaskDisputeViewHolder) viewHolder;
            holder.bind(item);
            // The listener is reapplied on each bind so a recycled holder points at this adapter's
            // listener.
            holder.setListener(this.getItemClickListener());
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TalentDisputeInfo item, final int position) {
    }
}
