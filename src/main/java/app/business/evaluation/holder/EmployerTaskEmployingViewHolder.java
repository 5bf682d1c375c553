/*
 * Fills one in-progress task row from an EmployerEmployingInfo: employer with identity label and
 * badge, title, price per piece, completion time limit and the number of pieces claimed. The same
 * info type also backs the job rows, but only the task fields are read here.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerEmployingInfo;
import com.norvetra.worker.module.business.R;

/**
 * An employer's task in progress.
 */
public final class EmployerTaskEmployingViewHolder extends BaseClickHolder {

    public EmployerTaskEmployingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerEmployingInfo info) {
        if (info == null) {
            return;
        }
        // Codes 1, 2 and 3 choose the company, merchant or individual label; any other code shows
        // empty parentheses.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // Unit 1 reads as hours and any other unit as days, so 48 with unit 1 shows a 48-hour
        // limit.
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
        // Shows the claimed quantity, such as 12 pieces, not the number of people.
        itemView.<TextView>findViewById(R.id.mTvTaskCount).setText("已领" + info.getTaskReceiveQty() + "件");
    }
}
