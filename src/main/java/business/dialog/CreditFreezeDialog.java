/*
 * Popup that shows a formatted amount on a single clickable text and fires a retry callback when
 * that text is tapped. The amount is stored before initViews and initData so that bindViews can
 * format it. A tap calls onRetry if a listener is set, then dismisses.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cache.tools.PriceFormatter;
import app.ui.dialog.BasePopup;
import f.e.a.c.a.callback.RetryListener;
import com.norvetra.worker.module.business.R;

public final class CreditFreezeDialog extends BasePopup implements View.OnClickListener {

    /**
     * Passed to PriceFormatter.getActualPrice for display; defaults to 0.
     */
    public double amount = 0d;

    public RetryListener listener;

    public CreditFreezeDialog(Context context, double amount) {
        super(context);
        initContext(context);
        this.amount = amount;
        initViews();
        initData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_credit_freeze;
    }

    @Override
    public void bindViews(View contentView) {
        if (contentView != null) {
            TextView mTvCreditFreeze = (TextView) contentView.findViewById(R.id.mTvCreditFreeze);
            if (mTvCreditFreeze != null) {
                mTvCreditFreeze.setOnClickListener(this);
            }
        }
        // The same text view that receives clicks also displays the amount.
        TextView mTvCreditFreeze = contentView == null ? null
                : (TextView) contentView.findViewById(R.id.mTvCreditFreeze);
        if (mTvCreditFreeze != null) {
            // Concatenating with empty strings turns the formatter result into a String, whatever
            // type it returns.
            mTvCreditFreeze.setText("" + PriceFormatter.INSTANCE.getActualPrice(amount) + "");
        }
    }

    public final void setListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvCreditFreeze;
        // Any other view id is ignored and the popup stays open.
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onRetry();
            }
            dismiss();
            return;
        }
    }

    @Override
    public double getWidthRatio() {
        return 0;
    }

    @Override
    public double getHeightRatio() {
        return 0;
    }
}
