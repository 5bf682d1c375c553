/*
 * Shows TalentEmployingInfo records using one of two cell layouts per record, chosen by task type.
 * getItemViewType derives a view type from the record, createItemViewHolder builds the holder for
 * that type, and bindItem checks the holder's class to bind the record and attach the click
 * listener. No header holder is built, and bindHeader does nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.TalentEmployingViewHolder;
import app.business.evaluation.holder.TalentTaskEmployingViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

/**
 * 人才进行中的任务
 */
public final class TalentEmployingAdapter extends BaseListAdapter<TalentEmployingInfo, RecyclerView.ViewHolder> {
    public TalentEmployingAdapter(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // Only positions the base reports as item rows are remapped; any other view type is
        // returned unchanged.
        int viewType = super.getItemViewType(position);
        if (viewType == this.getItemType()) {
            final ArrayList<TalentEmployingInfo> items = this.getItems();
            // Reads the record by using the position as the list index, so positions must track
            // indexes in getItems.
            final TalentEmployingInfo item = items == null ? null : items.get(position);
            // 任务类型 1、2 分别对应视图类型 3、4
            final int taskType = item.getTaskType();
            // Example: taskType 2 selects view type 4 and the task-style cell; taskType 9 keeps
            // the base item type and falls to the default branch.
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
                return new TalentEmployingViewHolder(this.inflateItemView(R.layout.rv_talent_employing_cell, parent));
            case 4:
                return new TalentTaskEmployingViewHolder(this.inflateItemView(R.layout.rv_talent_task_employing_cell, parent));
            default:
                // Any view type outside 3 and 4 reuses the type-3 holder and layout.
                return new TalentEmployingViewHolder(this.inflateItemView(R.layout.rv_talent_employing_cell, parent));
        }
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final TalentEmployingInfo item, final int position) {
        // The holder's class decides the branch, so type-3 and default rows are bound identically.
        if (viewHolder instanceof TalentEmployingViewHolder) {
            final TalentEmployingViewHolder holder = (TalentEmployingViewHolder) viewHolder;
            holder.bind(item);
            holder.setListener(this.getItemClickListener());
        } else if (viewHolder instanceof TalentTaskEmployingViewHolder) {
            final TalentTaskEmployingViewHolder holder = (TalentTaskEmployingViewHolder) viewHolder;
            holder.bind(item);
            // Setting the listener on every bind keeps recycled task-style holders tied to this
            // adapter's listener.
            holder.setListener(this.getItemClickListener());
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        return null;
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final TalentEmployingInfo item, final int position) {
    }
}
