/*
 * Binds one cancelled task: employer with identity label and verification badge, title, price per
 * piece, completion time limit and cancel time. Its onClick subtracts one from the adapter
 * position, because a compensation header row occupies position 0 of the same adapter.
 */
package app.business.evaluation.holder;

import android.widget.AdapterView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerCancelledInfo;
import com.norvetra.worker.module.business.R;

/**
 * A task the employer cancelled, under the compensation header.
 */
public final class EmployerCancelledViewHolder extends BaseClickHolder {

    public EmployerCancelledViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(EmployerCancelledInfo info) {
        if (info == null) {
            return;
        }
        // Codes 1 to 3 give the company, merchant and individual labels; anything else leaves
        // empty parentheses.
        String identity = info.getIdentity() == 1 ? "企业" : info.getIdentity() == 2 ? "商户" : info.getIdentity() == 3 ? "个人" : "";
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getEmployerName() + "(" + identity + ")");
        itemView.findViewById(R.id.mIvCompanyVerified).setVisibility(info.getLicenceAuth() ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // The price is formatted by PriceFormatter.MoneyFormatter and followed by the
        // yuan-per-piece suffix.
        itemView.<TextView>findViewById(R.id.mTvPrice).setText("" + PriceFormatter.MoneyFormatter.format(info.getPrice()) + "元/件");
        // Unit 1 means hours and every other value is read as days, so a limit of 3 with unit 2
        // reads as three days.
        itemView.<TextView>findViewById(R.id.mTvFinishTimeLimit).setText("限" + info.getFinishTimeLimit() + (info.getFinishTimeLimitUnit() == 1 ? "小时" : "天") + "完成");
        itemView.<TextView>findViewById(R.id.mTvCancelTime).setText("取消时间：" + info.getCancelTime());
    }

    /**
     * The list has a header row, so the reported position is the data index: adapter position - 1.
     */
    @Override
    public void onClick(@NonNull View view) {
        AdapterView.OnItemClickListener listener = getListener();
        if (listener != null) {
            // Adapter position 1, the first task under the header, reaches the listener as data
            // index 0.
            listener.onItemClick(null, view, getAdapterPosition() - 1, 0L);
        }
    }
}
