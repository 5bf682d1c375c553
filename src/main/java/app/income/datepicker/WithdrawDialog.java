/*
 * Centred withdrawal confirmation dialog that shows the actual amount, the service fee and the fee
 * rate from a WithdrawConfirmDetailData, then takes a payment password in an MNPasswordEditText.
 * When the password view reports completion, the keyboard is hidden and the password is reduced to
 * an MD5 hex string. The listener then receives the detail together with that hash, and the dialog
 * dismisses. setWithdrawDetail must run before creation, since initViews reads the detail once, in
 * onCreate.
 */
package app.income.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norvetra.worker.lib.common.view.widget.MNPasswordEditText;
import com.norvetra.worker.lib.coremodel.data.bean.WithdrawConfirmDetailData;
import com.norvetra.worker.module.mine.R;

import app.cache.tools.KeyboardHelper;
import app.cache.tools.LogUtils;
import app.cache.tools.PriceFormatter;
import app.cache.tools.ScreenUtils;
import app.device.util.Md5Util;
import app.income.listener.WithdrawListener;
import app.ui.dialog.BaseDialog;

public final class WithdrawDialog extends BaseDialog implements View.OnClickListener, MNPasswordEditText.OnTextChangeListener {

    public WithdrawConfirmDetailData withdrawDetail;

    public WithdrawListener listener;

    public final String tag = "";

    public WithdrawDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_withdraw;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // 90% of screen width, truncated to whole pixels.
            p.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.9);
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

    /**
     * The password view is made focusable and given focus here. The soft keyboard is requested 300
     * ms later through postDelayed, and the lambda looks the view up again when it runs.
     */
    public final void initViews() {
        findViewById(R.id.mIvClose).setOnClickListener(this);
        ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setOnTextChangeListener(this);
        ((TextView) findViewById(R.id.mTvAmount)).setText(PriceFormatter.INSTANCE.format(withdrawDetail == null ? null : withdrawDetail.getActualAmount()));
        ((TextView) findViewById(R.id.mTvServiceAmt)).setText(PriceFormatter.INSTANCE.format(withdrawDetail == null ? null : withdrawDetail.getFeeAmount()));
        ((TextView) findViewById(R.id.tv_withdraw_rate)).setText("第三方支付服务费(" + (withdrawDetail == null ? null : withdrawDetail.getWithdrawRate()) + "");
        ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusable(true);
        ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusableInTouchMode(true);
        ((MNPasswordEditText) findViewById(R.id.mPasswordView)).requestFocus();
        ((MNPasswordEditText) findViewById(R.id.mPasswordView)).postDelayed(() -> KeyboardHelper.INSTANCE.showKeyboard(WithdrawDialog.this.getContext(), (MNPasswordEditText) WithdrawDialog.this.findViewById(R.id.mPasswordView)), 300L);
    }

    public final void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    public final void setWithdrawDetail(final WithdrawConfirmDetailData withdrawDetail) {
        this.withdrawDetail = withdrawDetail;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        // Before dismissing, focus is cleared and focusability is turned off so the view cannot
        // take focus again, and then the keyboard is hidden explicitly.
        if (id == R.id.mIvClose) {
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).clearFocus();
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusable(false);
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusableInTouchMode(false);
            KeyboardHelper.INSTANCE.hideKeyboard(getContext(), (MNPasswordEditText) findViewById(R.id.mPasswordView));
            dismiss();
        }
    }

    @Override
    public void onTextChange(String text, boolean isComplete) {
        LogUtils.INSTANCE.logDebug(tag, "onTextChange-isComplete = " + isComplete);
        if (isComplete) {
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).clearFocus();
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusable(false);
            ((MNPasswordEditText) findViewById(R.id.mPasswordView)).setFocusableInTouchMode(false);
            // The keyboard is hidden before the dialog goes away, in the same way as on the close
            // path.
            KeyboardHelper.INSTANCE.hideKeyboard(getContext(), (MNPasswordEditText) findViewById(R.id.mPasswordView));
            // Only the MD5 hex digest leaves this dialog. A null text is replaced by an empty
            // string before hashing rather than failing.
            String md5 = Md5Util.INSTANCE.md5Hex(text == null ? "" : text);
            // withdrawDetail is passed as it was set, possibly null, and the dialog dismisses
            // whether or not a listener exists.
            if (listener != null) {
                listener.onWithdraw(withdrawDetail, md5);
            }
            dismiss();
        }
    }
}
