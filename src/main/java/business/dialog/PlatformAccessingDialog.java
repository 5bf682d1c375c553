/*
 * Popup whose tip text depends on an access state and a restricted flag, both stored before
 * initViews and initData. bindViews chooses one string for each combination of state 1 or 2 with
 * the flag, and one string for any other state. It then sets that string on the tip view. The
 * popup has no click handling.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BasePopup;
import com.norvetra.worker.module.business.R;

public final class PlatformAccessingDialog extends BasePopup {

    public boolean restricted;
    public int state;

    public PlatformAccessingDialog(Context context, boolean restricted, int state) {
        super(context);
        this.restricted = restricted;
        this.state = state;
        initViews();
        initData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_platform_accessing;
    }

    @Override
    public void bindViews(View contentView) {
        // Any state other than 1 or 2, such as 0 or 3, takes the final branch whatever restricted
        // holds.
        String desc = "";
        if (state == 1) {
            if (restricted) {
                desc = "";
            } else {
                desc = "";
            }
        } else if (state == 2) {
            if (restricted) {
                desc = "";
            } else {
                desc = "";
            }
        } else {
            desc = "";
        }
        // A null content view, or a layout without mTvTip, leaves the text unset.
        TextView mTvTip = contentView == null ? null : (TextView) contentView.findViewById(R.id.mTvTip);
        if (mTvTip != null) {
            mTvTip.setText(desc);
        }
    }

    @Override
    public double getWidthRatio() {
        return 0;
    }

    @Override
    public double getHeightRatio() {
        return 0;
    }
}
