/*
 * Lists EmployerSettlementOrderInfo rows under a header that shows settlement counts. The header
 * holder is built from the settled header layout and bound from the numData field rather than from
 * its row model. Each item row uses EmployerSettlementOrderHolder3. Callers store the counts with
 * setNumData before the header is bound, and both header and rows receive the constructor's click
 * listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.business.evaluation.holder.EmployerSettlementOrderHolder3;
import app.business.evaluation.holder.SettlementHeaderViewHolder;
import app.work.adapter.BaseListAdapter;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;

public final class EmployerSettlementOrderAdapter extends BaseListAdapter<EmployerSettlementOrderInfo, RecyclerView.ViewHolder> {



    public EmployerSettlementOrderAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Ignores model and position; the header reads numData, which stays null until setNumData has
     * been called.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo model, int position) {
        ((SettlementHeaderViewHolder) viewHolder).bindNumData(numData);
        ((SettlementHeaderViewHolder) viewHolder).bindListener(getItemClickListener());
    }

    public SettlementNumData numData;

    /**
     * Only stores the reference and triggers no redraw, so the header picks up the new counts on
     * its next bind.
     */
    public final void setNumData(SettlementNumData numData) {
        this.numData = numData;
    }


    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new EmployerSettlementOrderHolder3(inflateItemView(R.layout.rv_employer_settled_cell, parent));
    }

    /**
     * Builds a real header holder, which bindHeader then casts to SettlementHeaderViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int position) {
        return new SettlementHeaderViewHolder(inflateItemView(R.layout.rv_employer_settled_header_cell, parent));
    }


    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo model, int position) {
        ((EmployerSettlementOrderHolder3) viewHolder).bind(model);
        ((EmployerSettlementOrderHolder3) viewHolder).setListener(getItemClickListener());
    }


}
