/*
 * Lists talent entries awaiting comment, using a task cell or a plain cell per row according to
 * the entry's task type. getItemViewType maps task type 2 to view type 4, and createItemViewHolder
 * builds TalentTaskWaitCommentViewHolder only for 4 and TalentWaitCommentViewHolder otherwise.
 * bindItem calls bind on whichever holder class it receives, and the header hooks build and bind
 * nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.TalentTaskWaitCommentViewHolder;
import app.business.evaluation.holder.TalentWaitCommentViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.TalentWaitCommentInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

public final class TalentWaitCommentAdapter extends BaseListAdapter<TalentWaitCommentInfo, RecyclerView.ViewHolder> {
    public TalentWaitCommentAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Only rows the base class leaves at getItemType() are split further; any other base type
        // is returned as it is.
        int type = super.getItemViewType(position);
        if (type != getItemType()) {
            return type;
        }
        ArrayList<TalentWaitCommentInfo> items = getItems();
        TalentWaitCommentInfo info = items == null ? null : items.get(position);
        // Task types other than 1 and 2, for example 0, keep the base type and so end up in the
        // plain wait-comment cell.
        int taskType = info.getTaskType();
        // task type 1 uses view type 3, task type 2 uses view type 4
        return taskType != 1 ? taskType != 2 ? type : 4 : 3;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentWaitCommentInfo talentWaitCommentInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        // Type 3 and the fallback branch build the same holder and layout, so task type 1 and
        // unrecognised task types look alike.
        if (i == 3) {
            return new TalentWaitCommentViewHolder(inflateItemView(R.layout.rv_talent_wait_comment_cell, viewGroup));
        }
        if (i != 4) {
            return new TalentWaitCommentViewHolder(inflateItemView(R.layout.rv_talent_wait_comment_cell, viewGroup));
        }
        return new TalentTaskWaitCommentViewHolder(inflateItemView(R.layout.rv_talent_task_wait_comment_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentWaitCommentInfo info, int i) {
        // Dispatch is by holder class; both classes take the same info object and listener, and a
        // holder of any other class is left untouched.
        if (viewHolder instanceof TalentWaitCommentViewHolder) {
            TalentWaitCommentViewHolder talentWaitCommentViewHolder = (TalentWaitCommentViewHolder) viewHolder;
            talentWaitCommentViewHolder.bind(info);
            talentWaitCommentViewHolder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TalentTaskWaitCommentViewHolder) {
            TalentTaskWaitCommentViewHolder talentTaskWaitCommentViewHolder = (TalentTaskWaitCommentViewHolder) viewHolder;
            talentTaskWaitCommentViewHolder.bind(info);
            talentTaskWaitCommentViewHolder.setListener(getItemClickListener());
        }
    }
}
