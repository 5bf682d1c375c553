/*
 * Binds one talent type tab: the name, plus a visible check view and dark text when the selected
 * position equals this holder's adapter position. Otherwise the check view is hidden and the text
 * is lighter.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.TalentTypeInfo;

import app.cache.tools.ColorHelper;

public final class TalentTypeHolder extends BaseClickHolder {

  public TalentTypeHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindTalentType(@Nullable final TalentTypeInfo typeInfo,
      int selectedPosition) {
    // Taps on the name view reach the inherited onClick. Long presses are not reported.
    itemView.<TextView>findViewById(R.id.mIvTalentType).setOnClickListener(this);

    itemView.<TextView>findViewById(R.id.mIvTalentType).setText(typeInfo == null ? null : typeInfo.getName());

    // For example, selectedPosition 0 marks only the first row; moving the mark needs the rows to
    // be rebound.
    if (selectedPosition == getAdapterPosition()) {
      itemView.findViewById(R.id.mViewChecked).setVisibility(View.VISIBLE);
      itemView.<TextView>findViewById(R.id.mIvTalentType)
          .setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
    } else {
      itemView.findViewById(R.id.mViewChecked).setVisibility(View.GONE);
      itemView.<TextView>findViewById(R.id.mIvTalentType)
          .setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_666666));
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }

}
