/*
 * A popup with a single terminate-employment action: bindViews wires that text view to this popup,
 * and a tap on it calls the CloseListener, if one is set, and then dismisses. Both the width ratio
 * and the height ratio return 0.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import f.e.a.c.a.callback.CloseListener;
import app.ui.dialog.BasePopup;
import com.norvetra.worker.module.business.R;

/**
 * 终止雇佣弹窗
 */
public final class TerminationPopup extends BasePopup implements View.OnClickListener {

    public CloseListener listener;

    public TerminationPopup(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_termination_employ;
    }

    @Override
    public void bindViews(View contentView) {
        // If the content view or the text view is missing, nothing is wired and the popup has no
        // working action.
        if (contentView != null) {
            TextView tvApply = contentView.findViewById(R.id.mTvTerminationEmploy);
            if (tvApply != null) {
                tvApply.setOnClickListener(this);
            }
        }
    }

    /**
     * 设置监听器
     *
     * @param listener {@link CloseListener}
     */
    public void setListener(@Nullable CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The id is boxed so that a null view yields null and fails the check. Only the terminate
        // view's id triggers the callback and the dismissal; any other id is ignored.
        Integer viewId = view == null ? null : view.getId();
        if (viewId != null && viewId == R.id.mTvTerminationEmploy) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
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
