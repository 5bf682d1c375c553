/*
 * Fills one work experience row of a resume from a ResumeWorkExperienceInfo: the company, the
 * position and the start-to-end dates. Both the whole row and the delete button report taps to
 * this holder. The editable flag decides only whether delete is visible.
 */
package app.business.evaluation.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.ResumeWorkExperienceInfo;
import com.norvetra.worker.module.business.R;

/**
 * One work experience of a resume.
 */
public final class WorkExperienceViewHolder extends BaseClickHolder {

    public WorkExperienceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(Context context, ResumeWorkExperienceInfo info, boolean editable) {
        // The method returns before wiring any listener, so a bind with no data wires none of
        // these views.
        if (info == null) {
            return;
        }
        itemView.findViewById(R.id.mClWorkExperience).setOnClickListener(this);
        // Only an editable resume offers the delete button.
        TextView delete = itemView.<TextView>findViewById(R.id.mTvDelete);
        delete.setOnClickListener(this);
        delete.setVisibility(editable ? View.VISIBLE : View.GONE);
        itemView.<TextView>findViewById(R.id.mTvCompany).setText(info.getCompanyName());
        itemView.<TextView>findViewById(R.id.mTvPosition).setText(info.getPositionName());
        itemView.<TextView>findViewById(R.id.mTvDate).setText(info.getStartTime() + "-" + info.getEndTime());
    }
}
