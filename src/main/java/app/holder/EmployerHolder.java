/*
 * Shows an employer's name in a text view and reports taps on the row as the adapter position with
 * id 0. Long presses are dropped by returning false.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerInfo;

public final class EmployerHolder extends BaseClickHolder {

  public EmployerHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindEmployer(@Nullable final EmployerInfo employer) {
    itemView.<TextView>findViewById(R.id.mTvResumeName).setText(employer == null ? null : employer.getName());
  }

  @Override
  public void onClick(@NonNull final View view) {
    // Reads the listener through its getter, which gives the same call as the inherited onClick.
    OnItemClickListener listener = this.getListener();
    if (null != listener) {
      listener.onItemClick(null, view, getAdapterPosition(), 0L);
    }
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
