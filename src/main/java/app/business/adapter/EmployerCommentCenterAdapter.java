/*
 * Shows EmployerCommentCenterInfo entries with two row layouts chosen by task type.
 * getItemViewType remaps item rows to view type 3 or 4. createItemViewHolder turns that type into
 * an EmployerCommentViewHolder or an EvaluationViewHolder. bindItem then dispatches on the
 * holder's class to the matching bind call. Every row gets the click listener supplied at
 * construction, and no header holder is made.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerCommentViewHolder;
import app.business.evaluation.holder.EvaluationViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerCommentCenterInfo;
import com.norvetra.worker.module.business.R;

public final class EmployerCommentCenterAdapter extends BaseListAdapter<EmployerCommentCenterInfo, RecyclerView.ViewHolder> {



    public EmployerCommentCenterAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Only rows whose base type equals getItemType() are remapped, reading the model at index i of
     * getItems(). Task type 1 becomes 3, task type 2 becomes 4, and other task types keep the base
     * type. For example, a model with getTaskType() == 2 yields 4 and later gets an
     * EvaluationViewHolder.
     */
    @Override
    public int getItemViewType(int i) {
        int type = super.getItemViewType(i);
        if (type == getItemType()) {
            EmployerCommentCenterInfo info = getItems().get(i);
            switch (info.getTaskType()){
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4; //任务
                    break;
                // Unknown task types keep the base item type, which lands in
                // createItemViewHolder's default branch.
                default:
                    break;
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        // Returns null; no header holder is created here.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new EmployerCommentViewHolder(inflateItemView(R.layout.rv_employer_evaluation_center_cell, parent));
            case 4:
                return new EvaluationViewHolder(inflateItemView(R.layout.rv_employer_task_evaluation_center_cell, parent));
            // Any type other than 3 or 4, including the unmapped base item type, falls back to the
            // comment cell.
            default:
                return new EmployerCommentViewHolder(inflateItemView(R.layout.rv_employer_evaluation_center_cell, parent));
        }
    }


    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerCommentCenterInfo model, int position) {

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerCommentCenterInfo model, int position) {
        // Checks the holder class rather than viewType because both case 3 and the default branch
        // produce EmployerCommentViewHolder. A holder of any other class is left unbound.
        if (viewHolder instanceof EmployerCommentViewHolder) {
            ((EmployerCommentViewHolder) viewHolder).bind(model);
            ((EmployerCommentViewHolder) viewHolder).setListener(getItemClickListener());
        } else if (viewHolder instanceof EvaluationViewHolder) {
            ((EvaluationViewHolder) viewHolder).bindEvaluation(model);
            ((EvaluationViewHolder) viewHolder).setListener(getItemClickListener());
        }

    }


}
