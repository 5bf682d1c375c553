/*
 * Shows a centred dialog with a close icon and a receive icon; receiving calls an optional
 * ConfirmListener before the dialog closes, while closing skips the listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvetra.worker.lib.common.R;

import java.util.Objects;

import app.cache.tools.ScreenUtils;
import app.listener.ConfirmListener;

public final class VoucherReceiveDialog extends BaseDialog implements View.OnClickListener {
    public VoucherReceiveDialog(Context context) {
        super(context);
    }

    public ConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dlg_amy_sports_voucher_receive;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        if (layoutParams != null) {
            // Width is 90% of the screen, truncated: 1080 px gives 972 px; the height is not set
            // here and stays as the window already has it.
            layoutParams.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.9);
        }
    }

    public final void initViews() {
        // Touches outside the dialog no longer close it; back-key cancelling is left unchanged.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.mIvClose).setOnClickListener(this);
        findViewById(R.id.mIvReceive).setOnClickListener(this);
    }

    public final void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Views are matched by comparing the clicked view to a fresh findViewById lookup; any
        // other view falls through with no effect.
        if (Objects.equals(view, findViewById(R.id.mIvClose))) {
            dismiss();
        } else if (Objects.equals(view, findViewById(R.id.mIvReceive))) {
            if (listener != null) listener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
