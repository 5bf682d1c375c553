/*
 * Centered dialog, 80% of the screen width, that asks for a resume name. onCreate wires the cancel
 * and confirm buttons. Confirm reads the edit text and shows a toast without closing when it is
 * empty. Otherwise it passes the text to a TextChangeListener and dismisses.
 */
package business.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.cache.tools.ScreenUtils;
import app.cache.tools.ToastUtils;
import app.ui.dialog.BaseDialog;
import app.listener.TextChangeListener;
import com.norvetra.worker.module.business.R;

public final class ResumeNameDialog extends BaseDialog implements View.OnClickListener {

    public TextChangeListener listener;

    public ResumeNameDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_copy_resume;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        // Sets only the width, and super.applyLayoutParams is not called. A 1080-pixel-wide screen
        // gives 864 pixels.
        if (lp != null) {
            int width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.8);
            lp.width = width;
        }
    }

    @Override
    public void applyWindow(Window win) {
        win.setGravity(Gravity.CENTER);
    }

    public final void setupViews() {
        findViewById(R.id.mTvCancel).setOnClickListener(this);
        findViewById(R.id.mTvConfirm).setOnClickListener(this);
    }

    public final void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvCancel;
        if (id != null && id == itemId) {
            dismiss();
            return;
        }
        itemId = R.id.mTvConfirm;
        if (id != null && id == itemId) {
            // The text is read at confirm time, straight from the edit field.
            String text = ((EditText) findViewById(R.id.mEtResumeName)).getText().toString();
            // An empty entry returns here without dismissing, so the user can type a name and
            // confirm again.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.INSTANCE.showToast("");
                return;
            }
            // Without a listener, a non-empty name is discarded, but the dialog still closes.
            if (listener != null) {
                listener.onTextChanged(text);
            }
            dismiss();
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

}
