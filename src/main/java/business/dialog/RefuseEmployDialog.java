/*
 * Popup with a single refuse-employment action. The constructor only calls BasePopup's
 * constructor, and bindViews attaches this class as that text's click handler. A tap calls the
 * RefreshListener's onRefresh if one is set, then dismisses. Clicks on other views are ignored.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BasePopup;
import app.listener.RefreshListener;
import com.norvetra.worker.module.business.R;

public final class RefuseEmployDialog extends BasePopup implements View.OnClickListener {

    /**
     * Optional; when it is null, a tap only dismisses.
     */
    public RefreshListener listener;

    public RefuseEmployDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_refuse_employ;
    }

    @Override
    public void bindViews(View contentView) {
        if (contentView != null) {
            TextView mTvRefuseEmploy = (TextView) contentView.findViewById(R.id.mTvRefuseEmploy);
            if (mTvRefuseEmploy != null) {
                mTvRefuseEmploy.setOnClickListener(this);
            }
        }
    }

    public final void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The id is boxed so a null view yields null and skips the branch.
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvRefuseEmploy;
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onRefresh();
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
