/*
 * Lists SalaryTalentInfo entries, each inflated from the salary talent cell into a
 * SalaryTalentViewHolder. Each holder is bound to its model and given the click listener passed at
 * construction. No header holder is produced.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.SalaryTalentViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.SalaryTalentInfo;
import com.norvetra.worker.module.business.R;

public final class SalaryTalentAdapter extends BaseListAdapter<SalaryTalentInfo, RecyclerView.ViewHolder> {

    public SalaryTalentAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        // Returns null; this adapter creates no header holder.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SalaryTalentViewHolder(inflateItemView(R.layout.rv_salary_talent_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, SalaryTalentInfo model, int position) {

    }

    /**
     * The cast holds because createItemViewHolder only builds SalaryTalentViewHolder. The listener
     * is set each bind because RecyclerView rebinds reused holders.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, SalaryTalentInfo model, int position) {
        ((SalaryTalentViewHolder)viewHolder).bindSalaryTalent(model);
        ((SalaryTalentViewHolder)viewHolder).setListener(getItemClickListener());
    }


}
