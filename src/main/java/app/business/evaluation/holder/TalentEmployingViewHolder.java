/*
 * Binds a talent's job in progress: the company, identity label, verified badge, title, settlement
 * method, work period and work area. The detail, contact-employer and cancel sign-up buttons all
 * report through this holder.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TalentEmployingInfo;
import com.norvetra.worker.module.business.R;

/**
 * A talent's job in progress; detail and contact taps reach the listener.
 */
public final class TalentEmployingViewHolder extends BaseClickHolder {

    public TalentEmployingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentEmployingInfo info) {
        // The three buttons are wired before the null check, so they stay live even when info is
        // null.
        itemView.findViewById(R.id.mTvDetail).setOnClickListener(this);
        itemView.findViewById(R.id.mTvContactEmployer).setOnClickListener(this);
        itemView.findViewById(R.id.mTvCancelSignUp).setOnClickListener(this);
        if (info == null) {
            return;
        }
        // Identity 1, 2 or 3 chooses one of three labels; any other value gives "Name()" with
        // empty brackets.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        // An at-home job shows the online label instead of a district, so isAtHome true gives "线上"
        // whatever the district holds.
        itemView.<TextView>findViewById(R.id.mTvWorkArea).setText(info.isAtHome() ? "线上" : info.getWorkDistrict());
    }
}
