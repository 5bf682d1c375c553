/*
 * Fills the row views with an employer's open job release: title, settlement label, work date
 * range and work area. A null info returns before touching any view, so a reused row keeps its old
 * contents.
 */
package app.employer.list.holder;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerReleasingInfo;
import com.norvetra.worker.module.job.R;

/**
 * One of an employer's open job releases.
 */
public final class EmployerReleasingViewHolder extends BaseClickHolder {

    public EmployerReleasingViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bindReleasing(EmployerReleasingInfo info) {
        if (info == null) {
            return;
        }
        itemView.<TextView>findViewById(R.id.mTvTitle).setText(info.getTitle());
        // Codes 1, 2 and 3 give daily (日结), weekly (周结) and whole-order (整单结) labels. Any other
        // code, such as 0, gives empty text.
        itemView.<TextView>findViewById(R.id.mTvSettlementMethod).setText(info.getSettlementMethod() == 1 ? "日结" : info.getSettlementMethod() == 2 ? "周结" : info.getSettlementMethod() == 3 ? "整单结" : "");
        // Plain string joining, so a null time shows as "null".
        itemView.<TextView>findViewById(R.id.mTvWorkDate).setText(info.getJobStartTime() + "-" + info.getJobEndTime());
        // At-home releases show 线上 (online) in place of the district.
        itemView.<TextView>findViewById(R.id.mTvWorkArea).setText(info.isAtHome() ? "线上" : info.getWorkDistrict());
    }
}
