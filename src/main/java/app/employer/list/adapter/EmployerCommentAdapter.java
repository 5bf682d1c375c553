/*
 * Feeds comment items into a RecyclerView through the shared list base class, choosing one of two
 * row layouts for each item. getItemViewType turns the base item type into 3 or 4 based on the
 * item's task type. createItemViewHolder builds the matching holder for that number. bindItem then
 * picks the fill method by the holder's class and attaches the adapter's item click listener. The
 * numbers 3 and 4 must stay in step between the two methods.
 */
package app.employer.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerUserCommentInfo;
import com.norvetra.worker.module.job.R;

import app.employer.list.holder.EmployerCommentViewHolder;
import app.employer.list.holder.TaskCommentViewHolder;

import app.work.adapter.BaseListAdapter;

import java.util.ArrayList;

public final class EmployerCommentAdapter extends BaseListAdapter<EmployerUserCommentInfo, RecyclerView.ViewHolder> {

	public EmployerCommentAdapter(Context context, AdapterView.OnItemClickListener listener) {
		super(context, listener);
	}

	@Override
	public int getItemViewType(int position) {
		int type = super.getItemViewType(position);
		// Only rows the base class reports as items are remapped; any other type the base returns
		// passes through unchanged.
		if (type == getItemType()) {
			// Items get their own view type by task type
			EmployerUserCommentInfo info = ((ArrayList<EmployerUserCommentInfo>) getItems()).get(position);
			// The position indexes getItems() directly, and the cast requires that list to be an
			// ArrayList. Task type 1 gives 3, 2 gives 4, and any other value keeps the base item
			// type.
			if (info.getTaskType() == 1) {
				type = 3;
			} else if (info.getTaskType() == 2) {
				type = 4;
			}
		}
		return type;
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		switch (viewType){
			case 3:
				return new EmployerCommentViewHolder(inflateItemView(R.layout.rv_employer_user_comment_cell, parent));
			case 4:
				return new TaskCommentViewHolder(inflateItemView(R.layout.rv_employer_user_task_comment_cell, parent));
		}
		// Any type other than 3 or 4, including an item whose task type was neither 1 nor 2, gets
		// the plain comment layout.
		return new EmployerCommentViewHolder(inflateItemView(R.layout.rv_employer_user_comment_cell, parent));
	}

	@Override
	public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
		return null;
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerUserCommentInfo t, int position) {
		// Dispatch goes by holder class, not view type; each branch also hands the adapter's click
		// listener to the holder.
		if (viewHolder instanceof EmployerCommentViewHolder) {
			((EmployerCommentViewHolder) viewHolder).bindComment(t);
			((EmployerCommentViewHolder) viewHolder).setListener(getItemClickListener());
		} else if (viewHolder instanceof TaskCommentViewHolder) {
			((TaskCommentViewHolder) viewHolder).bindTaskComment(t);
			((TaskCommentViewHolder) viewHolder).setListener(getItemClickListener());
		}
	}

	@Override
	public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerUserCommentInfo t, int headerPosition) {

	}
}
