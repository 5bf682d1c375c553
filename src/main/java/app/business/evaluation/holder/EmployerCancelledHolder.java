/*
 * Binds one cancelled job order: employer with identity label and verification badge, title,
 * settlement method, work dates and cancel time. It overrides onClick so the listener gets an
 * index into the data list instead of the adapter position, because the adapter puts a header row
 * at position 0.
 */
package app.business.evaluation.holder;

import android.widget.AdapterView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerCancelledInfo;
import com.norvetra.worker.module.business.R;

/**
 * A cancelled job order, under the compensation header.
 */
public final class EmployerCancelledHolder extends BaseClickHolder {

    public EmployerCancelledHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(EmployerCancelledInfo info) {
        if (info == null) {
            return;
        }
        // Identity codes 1, 2 and 3 pick the company, merchant and individual labels; any other
        // code leaves empty parentheses after the name.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // Settlement codes 1, 2 and 3 select the daily, weekly and whole-order labels; any other
        // code clears the field.
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        itemView.<TextView>findViewById(R.id.mTvCancelTime).setText("取消时间：" + info.getCancelTime());
    }

    /**
     * The list has a header row, so the reported position is the data index: adapter position - 1.
     */
    @Override
    public void onClick(@NonNull View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // The first data row sits at adapter position 1 and so reports index 0. No AdapterView
            // exists here, so the parent is null and the id is 0.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0L);
        }
    }
}
