/*
 * Feeds releasing items into a RecyclerView through the shared list base class, choosing one of
 * two row layouts for each item. getItemViewType turns the base item type into 3 or 4 based on the
 * item's task type. createItemViewHolder builds the matching holder for that number. bindItem then
 * fills whichever holder class it receives and attaches the adapter's item click listener. The
 * numbers 3 and 4 must stay in step between the two methods.
 */
package app.employer.list.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleasingInfo;
import com.norvetra.worker.module.job.R;

import app.employer.list.holder.EmployerReleasingViewHolder;
import app.employer.list.holder.TaskReleasingViewHolder;

import app.work.adapter.BaseListAdapter;

import java.util.ArrayList;

public final class EmployerReleasingAdapter extends BaseListAdapter<EmployerReleasingInfo, RecyclerView.ViewHolder> {

	public EmployerReleasingAdapter(Context context, AdapterView.OnItemClickListener listener) {
		super(context, listener);
	}

	@Override
	public int getItemViewType(int position) {
		int type = super.getItemViewType(position);
		// Only rows the base class reports as items are remapped; other base types pass through
		// unchanged.
		if (type == getItemType()) {
			// Items get their own view type by task type
			EmployerReleasingInfo info = ((ArrayList<EmployerReleasingInfo>) getItems()).get(position);
			// The position indexes getItems() directly and the cast requires an ArrayList. Task
			// type 1 gives 3, 2 gives 4, and any other value keeps the base item type.
			if (info.getTaskType() == 1) {
				type = 3;
			} else if(info.getTaskType() == 2){
				type = 4;
			}
		}
		return type;
	}

	@Override
	public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		switch (viewType){
			case 3:
				return new EmployerReleasingViewHolder(inflateItemView(R.layout.rv_employer_releasing_cell, parent));
			case 4:
				return new TaskReleasingViewHolder(inflateItemView(R.layout.rv_task_releasing_cell, parent));
		}
		// Any type other than 3 or 4, including an item whose task type was neither 1 nor 2, falls
		// back to the plain releasing layout.
		return new EmployerReleasingViewHolder(inflateItemView(R.layout.rv_employer_releasing_cell, parent));
	}

	@Override
	public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
		return null;
	}

	@Override
	public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerReleasingInfo t, int position) {
		if (viewHolder instanceof EmployerReleasingViewHolder) {
			((EmployerReleasingViewHolder) viewHolder).bindReleasing(t);
			((EmployerReleasingViewHolder) viewHolder).setListener(getItemClickListener());
		}
		// This check is separate from the one above; each branch binds the item and attaches the
		// adapter's click listener.
		if (viewHolder instanceof TaskReleasingViewHolder) {
			((TaskReleasingViewHolder) viewHolder).bindReleasing(t);
			((TaskReleasingViewHolder) viewHolder).setListener(getItemClickListener());
		}
	}

	@Override
	public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerReleasingInfo t, int headerPosition) {

	}
}
