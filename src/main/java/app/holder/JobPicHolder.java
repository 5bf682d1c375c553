/*
 * Loads one job picture URL into an image view with a cross-fade. Taps on that picture or on the
 * row root go through the inherited onClick.
 */
package app.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;

import app.cache.tools.ImageUtils;

public final class JobPicHolder extends BaseClickHolder {

  public JobPicHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindJobPic(@NonNull final Context context, @Nullable final WorkPicInfo info) {
    itemView.<ImageView>findViewById(R.id.mIvJobPic).setOnClickListener(this);
    // A null info passes a null URL to the loader.
    ImageUtils.Companion.getLazyInstance()
      .loadWithCrossFade(context, itemView.<ImageView>findViewById(R.id.mIvJobPic),
          info == null ? null : info.getPic());
  }

  /**
   * Long presses are not reported, and the framework then still delivers a plain click.
   */
  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }

}
