/*
 * Holds the three views of a list footer: a progress bar, a title and an end layout. Each is
 * looked up once in the constructor and exposed through both public fields and getters. It has no
 * click handling and no bind method, so callers change these views directly.
 */
package app.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvetra.worker.lib.common.R;

public final class FooterHolder extends RecyclerView.ViewHolder {

  public ProgressBar progressBar;
  public TextView titleView;
  public LinearLayout endLayout;

  /**
   * If the layout lacks one of these ids, the matching field is null.
   */
  public FooterHolder(@NonNull final View itemView) {
    super(itemView);
    progressBar = itemView.findViewById(R.id.progressBar);
    titleView = itemView.findViewById(R.id.tv_title);
    endLayout = itemView.findViewById(R.id.ll_end);
  }

  public final LinearLayout getEndLayout() {
    return endLayout;
  }

  public final TextView getTitleView() {
    return titleView;
  }

  public final ProgressBar getProgressBar() {
    return progressBar;
  }
}
