/*
 * Lists employer releases, picking a hire or task release cell per row from the release's task
 * type and passing a shared display mode to whichever holder binds. getItemViewType maps task type
 * 2 to view type 4, createItemViewHolder builds TaskReleaseViewHolder only for 4 and
 * HireReleaseViewHolder for anything else, and bindItem dispatches on holder class. Header hooks
 * build and bind nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.HireReleaseViewHolder;
import app.business.evaluation.holder.TaskReleaseViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

import java.util.ArrayList;

public final class EmployerReleaseAdapter extends BaseListAdapter<EmployerReleaseInfo, RecyclerView.ViewHolder> {
    /**
     * Read in bindItem each time a row binds, so changing it affects only rows bound afterwards,
     * and rows already shown keep the old value until they are rebound. It starts at 0 and can be
     * set directly or through setMode.
     */
    public int mode;

    public EmployerReleaseAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows whose base type differs from getItemType() pass through untouched.
        int type = super.getItemViewType(position);
        if (type != getItemType()) {
            return type;
        }
        ArrayList<EmployerReleaseInfo> items = getItems();
        EmployerReleaseInfo info = items == null ? null : items.get(position);
        // A task type outside 1 and 2, such as 0, returns the base type, which is not 4 and so
        // gets a hire release cell.
        int taskType = info.getTaskType();
        // task type 1 uses view type 3, task type 2 uses view type 4
        return taskType != 1 ? taskType != 2 ? type : 4 : 3;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo employerReleaseInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        if (i == 3) {
            return new HireReleaseViewHolder(inflateItemView(R.layout.rv_hire_release_cell, viewGroup));
        }
        if (i != 4) {
            return new HireReleaseViewHolder(inflateItemView(R.layout.rv_hire_release_cell, viewGroup));
        }
        return new TaskReleaseViewHolder(inflateItemView(R.layout.rv_task_release_cell, viewGroup));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo employerReleaseInfo, int i) {
        if (viewHolder instanceof HireReleaseViewHolder) {
            HireReleaseViewHolder hireReleaseViewHolder = (HireReleaseViewHolder) viewHolder;
            hireReleaseViewHolder.bind(employerReleaseInfo, this.mode);
            hireReleaseViewHolder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TaskReleaseViewHolder) {
            TaskReleaseViewHolder taskReleaseViewHolder = (TaskReleaseViewHolder) viewHolder;
            taskReleaseViewHolder.bind(employerReleaseInfo, this.mode);
            taskReleaseViewHolder.setListener(getItemClickListener());
        }
    }
}
