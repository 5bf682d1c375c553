/*
 * Popup with a report action and a cancel action, both wired to this class in bindViews. The
 * report tap calls the SubmitListener's onHide, and the cancel tap calls onConfirm. Either tap
 * then dismisses, while other ids leave the popup open.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BasePopup;
import f.e.a.c.a.callback.SubmitListener;
import com.norvetra.worker.module.business.R;

public final class ReportCancelDialog extends BasePopup implements View.OnClickListener {

    public SubmitListener listener;

    public ReportCancelDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_report_cancel;
    }

    @Override
    public void bindViews(View contentView) {
        if (contentView != null) {
            TextView mTvReport = (TextView) contentView.findViewById(R.id.mTvReport);
            if (mTvReport != null) {
                mTvReport.setOnClickListener(this);
            }
        }
        if (contentView != null) {
            TextView mTvCancel = (TextView) contentView.findViewById(R.id.mTvCancel);
            if (mTvCancel != null) {
                mTvCancel.setOnClickListener(this);
            }
        }
    }

    public final void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, and neither branch runs.
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvReport;
        // A report tap maps to onHide.
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onHide();
            }
            dismiss();
            return;
        }
        itemId = R.id.mTvCancel;
        // A cancel tap maps to onConfirm.
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
            return;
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
