package app.business.evaluation.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import app.holder.BaseClickHolder;
import com.norvetra.worker.lib.coremodel.data.bean.SettlementDateInfo;
import com.norvetra.worker.module.business.R;

/**
 * One settlement date to pick; the chosen one is highlighted.
 */
public final class SettlementDateViewHolder extends BaseClickHolder {

    public SettlementDateViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public final void bind(SettlementDateInfo info, Integer selectedIndex) {
        if (info == null) {
            return;
        }
        TextView date = itemView.<TextView>findViewById(R.id.mTvDate);
        // The chosen row is drawn in the accent colour, the others in grey.
        boolean chosen = selectedIndex != null && selectedIndex == getAdapterPosition();
        date.setTextColor(Color.parseColor(chosen ? "#F7A730" : "#999999"));
        date.setText(info.getSettlementDate());
    }
}
