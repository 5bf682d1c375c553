/*
 * Binds a talent order waiting for prepayment: the company with its identity label and verified
 * badge, the title, the settlement method, the work period and area, and the prepaid, settled and
 * total settled amounts. Its onClick replaces the base handling and reports taps straight to the
 * listener from getListener.
 */
package app.business.evaluation.holder;

import android.widget.AdapterView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TalentSettlementOrderData;
import com.norvetra.worker.module.business.R;

/**
 * A talent order waiting for prepayment, under the collapsible title.
 */
public final class TalentWaitPrepaidViewHolder extends BaseClickHolder {

    public TalentWaitPrepaidViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentSettlementOrderData info) {
        if (info == null) {
            return;
        }
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        itemView.<TextView>findViewById(R.id.mTvWorkArea).setText(info.isAtHome() ? "线上" : info.getWorkDistrict());
        // Each of the three amounts goes through PriceFormatter.MoneyFormatter and gains the yuan
        // unit.
        itemView.<TextView>findViewById(R.id.mTvPrepaid).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrepaidAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvSettled).setText("" + PriceFormatter.MoneyFormatter.format(info.getSettledAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvTotalSettlement).setText("" + PriceFormatter.MoneyFormatter.format(info.getTotalSettledAmount()) + "元");
    }

    /**
     * The list has a header row, so the reported position is the data index: adapter position - 1.
     */
    @Override
    public void onClick(@NonNull View view) {
        // The base onClick is not called. The listener is read at tap time, so a listener set
        // after binding is still used.
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // The first data row sits at adapter position 1 and is reported as 0, with a null
            // parent and an id of 0. With no adapter position (-1), the report is -2.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0L);
        }
    }
}
