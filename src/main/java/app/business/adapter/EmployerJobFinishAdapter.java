/*
 * Lists EmployerJobFinishInfo entries, choosing a job cell or a task cell by task type, and marks
 * rows against a selection map keyed by id. getItemViewType maps task type 1 to 3 and 2 to 4, and
 * createItemViewHolder inflates the matching holder. bindItem passes each holder its model,
 * whether its id is in selectedJobs, and whether fewer than five entries are selected. The map is
 * public and getSelectedJobs returns the same instance; this class only reads it.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerJobFinishViewHolder;
import app.business.evaluation.holder.TaskFinishViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerJobFinishInfo;
import com.norvetra.worker.module.business.R;

import java.util.HashMap;

public final class EmployerJobFinishAdapter extends BaseListAdapter<EmployerJobFinishInfo, RecyclerView.ViewHolder> {

    /**
     * Keyed by model id; an entry counts as selected when its id maps to a non-null value. Changes
     * show only when rows are bound again.
     */
    public HashMap<String, EmployerJobFinishInfo> selectedJobs = new HashMap<>();

    public EmployerJobFinishAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * A null model looks up the null key, which gives false unless a value was stored under null.
     */
    public final boolean isSelected(EmployerJobFinishInfo model) {
        return selectedJobs.get(model ==null?null: model.getId())!=null;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new EmployerJobFinishViewHolder(inflateItemView(R.layout.rv_employer_job_finish_cell, parent));
            case 4:
                return new TaskFinishViewHolder(inflateItemView(R.layout.rv_employer_task_finish_cell, parent));
            default:
                // Any type other than 3 or 4, including the unmapped base item type, uses the job
                // cell.
                return new EmployerJobFinishViewHolder(inflateItemView(R.layout.rv_employer_job_finish_cell, parent));
        }


    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerJobFinishInfo model, int position) {

    }

    /**
     * The third argument is true while the map holds fewer than five entries: four selected gives
     * true, five gives false. It is computed from the map size at bind time, so every row,
     * selected or not, gets the same flag.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerJobFinishInfo model, int position) {
        if (viewHolder instanceof EmployerJobFinishViewHolder){
            ((EmployerJobFinishViewHolder)viewHolder).bind(model, isSelected(model), selectedJobs.size()<5);
            ((EmployerJobFinishViewHolder)viewHolder).setListener(getItemClickListener());
        }else if(viewHolder instanceof  TaskFinishViewHolder){
            ((TaskFinishViewHolder)viewHolder).bind(model,isSelected(model),selectedJobs.size()<5);
            ((TaskFinishViewHolder)viewHolder).setListener(getItemClickListener());
        }

    }

    /**
     * Only rows whose base type equals getItemType() are remapped: task type 1 to 3, task type 2
     * to 4. Other task types keep the base type and fall to the job cell.
     */
    @Override
    public int getItemViewType(int i) {
        int type = super.getItemViewType(i);
        if (type == getItemType()) {
            EmployerJobFinishInfo info = getItems().get(i);
            switch (info.getTaskType()) {
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4;
                    break;
                default:
                    break;
            }
        }
        return type;
    }

    /**
     * Returns the live map rather than a copy, so caller edits change what isSelected and the size
     * check see.
     */
    public final HashMap<String, EmployerJobFinishInfo> getSelectedJobs() {
        return selectedJobs;
    }
}
