/*
 * Shows one attendance record's name, date and on- and off-duty times, and decides on each bind
 * whether the detail button appears, with taps going to this holder's inherited onClick.
 */
package app.business.evaluation.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerAttendanceInfo;
import com.norvetra.worker.module.business.R;

/**
 * One attendance record seen by the employer; the detail button shows only when the list asks for it.
 */
public final class EmployerAttendanceHolder extends BaseClickHolder {

    public EmployerAttendanceHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindData(EmployerAttendanceInfo info, boolean showDetail) {
        // A null record returns before anything is touched, so the detail button keeps the
        // visibility and listener from the row's previous bind.
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvUserName).setText(info.getUsername());
        itemView.<TextView>findViewById(R.id.mTvAttendanceDate).setText(info.getAttendanceDate());
        itemView.<TextView>findViewById(R.id.mTvOnDutyTime).setText(info.getOnDutyTime());
        itemView.<TextView>findViewById(R.id.mTvOffDutyTime).setText(info.getOffDutyTime());
        TextView detail = itemView.<TextView>findViewById(R.id.mTvDetail);
        detail.setOnClickListener(this);
        // GONE rather than INVISIBLE, so a hidden button takes no space in the row.
        detail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
    }
}
