/*
 * Shows RewardLabelInfo entries as rv_reward_label_cell rows and tracks the chosen labels in
 * selectedLabels, keyed by label id. Each bind asks isSelected about the entry and passes that
 * flag to the holder, so a row's state follows the map at bind time. getSelectedLabels returns the
 * map object itself, so changes made through it affect later binds.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.RewardLabelInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.RewardLabelViewHolder;

import app.work.adapter.BaseListAdapter;

import java.util.HashMap;

public final class RewardLabelAdapter extends BaseListAdapter<RewardLabelInfo, RecyclerView.ViewHolder> {
    /**
     * Keyed by label id; a key present with a null value counts as not selected.
     */
    public HashMap<String, RewardLabelInfo> selectedLabels = new HashMap<>();  //已经选择的元素



    public final boolean isSelected(RewardLabelInfo info) {
        // A null entry looks up the null key, which HashMap allows. For example, with only id "a"
        // in the map, an entry whose id is "a" gives true and any other entry gives false.
        return selectedLabels.get(info == null ? null : info.getId()) != null;
    }


    public RewardLabelAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);

    }


    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, RewardLabelInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new RewardLabelViewHolder(inflateItemView(R.layout.rv_reward_label_cell, parent));
    }

    public final HashMap<String, RewardLabelInfo> getSelectedLabels() {
        return selectedLabels;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, RewardLabelInfo data, int position) {
        RewardLabelViewHolder holder = (RewardLabelViewHolder) viewHolder;
        holder.bindRewardLabel(data,isSelected(data));
        holder.setListener(getListener());
    }
}
