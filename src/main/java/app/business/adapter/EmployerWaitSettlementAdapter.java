/*
 * Lists EmployerSettlementOrderInfo rows under a SettlementNumHolder header, and keeps picked
 * orders in selectedMap, keyed by settlement order id. bindHeader takes its content from the
 * settlementNumData and headerChecked fields, so both are set by callers before the header binds.
 * Each EmployerSettlementOrderHolder2 row gets its pick state and a flag that is true while fewer
 * than five orders are picked. Header and rows report clicks through the same listener.
 */
package app.business.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerSettlementOrderInfo;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementNumData;
import com.norvetra.worker.module.business.R;

import app.business.evaluation.holder.EmployerSettlementOrderHolder2;
import app.business.evaluation.holder.SettlementNumHolder;
import app.work.adapter.BaseListAdapter;

import java.util.HashMap;

// 结算-待结算
public final class EmployerWaitSettlementAdapter extends BaseListAdapter<EmployerSettlementOrderInfo, RecyclerView.ViewHolder> {

    /**
     * A row counts as selected only when its settlement order id maps to a non-null value; entries
     * are added from outside.
     */
    public HashMap<String, EmployerSettlementOrderInfo> selectedMap = new HashMap<>();
    /**
     * Stays null until setSettlementNumData; the header holder then receives null.
     */
    public SettlementNumData settlementNumData;
    /**
     * Not derived from selectedMap here; it changes only through setHeaderChecked or the public
     * field.
     */
    public boolean headerChecked;

    public EmployerWaitSettlementAdapter(Context context, AdapterView.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int headType) {
        return new SettlementNumHolder(inflateItemView(R.layout.rv_employer_wait_settlement_header_cell, parent));
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo info, int type) {
        SettlementNumHolder headerHolder = (SettlementNumHolder) viewHolder;
        // The info argument is unused; only the adapter's fields drive the header.
        headerHolder.bindData(settlementNumData, headerChecked);
        headerHolder.setListener(getItemClickListener());
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int cellType) {
        return new EmployerSettlementOrderHolder2(inflateItemView(R.layout.rv_employer_wait_settlement_cell, parent));
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, EmployerSettlementOrderInfo info, int type) {
        EmployerSettlementOrderHolder2 holder = (EmployerSettlementOrderHolder2) viewHolder;
        // With five orders in the map the third argument is false for every row bound afterwards;
        // with four it is still true.
        holder.bindData(info, isSelected(info), selectedMap.size() < 5);
        holder.setListener(getItemClickListener());
    }

    public void setSettlementNumData(SettlementNumData settlementNumData) {
        this.settlementNumData = settlementNumData;
    }

    public boolean isHeaderChecked() {
        return headerChecked;
    }

    public void setHeaderChecked(boolean headerChecked) {
        this.headerChecked = headerChecked;
    }

    public HashMap<String, EmployerSettlementOrderInfo> getSelectedMap() {
        return selectedMap;
    }

    /**
     * Passing null makes this test the null key, which HashMap accepts.
     */
    public boolean isSelected(EmployerSettlementOrderInfo settlementOrderInfo) {
        return selectedMap.get(settlementOrderInfo == null ? null : settlementOrderInfo.getSettlementOrderId()) != null;
    }
}
