/*
 * Shows work experience entries in cells whose holders receive the adapter's context and an
 * editable flag along with the item click listener; header creation returns null and header
 * binding does nothing.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.WorkExperienceViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.ResumeWorkExperienceInfo;
import com.norvetra.worker.module.business.R;

public final class ResumeWorkExperienceAdapter extends BaseListAdapter<ResumeWorkExperienceInfo, RecyclerView.ViewHolder> {
    /**
     * Public and read only in bindItem, so it starts false and a change shows up only in rows
     * bound afterwards.
     */
    public boolean editable;

    public ResumeWorkExperienceAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int i) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, ResumeWorkExperienceInfo resumeWorkExperienceInfo, int i) {
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int i) {
        // One holder and layout serve all view types.
        return new WorkExperienceViewHolder(inflateItemView(R.layout.rv_business_work_experience_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, ResumeWorkExperienceInfo resumeWorkExperienceInfo, int i) {
        WorkExperienceViewHolder workExperienceViewHolder = (WorkExperienceViewHolder) viewHolder;
        // The context comes from the base adapter's getContext(), and editable is read fresh on
        // every bind.
        workExperienceViewHolder.bind(getContext(), resumeWorkExperienceInfo, this.editable);
        workExperienceViewHolder.setListener(getItemClickListener());
    }
}
