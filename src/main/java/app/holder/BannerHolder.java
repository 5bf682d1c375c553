package app.holder;

import android.view.View;

import androidx.annotation.Nullable;

import com.norvetra.worker.lib.common.R;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.BannerInfo;

import app.cache.tools.ImageUtils;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Binds one BannerInfo into the image view that initView looks up; updateUI loads its image URL with a fixed
 * placeholder resource.
 */
public final class BannerHolder extends Holder<BannerInfo> {

  public ShapedImageView bannerImage;

  public BannerHolder(@Nullable final View itemView) {
    super(itemView);
  }

  @Override
  public void initView(@Nullable final View itemView) {
    // A null view leaves bannerImage null.
    bannerImage = (itemView == null) ? null : itemView.findViewById(R.id.mIvBannerImage);
  }

  @Override
  public void updateUI(@Nullable final BannerInfo info) {
    // Null info passes a null URL, still with the placeholder.
    ImageUtils.Companion.getLazyInstance()
      .loadWithPlaceholder(itemView.getContext(), bannerImage, info == null ? null : info.getImageUrl(),
          R.mipmap.img_banner_place_holder);
  }
}
