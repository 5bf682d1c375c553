/*
 * Shows a bottom sheet with one button that notifies an optional DismissListener and then closes
 * the dialog.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.norvetra.worker.lib.common.R;

import java.util.Objects;

import app.cache.tools.ScreenUtils;
import app.listener.DismissListener;

public final class TalentReleaseDialog extends BottomDialog implements View.OnClickListener {

    public TalentReleaseDialog(Context context) {
        super(context);
    }

    public DismissListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dlg_talent_release;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        if (layoutParams != null) {
            // Sets the height to 40% of the screen, truncated: a 2000 px screen gives 800 px;
            // width and gravity come from the bottom-dialog base.
            layoutParams.height = (int) (ScreenUtils.INSTANCE.getScreenHeight() * 0.4);
        }
    }

    public final void initViews() {
        // Runs after super.onCreate, because the button only exists once setContentView has
        // inflated the layout.
        findViewById(R.id.mTvNewTalentRelease).setOnClickListener(this);
    }

    public final void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (Objects.equals(view, findViewById(R.id.mTvNewTalentRelease))) {
            // The listener runs before dismiss and may be null, in which case the dialog simply
            // closes.
            if (listener != null) listener.onDismiss();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
