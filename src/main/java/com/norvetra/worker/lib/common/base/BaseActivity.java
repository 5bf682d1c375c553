package com.norvetra.worker.lib.common.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: sets the content view from the layout hook and applies the
 * window mode chosen before super.onCreate.
 * The layout hook is overridden under two names by the subclasses (getLayoutId,
 * getLayoutResource); the first falls back to the second, so whichever one a screen overrides is used.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Log tag: the screen's class name. */
    protected final String TAG = getClass().getSimpleName();

    private boolean fullScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }

    @LayoutRes
    public int getLayoutId() {
        return getLayoutResource();
    }

    @LayoutRes
    public int getLayoutResource() {
        return 0;
    }

    public String getTag() {
        return TAG;
    }

    /** Full screen (no status bar) or not; call before super.onCreate. */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void configureWindow(boolean fullScreen) {
        setFullScreen(fullScreen);
    }

    public void setWindowStyle(boolean fullScreen) {
        setFullScreen(fullScreen);
    }
}
