/*
 * Centred confirmation dialog for expelling a member: tapping the expel area calls
 * ExpelledMemberListener.onExpel and then dismisses. initViews is called from onCreate after the
 * superclass call, and it attaches this dialog as the click handler of mClExpel.
 */
package app.income.datepicker;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.norvetra.worker.module.mine.R;

import app.cache.tools.ScreenUtils;
import app.income.listener.ExpelledMemberListener;
import app.ui.dialog.BaseDialog;

public final class ExpelledMemberDialog extends BaseDialog implements View.OnClickListener {

    public ExpelledMemberListener listener;

    public ExpelledMemberDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_expelled_member;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams p) {
        if (p != null) {
            // Width is 80% of the screen width, truncated by the int cast; on a 1080-pixel-wide
            // screen that gives 864.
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
        findViewById(R.id.mClExpel).setOnClickListener(this);
    }

    public final void setListener(ExpelledMemberListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        if (id == R.id.mClExpel) {
            // The listener is optional, and the dialog closes whether or not one is set.
            if (listener != null) {
                listener.onExpel();
            }
            dismiss();
        }
    }
}
