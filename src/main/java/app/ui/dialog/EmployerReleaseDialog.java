/*
 * Shows a bottom dialog with two release options and reports the choice through a
 * ShowHideListener. The job option calls onShow and the task option calls onHide, and either tap
 * then dismisses the dialog, even when no listener is set. Views are wired in onCreate, and the
 * window height is a fixed fraction of the screen.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import app.listener.ShowHideListener;
import app.cache.tools.ScreenUtils;
import com.norvetra.worker.lib.common.R;

public final class EmployerReleaseDialog extends BottomDialog implements View.OnClickListener {
    public ShowHideListener listener;

    public EmployerReleaseDialog(Context context) {
        super(context);
    }

    // Dialog takes 40% of the screen height
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        if (layoutParams != null) {
            // The base parameters are applied first and only the height is replaced. A 2000 px
            // tall screen gives 800, and the cast truncates, so 1999 px gives 799.
            layoutParams.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * 0.4d);
        }
    }

    public final void bindViews() {
        findViewById(R.id.mTvNewJobRelease).setOnClickListener(this);
        findViewById(R.id.mTvNewTaskRelease).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // View does not override equals, so this matches only that exact TextView instance. Clicks
        // from any other view fall through and leave the dialog open.
        if (Objects.equals(view, (TextView) findViewById(R.id.mTvNewJobRelease))) {
            ShowHideListener listener = this.listener;
            if (listener != null) {
                listener.onShow();
            }
            dismiss();
        } else if (Objects.equals(view, (TextView) findViewById(R.id.mTvNewTaskRelease))) {
            ShowHideListener listener = this.listener;
            if (listener != null) {
                listener.onHide();
            }
            dismiss();
        }
    }

    public final void setListener(ShowHideListener showHideListener) {
        this.listener = showHideListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_employer_release;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews looks views up by id, so it must run after super.onCreate.
        bindViews();
    }
}
