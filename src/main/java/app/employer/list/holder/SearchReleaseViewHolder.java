/*
 * Fills one job release in the search results: employer name with its identity type, a
 * licence-verified badge, title, settlement label, date range and area. A null info returns before
 * touching any view, so a reused row keeps its old contents.
 */
package app.employer.list.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.SearchEmployerReleaseInfo;
import com.norvetra.worker.module.job.R;

/**
 * One job release in the search results.
 */
public final class SearchReleaseViewHolder extends BaseClickHolder {

    public SearchReleaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindRelease(SearchEmployerReleaseInfo info) {
        if (info == null) {
            return;
        }
        // Identity 1, 2 and 3 become enterprise, merchant and individual. For example, identity 2
        // with name A shows "A(商户)", while an unknown code shows "A()".
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        // Both branches set visibility because holders are reused. GONE also frees the badge's
        // space.
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // Uses the same settlement codes and labels as EmployerReleasingViewHolder.
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        itemView.<TextView>findViewById(R.id.mTvWorkArea).setText(info.isAtHome() ? "线上" : info.getWorkDistrict());
    }
}
