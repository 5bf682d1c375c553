/*
 * Binds one frozen-funds flow row: business name, description, trade time, and the amount
 * formatted by PriceFormatter with no sign added. The trade type changes only the amount's text
 * color.
 */
package app.mine.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.FrozenFlowInfo;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.ColorHelper;
import app.cache.tools.PriceFormatter;
import app.holder.BaseClickHolder;

public final class FrozenFlowViewHolder extends BaseClickHolder {

    public FrozenFlowViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Every text view is set on each call. A null bean writes null text and passes null to
     * PriceFormatter.
     */
    public void bindFrozenFlow(FrozenFlowInfo frozenFlow) {
        ((TextView)itemView.findViewById(R.id.mTvBizName)).setText(frozenFlow == null ? null : frozenFlow.getBizName());
        ((TextView)itemView.findViewById(R.id.mTvBizDesc)).setText(frozenFlow == null ? null : frozenFlow.getBizDesc());
        ((TextView)itemView.findViewById(R.id.mTvTradeTime)).setText(frozenFlow == null ? null : frozenFlow.getTradeTime());
        ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setText(PriceFormatter.INSTANCE.format(frozenFlow == null ? null : frozenFlow.getTradeAmount()));
        // Type 6 colors the amount with color_027AFF and type 7 with color_333333. The amount text
        // itself is built the same way for both types.
        if (frozenFlow != null && frozenFlow.getTradeType() == 6) {
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_027AFF));
        } else if (frozenFlow != null && frozenFlow.getTradeType() == 7) {
            ((TextView)itemView.findViewById(R.id.mTvTradeAmount)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        }
    }

    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
