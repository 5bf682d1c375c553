/*
 * Fills one list row for a task release that carries a remark, reading every value from one
 * EmployerReleaseInfo and guarding each read against a null info. The remark falls back to a fixed
 * text when empty, the employer line is blanked when the name is empty, and price, task count,
 * finish limit, release time and settlement limit are written with their unit suffixes. The delete
 * button uses the holder itself as its click listener.
 */
package app.business.evaluation.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleaseInfo;
import com.norvetra.worker.module.business.R;

public final class EmployerReleaseViewHolder extends BaseClickHolder {
    public EmployerReleaseViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(EmployerReleaseInfo remarkDaoInfo) {
        // TextUtils.isEmpty is true for both null and an empty string, so a null info also takes
        // the fallback text and the else branch only runs with a non-null info.
        if (TextUtils.isEmpty(remarkDaoInfo == null ? null : remarkDaoInfo.getRemark())) {
            ((TextView)itemView.findViewById(R.id.mTvReason)).setText("发布消息违规");
        } else {
            ((TextView)itemView.findViewById(R.id.mTvReason)).setText(remarkDaoInfo.getRemark());
        }
        itemView.findViewById(R.id.mTvDelete).setOnClickListener(this);
        // Employer identity: 1 company, 2 merchant, 3 individual
        String identity = (remarkDaoInfo == null ? false : remarkDaoInfo.getIdentity() == 1) ? "企业" : (remarkDaoInfo == null ? false : remarkDaoInfo.getIdentity() == 2) ? "商户" : (remarkDaoInfo == null ? false : remarkDaoInfo.getIdentity() == 3) ? "个人" : "";
        // An empty employer name blanks the whole company line instead of showing the identity in
        // parentheses alone. Example: name B with identity 3 gives B(个人).
        if (TextUtils.isEmpty(remarkDaoInfo == null ? null : remarkDaoInfo.getEmployerName())) {
            ((TextView)itemView.findViewById(R.id.mTvCompany)).setText("");
        } else {
            ((TextView)itemView.findViewById(R.id.mTvCompany)).setText((remarkDaoInfo == null ? null : remarkDaoInfo.getEmployerName()) + '(' + identity + ')');
        }
        ((TextView)itemView.findViewById(R.id.mTvTitle)).setText(remarkDaoInfo == null ? null : remarkDaoInfo.getTitle());
        ((TextView)itemView.findViewById(R.id.mTvPrice)).setText(PriceFormatter.INSTANCE.format(remarkDaoInfo == null ? null : Double.valueOf(remarkDaoInfo.getPrice())) + "元/件");
        ((TextView)itemView.findViewById(R.id.mTvTaskCount)).setText((remarkDaoInfo == null ? null : remarkDaoInfo.getTaskQty()) + "件");

            // Finish time limit unit: 1 hours, 2 days
            switch (remarkDaoInfo == null ? 0 : remarkDaoInfo.getFinishTimeLimitUnit()) {
                case 1:
                    ((TextView) itemView.findViewById(R.id.mTvFinishTime)).setText("限" + (remarkDaoInfo == null ? null : remarkDaoInfo.getFinishTimeLimit()) + "小时完成");
                    break;
                case 2:
                    ((TextView) itemView.findViewById(R.id.mTvFinishTime)).setText("限" + (remarkDaoInfo == null ? null : remarkDaoInfo.getFinishTimeLimit()) + "天完成");
                    break;
                // Units other than 1 and 2, including the 0 used for a null info, write nothing,
                // so mTvFinishTime keeps whatever text it had before this bind.
                default:
                    break;
            }
            ((TextView) itemView.findViewById(R.id.mTvReleaseTime)).setText("发布时间：" + (remarkDaoInfo == null ? null : remarkDaoInfo.getReleaseTime()));

            ((TextView) itemView.findViewById(R.id.mTvSettlementTime)).setText((remarkDaoInfo == null ? null : remarkDaoInfo.getSettlementTimeLimit())+"小时内结算");
    }

    /**
     * Returns false, so a long press is not reported as consumed; this row has no long-press
     * action.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
