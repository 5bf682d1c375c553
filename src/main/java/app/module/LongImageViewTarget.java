package app.module;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide target that shows a loaded bitmap either in a zoomable SubsamplingScaleImageView, when the
 * bitmap's size counts as a long image, or in the plain ImageView, hiding the other view each
 * time. GlideEngine's four-argument loadImage uses it; it has no loading callback.
 */
public final class LongImageViewTarget extends ImageViewTarget<Bitmap> {
    private final ImageView imageView;
    private final SubsamplingScaleImageView longImageView;

    public LongImageViewTarget(SubsamplingScaleImageView subsamplingScaleImageView, ImageView imageView2) {
        super(imageView2);
        this.longImageView = subsamplingScaleImageView;
        this.imageView = imageView2;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // A null bitmap changes nothing: both views keep their current visibility and content.
        if (bitmap != null) {
            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two views shows the
            // bitmap.
            this.longImageView.setVisibility(isLongImg ? 0 : 8);
            this.imageView.setVisibility(isLongImg ? 8 : 0);
            if (isLongImg) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                // Zoom and pan are turned on before the image is set, and each image starts from
                // the same fixed view state.
                this.longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                return;
            }
            // Reached only for images that are not long; the subsampling view has already been
            // hidden.
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
