/*
 * Lists RewardLabelInfo entries as rv_reward_label_select_cell rows held by RewardItemViewHolder,
 * without a header row. It keeps no selection state. Each bind passes only the entry to
 * bindRewardItem and then sets the shared click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.RewardLabelInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.RewardItemViewHolder;

import app.work.adapter.BaseListAdapter;

public final class RewardLabelSelectAdapter extends BaseListAdapter<RewardLabelInfo, RecyclerView.ViewHolder> {


    public RewardLabelSelectAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new RewardItemViewHolder(inflateItemView(R.layout.rv_reward_label_select_cell, parent));

    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, RewardLabelInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, RewardLabelInfo data, int position) {
        // The cast matches because createItemViewHolder returns a RewardItemViewHolder for every
        // view type.
        RewardItemViewHolder holder = (RewardItemViewHolder) viewHolder;
        holder.bindRewardItem(data);
        holder.setListener(getListener());
    }
}
