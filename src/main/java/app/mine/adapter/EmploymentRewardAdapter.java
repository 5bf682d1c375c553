/*
 * Displays EmploymentRewardInfo records as list rows. createItemViewHolder inflates
 * rv_employer_reward_cell into an EmploymentRewardViewHolder. bindItemViewHolder casts the holder
 * back, fills it with one reward via bindEmploymentReward and attaches the adapter's item click
 * listener. The header methods build and bind nothing.
 */
package app.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmploymentRewardInfo;
import com.norvetra.worker.module.mine.R;

import app.mine.holder.EmploymentRewardViewHolder;
import app.work.adapter.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class EmploymentRewardAdapter extends BaseListAdapter<EmploymentRewardInfo, RecyclerView.ViewHolder> {
    /**
     * Because super comes first, the base constructor sees the arguments before either null check
     * can throw a NullPointerException.
     */
    public EmploymentRewardAdapter(Context context, AdapterView.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EmploymentRewardViewHolder(inflateItemView(R.layout.rv_employer_reward_cell, parent));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, EmploymentRewardInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        EmploymentRewardViewHolder employmentRewardViewHolder = (EmploymentRewardViewHolder) viewHolder;
        employmentRewardViewHolder.bindEmploymentReward(item);
        employmentRewardViewHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, EmploymentRewardInfo item, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
