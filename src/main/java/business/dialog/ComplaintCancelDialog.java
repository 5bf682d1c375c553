/*
 * Popup with a complaint option and a cancel option. Each click is mapped to an ActionListener
 * callback before the popup closes. The constructor stores the type before initViews and initData
 * run, and bindViews reads that type to decide whether the cancel row is shown. Tapping complaint
 * calls onDismiss, and tapping cancel calls onAccept.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cache.tools.ViewUtils;
import app.ui.dialog.BasePopup;
import f.e.a.c.a.callback.ActionListener;
import com.norvetra.worker.module.business.R;

public final class ComplaintCancelDialog extends BasePopup implements View.OnClickListener {

    /**
     * Defaults to 1, and only the value 2 changes the layout.
     */
    public int type = 1;

    public ActionListener listener;

    public ComplaintCancelDialog(Context context, int type) {
        super(context);
        initContext(context);
        // Assigned before initViews and initData, so anything they trigger sees the caller's type
        // rather than the default 1.
        this.type = type;
        initViews();
        initData();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_complaint_cancel;
    }

    @Override
    public void bindViews(View contentView) {
        // Type 2 hides the cancel option
        if (type == 2) {
            if (contentView != null) {
                View vtLine = contentView.findViewById(R.id.line_cancel);
                if (vtLine != null) {
                    ViewUtils.INSTANCE.setGone(vtLine);
                }
            }
            if (contentView != null) {
                TextView mTvCancel = (TextView) contentView.findViewById(R.id.mTvCancel);
                if (mTvCancel != null) {
                    ViewUtils.INSTANCE.setGone(mTvCancel);
                }
            }
        }
        if (contentView != null) {
            TextView mTvComplaint = (TextView) contentView.findViewById(R.id.mTvComplaint);
            if (mTvComplaint != null) {
                mTvComplaint.setOnClickListener(this);
            }
        }
        // The cancel text still gets its click listener when type is 2; it is only hidden.
        if (contentView != null) {
            TextView mTvCancel = (TextView) contentView.findViewById(R.id.mTvCancel);
            if (mTvCancel != null) {
                mTvCancel.setOnClickListener(this);
            }
        }
    }

    public final void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The id is boxed, so a null view gives a null id and matches neither branch.
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvComplaint;
        // A complaint tap reports onDismiss to the listener, not onAccept.
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onDismiss();
            }
            dismiss();
            return;
        }
        itemId = R.id.mTvCancel;
        // A cancel tap reports onAccept. Any other id leaves the popup open.
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onAccept();
            }
            dismiss();
            return;
        }
    }

    /**
     * Width and height ratios both return 0, the same as every BasePopup subclass in this package.
     */
    @Override
    public double getWidthRatio() {
        return 0;
    }

    @Override
    public double getHeightRatio() {
        return 0;
    }
}
