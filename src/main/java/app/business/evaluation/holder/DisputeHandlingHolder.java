/*
 * Fills one complaint row with its number, amounts, employer, job title, settlement type and work
 * dates. Taps on the delete, cancel and detail views go to this holder as their click listener.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerDisputeInfo;
import com.norvetra.worker.module.business.R;

/**
 * An employer's complaint about a job order; delete, cancel and detail taps reach the listener.
 */
public final class DisputeHandlingHolder extends BaseClickHolder {

    public DisputeHandlingHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(EmployerDisputeInfo info) {
        // The click listeners are attached before the null check, so the three buttons are wired
        // even when info is null.
        itemView.findViewById(R.id.mTvDelete).setOnClickListener(this);
        itemView.findViewById(R.id.mTvCancel).setOnClickListener(this);
        itemView.findViewById(R.id.mTvHandleDetail).setOnClickListener(this);
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvOrderNo).setText("投诉单号：" + info.getComplaintNo());
        // Both amounts go through PriceFormatter.MoneyFormatter and have 元 appended.
        itemView.<TextView>findViewById(R.id.mTvCreditBreachAmount).setText("" + PriceFormatter.MoneyFormatter.format(info.getEmployerCreditAmount()) + "元");
        itemView.<TextView>findViewById(R.id.mTvPrepaidAmount).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrepaidAmount()) + "元");
        // The identity codes are 1 企业, 2 商户, 3 个人; any other code leaves the brackets empty, as in
        // "Name()".
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        // The verified badge is hidden completely (GONE), not just made invisible, when the
        // licence is not authenticated.
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // The settlement codes are 1 日结, 2 周结, 3 整单结; any other code shows nothing.
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        // The start and end are joined with "-" exactly as the server sent them.
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
    }
}
