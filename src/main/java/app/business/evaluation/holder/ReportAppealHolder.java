/*
 * Shows one chosen appeal's name and wires its remove button to this holder, whose inherited
 * onClick handles the tap.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.module.business.R;
import com.norvetra.worker.module.business.data.ReportAppealData;

/**
 * A chosen appeal with a remove button.
 */
public final class ReportAppealHolder extends BaseClickHolder {

    public ReportAppealHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(ReportAppealData info) {
        // Wired before the null check, so the remove button works even on a row bound with null
        // data.
        itemView.findViewById(R.id.mIvRemoveAppeal).setOnClickListener(this);
        if (info == null) {
            return;
        }
        // Only the name is shown; no other field of the appeal is read.
        itemView.<TextView>findViewById(R.id.mTvAppeal).setText(info.getName());
    }
}
