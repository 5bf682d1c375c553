/*
 * Binds a talent's task in progress: the company with its identity label and verified badge, the
 * title, the price per piece and the finish time limit. The detail and contact-employer buttons
 * are registered to this holder's click handling.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;

/**
 * A talent's task in progress; detail and contact taps reach the listener.
 */
public final class TalentTaskEmployingViewHolder extends BaseClickHolder {

    public TalentTaskEmployingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentEmployingInfo info) {
        // Both buttons are wired before the null check, so they respond even for a row with no
        // data.
        itemView.findViewById(R.id.mTvDetail).setOnClickListener(this);
        itemView.findViewById(R.id.mTvContactEmployer).setOnClickListener(this);
        if (info == null) {
            return;
        }
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        // GONE rather than INVISIBLE, so an unverified company leaves no space for the badge.
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // Unit 1 reads as hours and anything else as days: a limit of 24 with unit 1 gives
        // "限24小时完成".
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
    }
}
