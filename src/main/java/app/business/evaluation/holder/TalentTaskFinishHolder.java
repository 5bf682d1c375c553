/*
 * Binds a talent's finished task with a check box for picking several at once. The caller passes
 * whether the row is ticked and whether another tick is allowed, and this holder handles the box's
 * clicks. The row also shows the company, identity, verified badge, title, price per piece, time
 * limit and total settled.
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
 * A talent's finished task; the check box picks several at once.
 */
public final class TalentTaskFinishHolder extends BaseClickHolder {

    public TalentTaskFinishHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentJobFinishInfo info, boolean selected, boolean selectable) {
        if (info == null) {
            // A null info returns before the box is wired or any text is set, so a recycled row
            // keeps its old content.
            return;
        }
        CheckBox check = itemView.findViewById(R.id.mChkCheck);
        check.setOnClickListener(this);
        // setChecked fires no click listener, so rebinding never reports a tap.
        check.setChecked(selected);
        // A ticked row can always be unticked; a new tick only while fewer than the maximum are chosen.
        check.setEnabled(selected || selectable);
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // A limit of 5 with unit 1 reads "限5小时完成"; any unit other than 1 switches the label to
        // days.
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
        itemView.<TextView>findViewById(R.id.mTvTotalSettledAmount).setText("已结算：" + PriceFormatter.MoneyFormatter.format(info.getTotalSettledAmount()) + "元");
    }
}
