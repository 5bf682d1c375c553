/*
 * View holder for one work-area chip in a list. bind styles the mTvWorkArea text as selected or
 * unselected, sets its label and sends its taps to the click handling inherited from
 * BaseClickHolder; long presses are left unconsumed.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import app.cache.tools.ColorHelper;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AreaHolder extends BaseClickHolder {

    public AreaHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public boolean onLongClick(@NotNull View v) {
        return false;
    }

    public final void bind(@Nullable AreaInfo item, int selectArea) {
        // A row is highlighted only when selectArea equals its current adapter position, so
        // selectArea 2 highlights the third row. Rows must be rebound after a selection change for
        // the highlight to move.
        if (selectArea == getAdapterPosition()) {
            ((TextView) itemView.findViewById(R.id.mTvWorkArea)).setBackgroundResource(R.drawable.shape_ffd424_radius_3);
            ((TextView) itemView.findViewById(R.id.mTvWorkArea)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
        } else {
            ((TextView) itemView.findViewById(R.id.mTvWorkArea)).setBackgroundResource(R.drawable.border_cccccc_radius_3);
            ((TextView) itemView.findViewById(R.id.mTvWorkArea)).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_999999));
        }
        ((TextView) itemView.findViewById(R.id.mTvWorkArea)).setText((item == null ? null : item.getName()));
        itemView.findViewById(R.id.mTvWorkArea).setOnClickListener(this);
    }
}
