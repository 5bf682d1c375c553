/*
 * Shows a resume's name in the name view, or null text when the resume is null. Taps on the row
 * reach the listener with the adapter position and id 0; long presses are not reported.
 */
package app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.MyResumeInfo;

public final class ResumeNameHolder extends BaseClickHolder {

  public ResumeNameHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindResume(@Nullable final MyResumeInfo resume) {
    itemView.<TextView>findViewById(R.id.mTvResumeName).setText(resume == null ? null : resume.getName());
  }

  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
