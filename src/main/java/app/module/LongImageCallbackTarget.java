/*
 * Glide target that shows a loaded bitmap in one of two views: a zoomable
 * SubsamplingScaleImageView for long images, or a plain ImageView for all others. It also tells an
 * optional OnImageCompleteCallback when to show and hide a loading indicator: show on start, hide
 * on failure or on delivery. GlideEngine's five-argument loadImage creates it; LongImageViewTarget
 * is the same logic without the callback.
 */
package app.module;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class LongImageCallbackTarget extends ImageViewTarget<Bitmap> {
    private final OnImageCompleteCallback callback;
    private final ImageView imageView;
    private final SubsamplingScaleImageView longImageView;

    /**
     * Hides the loading indicator on failure; the null check lets callers pass no callback.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        OnImageCompleteCallback onImageCompleteCallback = this.callback;
        if (onImageCompleteCallback != null) {
            onImageCompleteCallback.onHideLoading();
        }
    }

    /**
     * Shows the loading indicator when the request starts, after the parent class handles the
     * start placeholder.
     */
    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        OnImageCompleteCallback onImageCompleteCallback = this.callback;
        if (onImageCompleteCallback != null) {
            onImageCompleteCallback.onShowLoading();
        }
    }

    public LongImageCallbackTarget(OnImageCompleteCallback onImageCompleteCallback, SubsamplingScaleImageView subsamplingScaleImageView, ImageView imageView2) {
        // The ImageView is the Glide target view; the long-image view is only switched on when a
        // long bitmap arrives.
        super(imageView2);
        this.callback = onImageCompleteCallback;
        this.longImageView = subsamplingScaleImageView;
        this.imageView = imageView2;
    }

    /**
     * Hides the loading indicator first, before the null check, so it is hidden even when the
     * bitmap is null; a null bitmap leaves both views as they were.
     */
    @Override
    public void setResource(Bitmap bitmap) {
        OnImageCompleteCallback onImageCompleteCallback = this.callback;
        if (onImageCompleteCallback != null) {
            onImageCompleteCallback.onHideLoading();
        }
        if (bitmap != null) {
            // The long-image test uses only the bitmap's width and height; one answer decides both
            // views' visibility and the display path.
            boolean isLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
            // 0 and 8 are View.VISIBLE and View.GONE, so only one view is ever shown; the other
            // gives up its layout space.
            this.longImageView.setVisibility(isLongImg ? 0 : 8);
            this.imageView.setVisibility(isLongImg ? 8 : 0);
            if (isLongImg) {
                // Long images get pinch, quick-scale and pan gestures so the user can scroll
                // through the full height.
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                // Each long image opens from the same fixed starting state, no matter how a
                // previous image was scaled or scrolled.
                this.longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                // Returns early so the long bitmap is not also set on the hidden ImageView.
                return;
            }
            this.imageView.setImageBitmap(bitmap);
        }
    }
}
