/*
 * Shows a centred tip dialog with a title, content text and OK and cancel buttons. OK reports
 * through StartStopListener.onStart and cancel through onStop, and either then dismisses the
 * dialog. Callers store texts, visibilities and content gravity through the setters. bindViews
 * copies these values onto the views once, in onCreate, so values set after the dialog is created
 * are not shown by this code.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Objects;

import app.listener.StartStopListener;
import app.cache.tools.ScreenUtils;
import com.norvetra.worker.lib.common.R;

public final class TipDialog extends BaseDialog implements View.OnClickListener {
    public String cancelText;
    /**
     * This starts at 0, which is View.VISIBLE, so the cancel button shows unless a caller passes
     * another value. The same value also drives the line_cancel view.
     */
    public int cancelVisibility;
    public int contentGravity;
    public StartStopListener listener;
    public String okText;
    public int okVisibility;
    public String title;
    public String content;

    public TipDialog(Context context) {
        super(context);
        // The content text defaults to the same gravity value, 17, that applyWindow gives the
        // window, until setContentGravity replaces it.
        this.contentGravity = 17;
    }

    @Override
    public void onClick(View view) {
        if (Objects.equals(view, (TextView) findViewById(R.id.mTvOk))) {
            StartStopListener listener = this.listener;
            if (listener != null) {
                listener.onStart();
            }
            dismiss();
        } else if (Objects.equals(view, (TextView) findViewById(R.id.mTvCancel))) {
            StartStopListener listener = this.listener;
            if (listener != null) {
                listener.onStop();
            }
            dismiss();
        }
    }

    // Dialog takes 80% of the screen width
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        if (layoutParams != null) {
            // Only the width is set here. A 1080 px wide screen gives 864 px, and the cast
            // truncates any fraction.
            layoutParams.width = (int) (ScreenUtils.INSTANCE.getScreenWidth() * 0.8d);
        }
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(17);
    }

    public final void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public final void setCancelVisibility(int cancelVisibility) {
        this.cancelVisibility = cancelVisibility;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
    }

    public final void setOkText(String okText) {
        this.okText = okText;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_common_tip;
    }

    public final void setListener(StartStopListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    public final void bindViews() {
        ((TextView) findViewById(R.id.mTvTitle)).setText(this.title);
        ((TextView) findViewById(R.id.mTvContent)).setText(this.content);
        ((TextView) findViewById(R.id.mTvCancel)).setText(this.cancelText);
        ((TextView) findViewById(R.id.mTvOk)).setText(this.okText);
        findViewById(R.id.mTvOk).setVisibility(this.okVisibility);
        findViewById(R.id.mTvCancel).setVisibility(this.cancelVisibility);
        // line_cancel takes the cancel button's visibility, so the two are shown or hidden
        // together.
        findViewById(R.id.line_cancel).setVisibility(this.cancelVisibility);
        ((TextView) findViewById(R.id.mTvContent)).setGravity(this.contentGravity);
        // Click handling is attached last. onClick tells the two buttons apart by instance and
        // dismisses the dialog even when no listener is set.
        findViewById(R.id.mTvOk).setOnClickListener(this);
        findViewById(R.id.mTvCancel).setOnClickListener(this);
    }
}
