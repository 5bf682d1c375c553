/*
 * Builds a title-less dialog whose layout, window settings and layout parameters come from
 * subclasses, applied in one fixed order when the dialog is created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

import com.norvetra.worker.lib.common.R;

import java.util.Objects;

public abstract class BaseDialog extends Dialog {

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void applyWindow(Window window);

    public abstract void applyLayoutParams(WindowManager.LayoutParams layoutParams);

    public BaseDialog(Context context) {
        super(context, R.style.BaseNoTitleDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        final Window window = getWindow();
        Objects.requireNonNull(window);
        applyWindow(window);
        // The attributes are edited by the subclass and then written back with setAttributes so
        // width, height and animation changes take effect on the window.
        final WindowManager.LayoutParams attributes = window.getAttributes();
        applyLayoutParams(attributes);
        window.setAttributes(attributes);
    }
}
