/*
 * Lists EmployerReleaseInfo entries for task review, each as an rv_task_review_cell row held by a
 * TaskReviewHolder. There is no header: its creation hook returns null and its bind hook does
 * nothing. Binding hands the entry, then the click listener from the constructor, to the holder.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.TaskReviewHolder;

import app.work.adapter.BaseListAdapter;

/**
 * 任务评价处理
 */
public final class EmployerReleaseAdapter2 extends BaseListAdapter<EmployerReleaseInfo, RecyclerView.ViewHolder> {
    public EmployerReleaseAdapter2(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TaskReviewHolder(inflateItemView(R.layout.rv_task_review_cell, parent));
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo data, int position) {

    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, EmployerReleaseInfo data, int position) {


        // createItemViewHolder builds nothing but TaskReviewHolder instances, which is what this
        // cast depends on.
        TaskReviewHolder holder = (TaskReviewHolder) viewHolder;
        holder.bindData(data);
        holder.setListener(getListener());
    }
}
