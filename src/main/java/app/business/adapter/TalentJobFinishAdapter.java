/*
 * Lists TalentJobFinishInfo rows in two cell layouts chosen by task type, and tracks picked rows
 * in selectedMap, keyed by getId. getItemViewType maps item rows with taskType 1 to type 3 and
 * taskType 2 to type 4. createItemViewHolder builds the matching holder, and bindItem tells it
 * which holder class it has. Both holder kinds get the row, its pick state, and a flag for fewer
 * than five picks, plus the shared click listener. This adapter builds no header holder.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.TalentJobFinishInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TalentJobFinishHolder;
import app.business.evaluation.holder.TalentTaskFinishHolder;
import app.work.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class TalentJobFinishAdapter extends BaseListAdapter<TalentJobFinishInfo, RecyclerView.ViewHolder> {

    /**
     * Shared by both cell kinds, so job rows and task rows count toward the same five-pick limit.
     */
    public HashMap<String, TalentJobFinishInfo> selectedMap = new HashMap<>();

    public TalentJobFinishAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, TalentJobFinishInfo talentJobFinishInfo, int type) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // Unmapped types, such as an item row whose taskType is neither 1 nor 2, fall back to the
        // job cell below.
        switch (cellType) {
            case 3:
                return new TalentJobFinishHolder(inflateItemView(R.layout.rv_talent_job_finish_cell, parent));
            case 4:
                return new TalentTaskFinishHolder(inflateItemView(R.layout.rv_talent_task_finish_cell, parent));
        }
        return new TalentJobFinishHolder(inflateItemView(R.layout.rv_talent_job_finish_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, TalentJobFinishInfo talentJobFinishInfo, int type) {
        // The bind is chosen by holder class, so a fallback row with taskType 5 binds as a
        // TalentJobFinishHolder.
        if (viewHolder instanceof TalentJobFinishHolder) {
            TalentJobFinishHolder holder = (TalentJobFinishHolder) viewHolder;
            // Both branches pass the same arguments; with four picks the flag is true, and with
            // five it is false.
            holder.bind(talentJobFinishInfo, isSelected(talentJobFinishInfo), selectedMap.size() < 5 ? true : false);
            holder.setListener(getItemClickListener());
        } else if (viewHolder instanceof TalentTaskFinishHolder) {
            TalentTaskFinishHolder holder = (TalentTaskFinishHolder) viewHolder;
            holder.bind(talentJobFinishInfo, isSelected(talentJobFinishInfo), selectedMap.size() < 5 ? true : false);
            holder.setListener(getItemClickListener());
        }
    }

    public boolean isSelected(TalentJobFinishInfo talentJobFinishInfo) {
        // Keyed by getId; a null info looks up the null key.
        return selectedMap.get(talentJobFinishInfo == null ? null : talentJobFinishInfo.getId()) != null ? true : false;
    }

    public HashMap<String, TalentJobFinishInfo> getSelectedMap() {
        return selectedMap;
    }

    // Item rows with taskType 1 or 2 get their own cell types (3 and 4)
    @Override
    public int getItemViewType(int position) {
        // Base types other than the item type pass through unchanged; for an item row, taskType 1
        // gives 3, taskType 2 gives 4, and any other value keeps the base item type.
        int type = super.getItemViewType(position);
        if (type == getItemType()) {
            ArrayList<TalentJobFinishInfo> datas = getItems();
            TalentJobFinishInfo info = datas == null ? null : datas.get(position);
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
