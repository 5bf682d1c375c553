/*
 * Shows one certificate slot in one of two states. If the picture URL is null or empty, it shows
 * an add prompt. Otherwise it shows the loaded picture, plus a delete icon unless isDeleted is
 * true. Taps on the delete icon, the slot container and the root all reach the inherited onClick,
 * which passes the tapped view so the listener can tell them apart. Long presses are not reported.
 */
package app.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.coremodel.data.bean.WorkPicInfo;

import app.cache.tools.ImageUtils;

public final class CertificateHolder extends BaseClickHolder {

  public CertificateHolder(@NonNull final View itemView) {
    super(itemView);
  }

  public final void bindCertificate(@NonNull final Context context, @Nullable final WorkPicInfo info,
      final boolean isDeleted) {
    // A null info or a null or empty pic both choose the add state. The delete icon is GONE there,
    // so it cannot be tapped.
    if (TextUtils.isEmpty(info == null ? null : info.getPic())) {
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateBorder).setVisibility(View.VISIBLE);
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateAdd).setVisibility(View.VISIBLE);
      itemView.<TextView>findViewById(R.id.mTvRelatedCertificateTitle).setVisibility(View.VISIBLE);
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificate).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.GONE);
    } else {
      ImageUtils.Companion.getLazyInstance()
        .loadWithCrossFade(context, itemView.<ImageView>findViewById(R.id.mIvRelatedCertificate),
            info == null ? null : info.getPic());
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateBorder).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateAdd).setVisibility(View.GONE);
      itemView.<TextView>findViewById(R.id.mTvRelatedCertificateTitle).setVisibility(View.GONE);
      itemView.<ImageView>findViewById(R.id.mIvRelatedCertificate).setVisibility(View.VISIBLE);
      // With isDeleted true the delete icon stays hidden, even though the picture is shown.
      if (isDeleted) {
        itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.GONE);
      } else {
        itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateDel).setVisibility(View.VISIBLE);
      }

    }
    // Listeners are set again on every bind. Each call replaces the previous one on that view, so
    // rebinding does not stack them.
    itemView.<ImageView>findViewById(R.id.mIvRelatedCertificateDel).setOnClickListener(this);
    itemView.<ConstraintLayout>findViewById(R.id.mClCertificateRoot).setOnClickListener(this);
  }

  /**
   * Returning false reports nothing for a long press and leaves it unconsumed, so the framework
   * still delivers a plain click on release.
   */
  @Override
  public boolean onLongClick(@NonNull final View v) {
    return false;
  }
}
