/*
 * Centred success dialog that shows a received reward amount and offers only a close icon.
 * setAmount must be called before creation, because initViews formats the amount once, in
 * onCreate. Without that call the field keeps its default 0.0, and that value is what gets
 * formatted.
 */
package app.income.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvetra.worker.module.mine.R;

import app.cache.tools.PriceFormatter;
import app.cache.tools.ScreenUtils;
import app.ui.dialog.BaseDialog;

public final class RewardReceiveSuccessDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The reward value handed to PriceFormatter, read only when the views are initialised.
     */
    public double amount;

    public RewardReceiveSuccessDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_employer_reward_receive_success;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // A factor of 1.0 makes the window exactly as wide as the screen.
            p.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 1.0);
        }
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        findViewById(R.id.mIvClose).setOnClickListener(this);
        ((TextView) findViewById(R.id.mTvRewardAmt)).setText(PriceFormatter.INSTANCE.format(amount));
    }

    public final void setAmount(final double amount) {
        this.amount = amount;
    }

    @Override
    public void onClick(final View v) {
        final int id = v == null ? 0 : v.getId();
        // Close is the only action, and no listener is involved.
        if (id == R.id.mIvClose) {
            dismiss();
        }
    }
}
