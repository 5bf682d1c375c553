package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.MNPasswordEditText;

import app.cache.tools.KeyboardHelper;
import app.cache.tools.ScreenUtils;
import app.core.base.lib.common.util.NavigationUtils;
import app.device.util.Md5Util;
import app.listener.AmountChangeListener;
import app.livebus.LiveBus;

/**
 * Asks for the six-digit trade password before a money action. When all six digits are in, the
 * listener gets the MD5 of the password (the amount is 0 unless an amount is shown). The screen
 * answers on the bus: "TRADE_PASSWORD_ERROR" clears the field and shows the error line for another
 * try, "DISMISS_TRADE_PASSWORD_DLG" closes the dialog.
 */
public final class TradePasswordDialog extends BaseDialog implements View.OnClickListener, MNPasswordEditText.OnTextChangeListener, LifecycleOwner {

    public static final String DISMISS_EVENT = "DISMISS_TRADE_PASSWORD_DLG";
    public static final String ERROR_EVENT = "TRADE_PASSWORD_ERROR";

    private AmountChangeListener amountChangeListener;
    private boolean showAmount;
    private boolean forgotVisible = true;
    // The bus observers live while the dialog shows: each start makes a new lifecycle, each stop
    // destroys it, so a closed dialog neither stays referenced nor reacts.
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public TradePasswordDialog(Context context) {
        super(context);
        if (context instanceof Activity) setOwnerActivity((Activity) context); // getContext() is a theme wrapper
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_trade_password;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.mTvAmount).setVisibility(showAmount ? View.VISIBLE : View.GONE);
        findViewById(R.id.mTvResetTradePwd).setVisibility(forgotVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.mTvResetTradePwd).setOnClickListener(this);
        findViewById(R.id.mIvClose).setOnClickListener(this);
        passwordView().setOnTextChangeListener(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle = new LifecycleRegistry(this);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        LiveBus.getEventByTag(DISMISS_EVENT).observe(this, value -> dismiss());
        LiveBus.getEventByTag(ERROR_EVENT).observe(this, value -> {
            passwordView().setText("");
            findViewById(R.id.mTvPasswordError).setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onStop();
    }

    private MNPasswordEditText passwordView() {
        return findViewById(R.id.mPasswordView);
    }

    public void setAmountChangeListener(AmountChangeListener listener) {
        amountChangeListener = listener;
    }

    public void setShowAmount(boolean showAmount) {
        this.showAmount = showAmount;
    }

    public void setForgotVisible(Boolean visible) {
        forgotVisible = visible == null || visible;
    }

    /** false: the back key does not close it. */
    public void setCancelableOnBack(Boolean cancelable) {
        setCancelable(cancelable == null || cancelable);
    }

    @Override
    public void onTextChange(String text, boolean isComplete) {
        if (!isComplete) {
            return;
        }
        KeyboardHelper.INSTANCE.hideKeyboard(getContext(), passwordView());
        if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(0, Md5Util.md5Hex(text));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.mTvResetTradePwd && getOwnerActivity() != null) {
            NavigationUtils.INSTANCE.startResetTradePassword(getOwnerActivity());
            dismiss();
        } else if (view.getId() == R.id.mIvClose) {
            dismiss();
        }
    }
}
