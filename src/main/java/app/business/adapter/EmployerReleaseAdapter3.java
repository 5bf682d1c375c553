/*
 * Shows a list of EmployerReleaseInfo rows in which each item row picks one of two cell layouts
 * from its task type. getItemViewType turns the base item type into 3 or 4 from taskType.
 * createItemViewHolder builds the holder that matches that number, and bindItem checks the
 * holder's class to fill the row and hand it the adapter's item click listener. This adapter
 * builds no header holder: the header hooks return null and do nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.HireRejectedReleaseHolder;
import app.business.evaluation.holder.EmployerReleaseViewHolder;
import app.work.adapter.BaseListAdapter;

import java.util.ArrayList;

public final class EmployerReleaseAdapter3 extends BaseListAdapter<EmployerReleaseInfo, RecyclerView.ViewHolder> {

    public EmployerReleaseAdapter3(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo info, int type) {

    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // Type 3 (taskType 1) gets the release cell and type 4 (taskType 2) gets the task cell;
        // any other type falls through to the release cell below, including an item row whose
        // taskType is neither 1 nor 2.
        switch (cellType) {
            case 3:
                return new HireRejectedReleaseHolder(inflateItemView(R.layout.rv_hire_rejected_release_cell, parent));
            case 4:
                return new EmployerReleaseViewHolder(inflateItemView(R.layout.rv_hire_rejected_task_cell, parent));
        }
        return new HireRejectedReleaseHolder(inflateItemView(R.layout.rv_hire_rejected_release_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo info, int type) {
        // Binding goes by holder class, not by the type argument, so a row with taskType 5 that
        // fell back to the release cell still binds as a HireRejectedReleaseHolder.
        if (viewHolder instanceof HireRejectedReleaseHolder) {
            HireRejectedReleaseHolder holder = (HireRejectedReleaseHolder) viewHolder;
            holder.bind(info);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof EmployerReleaseViewHolder) {
            EmployerReleaseViewHolder holder = (EmployerReleaseViewHolder) viewHolder;
            holder.bind(info);
            holder.setListener(getItemClickListener());
        }
    }

    // Item rows with taskType 1 or 2 get their own cell types (3 and 4)
    @Override
    public int getItemViewType(int position) {
        // Only rows the base class reports as item rows are remapped, and any other type passes
        // through unchanged; for example taskType 2 gives 4, while taskType 5 keeps the base item
        // type.
        int type = super.getItemViewType(position);
        if (type == getItemType()) {
            ArrayList<EmployerReleaseInfo> datas = getItems();
            EmployerReleaseInfo info = datas == null ? null : datas.get(position);
            int taskType = info.getTaskType();
            if (taskType == 1) {
                type = 3;
            } else if (taskType == 2) {
                type = 4;
            }
        }
        return type;
    }
}
