/*
 * Binds one income record: business name, description, payment time, a commission amount formatted
 * through PriceFormatter, and a status label. Every field is set on each bind, including when info
 * is null, so a recycled row never shows an earlier record's values.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.lib.coremodel.data.bean.MonthIncomeStatisticsInfo;
import com.norvetra.worker.module.mine.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

/**
 * @功能描述: 月收益的 holder
 */
public final class MonthIncomeHolder extends BaseClickHolder {

    public MonthIncomeHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * When info is null the text fields get null, which a TextView shows as empty, and
     * PriceFormatter is given null for the amount.
     */
    public final void bind(@Nullable MonthIncomeStatisticsInfo info) {
        // 设置业务名称、描述、到账时间以及佣金金额
        itemView.<TextView>findViewById(R.id.mTvBizName).setText(info == null ? null : info.getBizName());
        itemView.<TextView>findViewById(R.id.mTvBizDesc).setText(info == null ? null : info.getBizDesc());
        itemView.<TextView>findViewById(R.id.mTvPaymentTime).setText(info == null ? null : info.getPaymentTime());
        itemView.<TextView>findViewById(R.id.mTvCommissionAmount).setText(PriceFormatter.INSTANCE.format(info == null ? null : info.getCommissionAmount()));
        // 设置状态
        if (info != null && info.getStatus() == 1) {
            // Status 1 shows pending payment and 2 shows paid. Any other value, or a null info,
            // clears the status text.
            itemView.<TextView>findViewById(R.id.mTvStatus).setText("待到账");
        } else if (info != null && info.getStatus() == 2) {
            itemView.<TextView>findViewById(R.id.mTvStatus).setText("已到账");
        } else {
            itemView.<TextView>findViewById(R.id.mTvStatus).setText(null);
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
