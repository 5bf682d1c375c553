/*
 * Shows one attendance record of the talent as three texts, the date, the on-duty time and the
 * off-duty time, each taken straight from the record's getters.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.TalentAttendanceInfo;
import com.norvetra.worker.module.business.R;

/**
 * One of the talent's attendance records.
 */
public final class TalentAttendanceViewHolder extends BaseClickHolder {

    public TalentAttendanceViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(TalentAttendanceInfo info) {
        // A null record returns before any text is set, so a reused row keeps what it showed
        // before.
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvAttendanceDate).setText(info.getAttendanceDate());
        itemView.<TextView>findViewById(R.id.mTvOnDutyTime).setText(info.getOnDutyTime());
        itemView.<TextView>findViewById(R.id.mTvOffDutyTime).setText(info.getOffDutyTime());
    }
}
