package app.holder;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.BannerInfo;

import app.cache.tools.ImageUtils;

/**
 * Binds one BannerInfo into the image view that a() looks up; b() loads its image URL with a fixed
 * placeholder resource.
 */
public final class BannerHolder extends f.d.a.c.b<BannerInfo> {

  public ShapedImageView bannerImage;

  public BannerHolder(@Nullable final View itemView) {
    super(itemView);
  }

  @Override
  public void a(@Nullable final View itemView) {
    // A null view leaves bannerImage null.
    bannerImage = (itemView == null) ? null : itemView.findViewById(R.id.mIvBannerImage);
  }

  @Override
  public void b(@Nullable final BannerInfo info) {
    // Null info passes a null URL, still with the placeholder.
    ImageUtils.Companion.getLazyInstance()
      .loadWithPlaceholder(itemView.getContext(), bannerImage, info == null ? null : info.getImageUrl(),
          R.mipmap.img_banner_place_holder);
  }
}
