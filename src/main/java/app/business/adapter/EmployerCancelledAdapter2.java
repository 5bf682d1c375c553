/*
 * Lists EmployerCancelledInfo records below a header row that shows employment counts. Callers
 * store an EmploymentNumData through setEmploymentNum, and bindHeader reads that stored value each
 * time the header is bound. bindItem hands each record to an EmployerCancelledViewHolder. Both
 * kinds of holder receive the adapter's item click listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.work.adapter.BaseListAdapter;
import app.business.evaluation.holder.EmployerCancelledHeaderViewHolder;
import app.business.evaluation.holder.EmployerCancelledViewHolder;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerCancelledInfo;
import com.norvetra.worker.lib.coremodel.data.bean.EmploymentNumData;
import com.norvetra.worker.module.business.R;

/**
 * 企业主取消的任务
 */
public final class EmployerCancelledAdapter2 extends BaseListAdapter<EmployerCancelledInfo, RecyclerView.ViewHolder> {
   /**
    * Shared by setEmploymentNum and bindHeader. It stays null until it is set, and the header is
    * bound with whatever value it holds at that moment.
    */
   public EmploymentNumData employmentNum;

    public EmployerCancelledAdapter2(final Context context, final AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Only stores the value. An on-screen header shows it the next time it is bound, so the caller
     * must trigger a redraw separately.
     */
    public final void setEmploymentNum(final EmploymentNumData employmentNum) {
        this.employmentNum = employmentNum;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent, final int viewType) {
        return new EmployerCancelledViewHolder(this.inflateItemView(R.layout.rv_employer_task_cancelled_cell, parent));
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(final ViewGroup parent, final int viewType) {
        // The header uses its own holder class and layout, separate from the cancelled-task rows.
        return new EmployerCancelledHeaderViewHolder(this.inflateItemView(R.layout.rv_employer_task_cancelled_header_cell, parent));
    }

    @Override
    public void bindHeader(final RecyclerView.ViewHolder viewHolder, final EmployerCancelledInfo item,final int position) {
        final EmployerCancelledHeaderViewHolder holder = (EmployerCancelledHeaderViewHolder) viewHolder;
        // The item argument is ignored here; the header's content comes from the stored employment
        // counts instead.
        holder.setEmploymentNum(this.employmentNum);
        holder.setListener(this.getItemClickListener());
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder viewHolder, final EmployerCancelledInfo item,final  int position) {
        final EmployerCancelledViewHolder holder = (EmployerCancelledViewHolder) viewHolder;
        holder.bind(item);
        holder.setListener(this.getItemClickListener());
    }
}
