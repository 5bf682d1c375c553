/*
 * Fills one row of a balance-flow list from a BalanceFlowInfo bean. The business name, description
 * and trade time are copied straight into text views. The trade type picks a round badge drawable,
 * a one-character badge label, and the amount's sign and color. Amounts are turned into text by
 * PriceFormatter and colors are resolved through ColorHelper. bindBalanceFlow writes every field
 * from the bean, so it can be called again on a reused row.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.BalanceFlowInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ColorHelper;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

/**
 * Holder for one balance-flow row; it keeps no fields of its own and finds every child view
 * through itemView.
 */
public final class BalanceFlowViewHolder extends BaseClickHolder {

    public BalanceFlowViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Each child view is looked up by id on every call, and a null bean writes null text instead
     * of failing. The badge reads 收 (income) for type 1, 支 (expense) for 2, 充 (top-up) for 3, 提
     * (withdraw) for 4 and 其 (other) for 5. Types 1 and 3 color the amount with color_E26853 and
     * every other case uses color_333333. For example, type 2 with an amount that PriceFormatter
     * turns into text X shows "-X" beside a 支 badge on the round_ebba00 background. In the
     * fallback branch, background resource 0 removes the badge drawable.
     */
    public void bindBalanceFlow(BalanceFlowInfo balanceFlow) {
        ((TextView)itemView.findViewById(R.id.mTvBizName)).setText(balanceFlow == null ? null : balanceFlow.getBizName());
        ((TextView)itemView.findViewById(R.id.mTvBizDesc)).setText(balanceFlow == null ? null : balanceFlow.getBizDesc());
        ((TextView)itemView.findViewById(R.id.mTvTradeTime)).setText(balanceFlow == null ? null : balanceFlow.getTradeTime());

        // Types 1 and 3 put "+" before the formatted amount, 2 and 4 put "-", and 5 adds no sign.
        // The sign goes in front of whatever MoneyFormatter returns. Any other type, or a null
        // item, clears the badge and amount, so a recycled row does not keep what its previous
        // bind set.
        if (balanceFlow != null && balanceFlow.getTradeType() == 1) {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(R.drawable.round_298dd3_radius_34);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText("收");
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText("+"+PriceFormatter.INSTANCE.format(balanceFlow == null ? null : balanceFlow.getTradeAmount()));
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_E26853));
        } else if (balanceFlow != null && balanceFlow.getTradeType() == 2) {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(R.drawable.round_ebba00_radius_34);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText("支");
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText("-"+PriceFormatter.INSTANCE.format(balanceFlow == null ? null : balanceFlow.getTradeAmount()));
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        } else if (balanceFlow != null && balanceFlow.getTradeType() == 3) {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(R.drawable.round_ef5454_radius_34);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText("充");
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText("+"+PriceFormatter.INSTANCE.format(balanceFlow == null ? null : balanceFlow.getTradeAmount()));
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_E26853));
        }else if (balanceFlow != null && balanceFlow.getTradeType() == 4) {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(R.drawable.round_3db825_radius_34);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText("提");
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText("-"+PriceFormatter.INSTANCE.format(balanceFlow == null ? null : balanceFlow.getTradeAmount()));
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        }else if (balanceFlow != null && balanceFlow.getTradeType() == 5) {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(R.drawable.round_8f8f8f_radius_34);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText("其");
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText(PriceFormatter.INSTANCE.format(balanceFlow == null ? null : balanceFlow.getTradeAmount()));
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        }else {
            ((TextView)itemView.findViewById(R.id.tv_icon)).setBackgroundResource(0);
            ((TextView)itemView.findViewById(R.id.tv_icon)).setText(null);
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText(null);
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        }


        ((TextView)itemView.findViewById(R.id.mTvBizDesc)).setText(balanceFlow == null ? null : balanceFlow.getBizDesc());
    }

    /**
     * Always returns false; this holder takes no action on a long press.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
