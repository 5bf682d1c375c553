/*
 * Centred dialog that collects a redemption code from an EditText and hands it to
 * RedemptionCodeListener on confirm, while cancel simply dismisses. Confirm reads the field only
 * when it is tapped, so nothing is cached between edits.
 */
package app.income.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.norvetra.worker.module.mine.R;

import app.cache.tools.ScreenUtils;
import app.cache.tools.ToastUtils;
import app.income.listener.RedemptionCodeListener;
import app.ui.dialog.BaseDialog;

public final class RedemptionCodeDialog extends BaseDialog implements View.OnClickListener {

    public RedemptionCodeListener listener;

    public RedemptionCodeDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_redemption_code;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // Width is 80% of the screen width, truncated to an int.
            p.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.8);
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
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    public final void setListener(RedemptionCodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        if (id == R.id.mTvCancel) {
            dismiss();
        } else if (id == R.id.mTvConfirm) {
            // The text is read exactly as typed and is not trimmed, so a code made only of spaces
            // passes the empty check below.
            String text = ((EditText) findViewById(R.id.mEtCode)).getText().toString();
            // On null or zero-length input a toast is shown and the method returns before the
            // listener call or dismiss, which leaves the dialog open for another try.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.INSTANCE.show("");
                return;
            }
            // The listener is optional, and after a non-empty code the dialog closes either way.
            if (listener != null) {
                listener.onRedeemCode(text);
            }
            dismiss();
        }
    }
}
