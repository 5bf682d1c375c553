/*
 * Anchors the dialog to the bottom of the screen at full screen width with a bottom entrance
 * animation style; subclasses still supply the layout and may set a height.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norvetra.worker.lib.common.R;

import java.util.Objects;

import app.cache.tools.ScreenUtils;

public abstract class BottomDialog extends BaseDialog {
    public BottomDialog(Context context) {
        super(context);
    }

    /**
     * Subclasses here call this first and then add a height.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        Objects.requireNonNull(layoutParams);
        layoutParams.width = ScreenUtils.INSTANCE.getScreenWidth();
        layoutParams.windowAnimations = R.style.BottomDialogAnimShow;
    }

    @Override
    public void applyWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }
}
