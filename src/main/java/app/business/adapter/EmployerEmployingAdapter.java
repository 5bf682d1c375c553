/*
 * Lists EmployerEmployingInfo entries with a separate cell for each of two task types.
 * getItemViewType maps task type 1 to view type 3 and 2 to view type 4. createItemViewHolder
 * inflates EmployerEmployingViewHolder or EmployerTaskEmployingViewHolder for that type. bindItem
 * picks the bind call by holder class. Rows share the constructor's click listener, and no header
 * holder is built.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerEmployingViewHolder;
import app.business.evaluation.holder.EmployerTaskEmployingViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerEmployingInfo;
import com.norvetra.worker.module.business.R;

public final class EmployerEmployingAdapter extends BaseListAdapter<EmployerEmployingInfo, RecyclerView.ViewHolder> {


    public EmployerEmployingAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Only item rows, whose base type equals getItemType(), are remapped, using the model at index
     * i of getItems(). A model with getTaskType() == 1 yields 3 and ends up in
     * EmployerEmployingViewHolder; task type 2 yields 4 and the task cell.
     */
    @Override
    public int getItemViewType(int i) {
        int type = super.getItemViewType(i);
        if (type == getItemType()) {
            EmployerEmployingInfo info = getItems().get(i);
            switch (info.getTaskType()) {
                case 1:
                    type = 3;
                    break;
                case 2:
                    type = 4;
                    break;
                // Other task types return the base type unchanged and reach the default branch
                // below.
                default:
                    break;
            }
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        // Returns null, so this adapter supplies no header holder.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 3:
                return new EmployerEmployingViewHolder(inflateItemView(R.layout.rv_employer_employing_cell, parent));
            case 4:
                return new EmployerTaskEmployingViewHolder(inflateItemView(R.layout.rv_employer_task_employing_cell, parent));
            // Every type except 4, including the unmapped base type, gets the employing cell.
            default:
                return new EmployerEmployingViewHolder(inflateItemView(R.layout.rv_employer_employing_cell, parent));
        }
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerEmployingInfo model, int position) {

    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerEmployingInfo model, int position) {
        // Dispatch is by holder class, since two view types share EmployerEmployingViewHolder; any
        // other holder class is not bound.
        if (viewHolder instanceof EmployerEmployingViewHolder) {
            ((EmployerEmployingViewHolder) viewHolder).bind(model);
            ((EmployerEmployingViewHolder) viewHolder).setListener(getItemClickListener());
        } else if (viewHolder instanceof EmployerTaskEmployingViewHolder) {
            ((EmployerTaskEmployingViewHolder) viewHolder).bind(model);
            ((EmployerTaskEmployingViewHolder) viewHolder).setListener(getItemClickListener());
        }
    }


}
