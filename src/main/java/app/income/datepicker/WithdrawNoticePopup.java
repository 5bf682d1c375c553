/*
 * Popup that displays one notice message supplied at construction. bindViews reads the message
 * field, so the constructor assigns it ahead of the initViews and initData calls.
 */
package app.income.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.module.mine.R;

import app.ui.dialog.BasePopup;

public final class WithdrawNoticePopup extends BasePopup {

    public String message;

    public WithdrawNoticePopup(Context context, String message) {
        super(context);
        initContext(context);
        this.message = message;
        initViews();
        initData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_withdraw_notice;
    }

    @Override
    public void bindViews(View view) {
        // A null root or a layout without the notice view leaves the text unset rather than
        // failing.
        TextView mTvWithdrawNotice = view == null ? null : view.findViewById(R.id.mTvWithdrawNotice);
        if (mTvWithdrawNotice != null) {
            mTvWithdrawNotice.setText(message);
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
