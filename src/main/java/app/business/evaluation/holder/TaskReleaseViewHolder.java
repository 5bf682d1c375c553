/*
 * Fills one row of the employer's release list from an EmployerReleaseInfo and shows the pair of
 * actions that fits the list's mode. bind first wires all four action buttons to this holder and
 * sets their visibility. It then writes the employer, title, price, time limit, task quantity and
 * release time.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

/**
 * One of the employer's task releases; the buttons shown depend on the list's mode.
 */
public final class TaskReleaseViewHolder extends BaseClickHolder {

    public TaskReleaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerReleaseInfo info, int mode) {
        // All four listeners and visibilities are set before the null check, so a recycled row
        // always shows the buttons of the current mode, even when it has no data.
        itemView.findViewById(R.id.mTvRefresh).setOnClickListener(this);
        itemView.findViewById(R.id.mTvOffShelf).setOnClickListener(this);
        itemView.findViewById(R.id.mTvRelease).setOnClickListener(this);
        itemView.findViewById(R.id.mTvDelete).setOnClickListener(this);
        // Mode 1 lists releases on shelf (refresh, take off), any other mode releases off shelf (release again, delete).
        itemView.findViewById(R.id.mTvRefresh).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.mTvOffShelf).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.mTvRelease).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        itemView.findViewById(R.id.mTvDelete).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        if (info == null) {
            return;
        }
        // These are the same identity codes as the other task rows: 1 enterprise, 2 merchant, 3
        // individual, and blank for any other code.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // PriceFormatter rounds half up to two decimals and drops trailing zeros, so a price of
        // 3.456 reads "3.46元/件" and 2.50 reads "2.5元/件".
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
        itemView.<TextView>findViewById(R.id.mTvTaskCount).setText(info.getTaskQty() + "件");
        // The release time is shown exactly as the bean gives it, after the "发布时间：" label.
        itemView.<TextView>findViewById(R.id.mTvReleaseTime).setText("发布时间：" + info.getReleaseTime());
    }
}
