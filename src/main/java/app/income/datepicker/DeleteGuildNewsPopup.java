/*
 * Popup with a single delete action for guild news: tapping that text calls the optional
 * DeleteGuildNewsListener and then closes the popup. bindViews makes this popup the click handler
 * of the text view, and the listener field is read only when the tap arrives.
 */
package app.income.datepicker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norvetra.worker.module.mine.R;

import app.income.listener.DeleteGuildNewsListener;
import app.ui.dialog.BasePopup;

public final class DeleteGuildNewsPopup extends BasePopup implements View.OnClickListener {

    public DeleteGuildNewsListener listener;

    public DeleteGuildNewsPopup(Context context) {
        super(context);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pop_delete_guild_news;
    }

    @Override
    public void bindViews(View view) {
        // If the root is null or the layout lacks the delete view, no handler is attached and the
        // popup has no working action.
        if (view != null) {
            TextView mTvDeleteGuildNews = view.findViewById(R.id.mTvDeleteGuildNews);
            if (mTvDeleteGuildNews != null) {
                mTvDeleteGuildNews.setOnClickListener(this);
            }
        }
    }

    public final void setOnDeleteGuildNewsListener(DeleteGuildNewsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final int id = v == null ? 0 : v.getId();
        if (id == R.id.mTvDeleteGuildNews) {
            if (listener != null) {
                listener.onDeleteGuildNews();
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
