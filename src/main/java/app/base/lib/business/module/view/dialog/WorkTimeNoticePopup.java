package app.base.lib.business.module.view.dialog;

import android.content.Context;
import android.view.View;

import com.norvetra.worker.lib.common.R;

import app.ui.dialog.BasePopup;

/**
 * Notice anchored under the work-time label of the release editor, explaining the day start and
 * finish times. Its text lives in the layout.
 */
public final class WorkTimeNoticePopup extends BasePopup {

    public WorkTimeNoticePopup(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_work_time_notice;
    }

    @Override
    public void bindViews(View contentView) {
        contentView.setOnClickListener(v -> dismiss());
    }

    @Override
    public double getWidthRatio() {
        return 0.7;
    }

    @Override
    public double getHeightRatio() {
        return 0;
    }
}
