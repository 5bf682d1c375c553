/*
 * Lists EmployerSettlementOrderInfo rows under a header that shows SettlementNumData and a checked
 * flag, and tracks picked orders in selectedMap, keyed by settlement order id. The header and item
 * holders share the adapter's click listener. bindHeader reads settlementNumData and headerChecked
 * from fields, not from its info argument, so callers set them before the header is bound. Each
 * item row is told whether it is picked and whether fewer than five orders are picked.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerSettlementOrderHolder;
import app.business.evaluation.holder.EmployerWaitPrepaidHeaderHolder;
import app.work.adapter.BaseListAdapter;

import java.util.HashMap;

public final class EmployerWaitPrepaidAdapter extends BaseListAdapter<EmployerSettlementOrderInfo, RecyclerView.ViewHolder> {

    /**
     * Keyed by getSettlementOrderId; only read here, and filled from outside through
     * getSelectedMap or the public field.
     */
    public HashMap<String, EmployerSettlementOrderInfo> selectedMap = new HashMap<>();
    /**
     * Null until setSettlementNumData is called; bindHeader passes on whatever is here, including
     * null.
     */
    public SettlementNumData settlementNumData;
    /**
     * Only stored here and handed to the header holder; nothing in this class updates it from the
     * item selection.
     */
    public boolean headerChecked;

    public EmployerWaitPrepaidAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return new EmployerWaitPrepaidHeaderHolder(inflateItemView(R.layout.rv_employer_wait_prepaid_header_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo info, int type) {
        EmployerWaitPrepaidHeaderHolder headerHolder = (EmployerWaitPrepaidHeaderHolder) viewHolder;
        // The info argument is ignored; the header's content comes only from the two fields.
        headerHolder.bindData(settlementNumData, headerChecked);
        headerHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        return new EmployerSettlementOrderHolder(inflateItemView(R.layout.rv_employer_wait_prepaid_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo info, int type) {
        EmployerSettlementOrderHolder holder = (EmployerSettlementOrderHolder) viewHolder;
        // The five-pick test uses the map size at bind time, so a row bound before the fifth pick
        // keeps its old flag until it is bound again.
        holder.bindOrder(info, isSelected(info),selectedMap.size()<5);
        holder.setListener(getItemClickListener());
    }

    public HashMap<String, EmployerSettlementOrderInfo> getSelectedMap() {
        return selectedMap;
    }

    public void setSettlementNumData(SettlementNumData settlementNumData) {
        this.settlementNumData = settlementNumData;
    }

    /**
     * A null order looks up the null key, so it reads as selected only if something was stored
     * under null.
     */
    public boolean isSelected(EmployerSettlementOrderInfo settlementOrderInfo) {
        return selectedMap.get(settlementOrderInfo==null?null:settlementOrderInfo.getSettlementOrderId()) != null;
    }

    public boolean isHeaderChecked() {
        return headerChecked;
    }

    public void setHeaderChecked(boolean headerChecked) {
        this.headerChecked = headerChecked;
    }
}
