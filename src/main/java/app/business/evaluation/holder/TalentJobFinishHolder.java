/*
 * Binds a talent's finished job with a check box for picking several at once. The caller passes
 * whether the row is ticked and whether a new tick is allowed, and this holder handles the box's
 * clicks. The row also shows the company, identity, verified badge, title, settlement method, work
 * period and total settled so far.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TalentJobFinishInfo;
import com.norvetra.worker.module.business.R;

/**
 * A talent's finished job; the check box picks several at once.
 */
public final class TalentJobFinishHolder extends BaseClickHolder {

    public TalentJobFinishHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentJobFinishInfo info, boolean selected, boolean selectable) {
        if (info == null) {
            return;
        }
        CheckBox check = itemView.findViewById(R.id.mChkCheck);
        check.setOnClickListener(this);
        // setChecked does not fire click listeners, so rebinding a row never reports a tap of its
        // own.
        check.setChecked(selected);
        // A ticked row can always be unticked; a new tick only while fewer than the maximum are chosen.
        check.setEnabled(selected || selectable);
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        // The settled total goes through PriceFormatter.MoneyFormatter and is framed by the
        // settled prefix and the yuan unit.
        itemView.<TextView>findViewById(R.id.mTvTotalSettledAmount).setText("已结算：" + PriceFormatter.MoneyFormatter.format(info.getTotalSettledAmount()) + "元");
    }
}
