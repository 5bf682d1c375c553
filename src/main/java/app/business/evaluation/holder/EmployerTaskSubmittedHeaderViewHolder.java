package app.business.evaluation.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.SimpleClickHolder;
import com.norvetra.worker.module.business.R;

/**
 * Header of an employer task list: select-all and settle-all, both reported through the listener.
 */
public final class EmployerTaskSubmittedHeaderViewHolder extends SimpleClickHolder {

    public EmployerTaskSubmittedHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind() {
        itemView.findViewById(R.id.mTvSettlementAll).setOnClickListener(this);
        CheckBox all = itemView.findViewById(R.id.mChkCheck);
        all.setOnClickListener(this);
    }
}
