/*
 * Popup offering one action, a history row; tapping it notifies an optional CouponHistoryListener
 * and closes the popup. bindViews makes this object the row's click handler, and onClick reads the
 * listener only when the tap arrives, so setListener may run at any time before the tap.
 */
package app.income.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.module.mine.R;

import app.income.listener.CouponHistoryListener;
import app.ui.dialog.BasePopup;

public final class CouponMorePopup extends BasePopup implements View.OnClickListener {

    public CouponHistoryListener listener;

    public CouponMorePopup(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_coupon_more;
    }

    @Override
    public void bindViews(View view) {
        if (view != null) {
            TextView mTvHistory = view.findViewById(R.id.mTvHistory);
            if (mTvHistory != null) {
                mTvHistory.setOnClickListener(this);
            }
        }
    }

    public final void setListener(CouponHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null view gives id 0, which no resource id equals, so the click is ignored.
        final int id = v == null ? 0 : v.getId();
        if (id == R.id.mTvHistory) {
            // The listener runs before dismiss, and the popup still closes when no listener is
            // set.
            if (listener != null) {
                listener.onHistoryClick();
            }
            dismiss();
        }
    }

    @Override
    public double getWidthRatio() {
        return 0f;
    }

    @Override
    public double getHeightRatio() {
        return 0f;
    }
}
