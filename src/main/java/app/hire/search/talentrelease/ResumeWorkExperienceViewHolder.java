/*
 * Binds one work-experience row showing the company, the position and a start-end date line. Taps
 * on the mClWorkExperience container are routed to this holder, and long presses are not reported
 * as handled.
 */
package app.hire.search.talentrelease;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norvetra.worker.lib.coremodel.data.bean.ResumeWorkExperienceInfo;
import com.norvetra.worker.module.hire.R;

import app.holder.BaseClickHolder;

public final class ResumeWorkExperienceViewHolder extends BaseClickHolder {
    public ResumeWorkExperienceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The start and end times are joined raw with a hyphen, without the yyyy.MM.dd to MM.dd
     * conversion that the release holders apply. A null info gives null text for the company and
     * the position.
     */
    public final void bindWorkExperience(ResumeWorkExperienceInfo workExperienceInfo) {
        itemView.findViewById(R.id.mClWorkExperience).setOnClickListener(this);

        ((TextView)itemView.findViewById(R.id.mTvCompany)).setText(workExperienceInfo == null ? null : workExperienceInfo.getCompanyName());
        ((TextView)itemView.findViewById(R.id.mTvPosition)).setText(workExperienceInfo == null ? null : workExperienceInfo.getPositionName());
        ((TextView)itemView.findViewById(R.id.mTvDate)).setText((workExperienceInfo == null ? null : workExperienceInfo.getStartTime()) +
                "-" + (workExperienceInfo == null ? null : workExperienceInfo.getEndTime()));
    }

    /**
     * Always returns false, leaving long presses unhandled.
     */
    @Override
    public boolean onLongClick(@NonNull View v) {
        return false;
    }
}
