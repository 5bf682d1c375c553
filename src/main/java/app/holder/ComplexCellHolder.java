/*
 * Binds one selectable title row. The row whose adapter position equals the given position gets
 * darker text and a check mark; every other row gets lighter text and no mark.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetra.worker.lib.common.R;

import app.cache.tools.ColorHelper;

public final class ComplexCellHolder extends BaseClickHolder {

  public ComplexCellHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindComplexCell(@Nullable final String title, final int position) {
    // Taps on the cell container reach the inherited onClick. Long presses are not reported.
    itemView.<ConstraintLayout>findViewById(R.id.mClComplexCell).setOnClickListener(this);
    itemView.<TextView>findViewById(R.id.mTvTitle).setText(title);
    // position is the selected index, not this row's own. For example, with position 2 only the
    // row at adapter position 2 is checked.
    if (position == getAdapterPosition()) {
      itemView.<TextView>findViewById(R.id.mTvTitle).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_333333));
      itemView.<ImageView>findViewById(R.id.mIvComplexChecked).setVisibility(View.VISIBLE);
    } else {
      itemView.<TextView>findViewById(R.id.mTvTitle).setTextColor(ColorHelper.INSTANCE.getColor(R.color.color_666666));
      itemView.<ImageView>findViewById(R.id.mIvComplexChecked).setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
