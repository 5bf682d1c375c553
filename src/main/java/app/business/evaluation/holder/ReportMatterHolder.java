/*
 * Binds one report matter into a row by showing its name and registering this holder as the click
 * listener of the remove icon.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.data.ReportMatterData;

/**
 * A chosen report matter with a remove button.
 */
public final class ReportMatterHolder extends BaseClickHolder {

    public ReportMatterHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(ReportMatterData info) {
        // Wired before the null check, so the remove icon responds even when no data is given.
        itemView.findViewById(R.id.mIvRemoveMatter).setOnClickListener(this);
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvMatter).setText(info.getName());
    }
}
