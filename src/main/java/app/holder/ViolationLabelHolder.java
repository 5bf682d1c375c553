/*
 * Shows a violation label's name and value. Taps are reported with a position shifted down by one.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.ViolationLabelInfo;

public final class ViolationLabelHolder extends BaseClickHolder {

  public ViolationLabelHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindViolation(@Nullable final ViolationLabelInfo info) {
    itemView.<TextView>findViewById(R.id.mTvTitle).setText(info == null ? null : info.getName());
    itemView.<TextView>findViewById(R.id.mTvContent).setText(info == null ? null : info.getValue());
  }

  @Override
  public void onClick(@NonNull final View view) {
    OnItemClickListener listener = getListener();
    if (null != listener) {
      // The listener gets the adapter position minus one, so adapter position 1 arrives as 0 and
      // position 0 as -1.
      listener.onItemClick(null, view, getAdapterPosition() - 1, 0L);
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
