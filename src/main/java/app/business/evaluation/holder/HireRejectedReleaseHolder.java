/*
 * Binds a rejected job release: the rejection reason, employer with identity label and badge,
 * title, settlement method, work dates and release time. The delete button is wired to this holder
 * before the null check, so it works even when bind receives null.
 */
package app.business.evaluation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

/**
 * A rejected job release with its reason; delete reaches the listener.
 */
public final class HireRejectedReleaseHolder extends BaseClickHolder {

    public HireRejectedReleaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerReleaseInfo info) {
        // Wired ahead of the null return, so delete still reports on a row bound with null info.
        itemView.findViewById(R.id.mTvDelete).setOnClickListener(this);
        if (info == null) {
            return;
        }
        // An empty or null remark falls back to a fixed message about a rule-breaking post, so the
        // reason line is never blank.
        itemView.<TextView>findViewById(R.id.mTvReason).setText(TextUtils.isEmpty(info.getRemark()) ? "发布消息违规" : info.getRemark());
        // Codes 1, 2 and 3 give company, merchant and individual labels; other codes leave empty
        // parentheses.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        // The release time is shown as delivered, after a fixed prefix label.
        itemView.<TextView>findViewById(R.id.mTvReleaseTime).setText("发布时间：" + info.getReleaseTime());
    }
}
