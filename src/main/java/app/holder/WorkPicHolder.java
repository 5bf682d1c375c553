/*
 * Shows one work picture slot in one of two states. If the picture URL is null or empty, it shows
 * an add prompt with border and title. Otherwise it shows the loaded picture, plus a delete icon
 * unless isDeleted is true. A non-empty title replaces the prompt text. The picture, border and
 * delete icon each send taps to the inherited onClick, which passes the tapped view so the
 * listener can tell them apart.
 */
package app.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;

import app.cache.tools.ImageUtils;

public final class WorkPicHolder extends BaseClickHolder {

  public WorkPicHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindWorkPic(@NonNull final Context context, @Nullable final WorkPicInfo info,
      final boolean isDeleted, final String title) {
    // A null info counts as having no picture, so the add prompt is shown.
    if (TextUtils.isEmpty(info == null ? null : info.getPic())) {
      itemView.<ImageView>findViewById(R.id.mIvWorkPicBorder).setVisibility(View.VISIBLE);
      itemView.<ImageView>findViewById(R.id.mIvWorkPicAdd).setVisibility(View.VISIBLE);
      itemView.<TextView>findViewById(R.id.mTvWorkPicTitle).setVisibility(View.VISIBLE);
      itemView.<ImageView>findViewById(R.id.mIvWorkPic).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvWorkPicDel).setVisibility(View.GONE);
    } else {
      ImageUtils.Companion.getLazyInstance()
        .loadWithCrossFade(context, itemView.<ImageView>findViewById(R.id.mIvWorkPic),
            info == null ? null : info.getPic());
      itemView.<ImageView>findViewById(R.id.mIvWorkPicBorder).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvWorkPicAdd).setVisibility(View.GONE);
      itemView.<TextView>findViewById(R.id.mTvWorkPicTitle).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvWorkPic).setVisibility(View.VISIBLE);
      // With isDeleted true the delete icon stays hidden, even though the picture is shown.
      if (isDeleted) {
        itemView.<ImageView>findViewById(R.id.mIvWorkPicDel).setVisibility(View.GONE);
      } else {
        itemView.<ImageView>findViewById(R.id.mIvWorkPicDel).setVisibility(View.VISIBLE);
      }
    }
    // A null or empty title leaves whatever text the view already held, from the layout or an
    // earlier bind.
    if (!TextUtils.isEmpty(title)) {
      itemView.<TextView>findViewById(R.id.mTvWorkPicTitle).setText(title);
    }

    // Listeners are reset on every bind. Views set to GONE above take no taps, so only the visible
    // targets can fire.
    itemView.<ImageView>findViewById(R.id.mIvWorkPic).setOnClickListener(this);
    itemView.<ImageView>findViewById(R.id.mIvWorkPicBorder).setOnClickListener(this);
    itemView.<ImageView>findViewById(R.id.mIvWorkPicDel).setOnClickListener(this);
  }


  /**
   * Long presses are not reported, and the framework then still delivers a plain click on release.
   */
  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
