/*
 * Binds a payment method row with its icon and name. The row is marked as selected when the
 * position the caller passes in equals this row's adapter position.
 */
package app.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetra.worker.module.mine.R;
import com.norvetra.worker.module.mine.view.data.PayWayInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.holder.BaseClickHolder;

/**
 * @功能描述: 支付方式的 holder
 */
public final class PayWayHolder extends BaseClickHolder {

    public PayWayHolder(@NotNull View itemView) {
        super(itemView);
    }

    public final void bind(@Nullable PayWayInfo info, int pos) {
        // 设置支付方式信息
        itemView.<ImageView>findViewById(R.id.mIvPayWay).setImageResource(info == null ? 0 : info.getPayWayIconResId());
        itemView.<TextView>findViewById(R.id.mTvPayWay).setText(info == null ? null : info.getPayWayName());
        // 设置是否被选中状态
        if (pos == getAdapterPosition()) {
            // Only the row whose adapter position equals pos shows the check mark and the selected
            // border. With pos 1, row 1 is highlighted, while rows 0 and 2 get the plain border
            // with the check hidden. Both states are set on every bind, so a recycled row cannot
            // keep a stale selection.
            itemView.<ImageView>findViewById(R.id.mIvPayWayChecked).setVisibility(View.VISIBLE);
            itemView.setBackgroundResource(R.drawable.border_ffd424_radius_7);
        } else {
            itemView.<ImageView>findViewById(R.id.mIvPayWayChecked).setVisibility(View.GONE);
            itemView.setBackgroundResource(R.drawable.border_cccccc_radius_7);
        }
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }
}
