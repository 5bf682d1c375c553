/*
 * Shows EmployerWaitEmployInfo rows in a single cell layout with no header holder. Each item gets
 * an EmployerWaitEmployHolder, which is bound to its row and given the adapter's item click
 * listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitEmployInfo;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerWaitEmployHolder;
import app.work.adapter.BaseListAdapter;

public final class EmployerWaitEmployAdapter extends BaseListAdapter<EmployerWaitEmployInfo, RecyclerView.ViewHolder> {
    public EmployerWaitEmployAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return null;
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerWaitEmployInfo info, int type) {

    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        // cellType is ignored, so every item row gets this holder and the cast in bindItem always
        // matches.
        return new EmployerWaitEmployHolder(inflateItemView(R.layout.rv_employer_wait_employ_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerWaitEmployInfo info, int type) {
        // The type argument is unused; every row binds the same way.
        EmployerWaitEmployHolder holder = (EmployerWaitEmployHolder) viewHolder;
        holder.bind(info);
        holder.setListener(getItemClickListener());
    }
}
