/*
 * Fills one finished-task row awaiting the employer's comment, showing employer, badge, title,
 * price per piece and time limit. The comment button is wired to this holder so taps reach its
 * inherited onClick.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerWaitCommentInfo;
import com.norvetra.worker.module.business.R;

/**
 * A finished task the employer has not commented on.
 */
public final class EmployerTaskWaitCommentViewHolder extends BaseClickHolder {

    public EmployerTaskWaitCommentViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerWaitCommentInfo info) {
        // Wired before the null check, so the comment button still responds on a row bound with
        // null info.
        itemView.findViewById(R.id.mTvComment).setOnClickListener(this);
        if (info == null) {
            return;
        }
        // Codes 1 to 3 give the company, merchant and individual labels; other codes leave empty
        // parentheses.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // Unit code 1 shows hours and anything else days; a limit of 2 with unit 0 therefore reads
        // as two days.
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
    }
}
