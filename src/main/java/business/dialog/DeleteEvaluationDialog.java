/*
 * Popup with a single delete action. bindViews sets this class as the delete text's click handler.
 * A tap calls the listener's onClickMore if one is set, then dismisses. The constructor only calls
 * the BasePopup constructor.
 */
package business.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.dialog.BasePopup;
import f.e.a.c.a.callback.MoreClickListener;
import com.norvetra.worker.module.business.R;

public final class DeleteEvaluationDialog extends BasePopup implements View.OnClickListener {

    /**
     * Stays null until setListener is called. A tap with no listener still dismisses.
     */
    public MoreClickListener listener;

    public DeleteEvaluationDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_delete_my_evaluation;
    }

    @Override
    public void bindViews(View contentView) {
        if (contentView != null) {
            TextView mTvDelete = (TextView) contentView.findViewById(R.id.mTvDelete);
            if (mTvDelete != null) {
                mTvDelete.setOnClickListener(this);
            }
        }
    }

    public final void setListener(MoreClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so neither the callback nor the dismiss runs.
        Integer id = v == null ? null : v.getId();
        int itemId = R.id.mTvDelete;
        if (id != null && id == itemId) {
            if (listener != null) {
                listener.onClickMore();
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
