/*
 * Wraps Glide to load images from paths or resource IDs into ImageViews or into a Bitmap callback.
 * All loads share one RequestOptions and use the default placeholder from ResourceDefaults as the
 * placeholder and error image unless one is passed in. The view-loading methods cross-fade over
 * fadeDuration milliseconds and do nothing when the view is null. The shared instance is created
 * by ImageUtils.Holder on first use, through the lazy value that ImageUtilsProvider fills and
 * Companion.getLazyInstance reads.
 */
package app.cache.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import app.listener.BitmapLoadListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @description 图片加载工具类
 */
public final class ImageUtils {

    /**
     * Companion.getLazyInstance, lazyInstance and Holder.imageUtils all resolve to the same single
     * ImageUtils.
     */
    public static final ImageUtils.Companion Companion = new ImageUtils.Companion(null);

    /**
     * Set in the static block with Kotlin's lazy, which by default computes the value once under a
     * lock.
     */
    public static final Lazy<ImageUtils> lazyInstance;

    public static final Lazy<ImageUtils> getLazyInstance() {
        return lazyInstance;
    }

    public final int fadeDuration = 500;

    /**
     * Shared by every load call; each call applies a placeholder and error image to it before
     * loading.
     */
    public RequestOptions requestOptions;

    public ImageUtils() {
        // requestOptions is still null at this point, so this builds the options with the default
        // placeholder.
        requestOptions = buildRequestOptions(ResourceDefaults.INSTANCE.getPlaceholder());
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        // Intrinsic width and height must be positive, or Bitmap.createBitmap throws; drawables
        // with no intrinsic size report -1.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // An opacity of -1 is PixelFormat.OPAQUE, so opaque drawables use RGB_565 and all others
        // use ARGB_8888 to keep alpha.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, so the bounds are set to the full bitmap
        // before drawing.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    public final void loadBitmap(Context context, String path, BitmapLoadListener listener) {
        DrawableTarget target = new DrawableTarget(listener, this);
        // The listener is called through DrawableTarget once Glide delivers the drawable.
        Glide.with(context).load(path).apply(requestOptions.placeholder(ResourceDefaults.INSTANCE.getPlaceholder()).error(ResourceDefaults.INSTANCE.getPlaceholder())).into(target);
    }

    /**
     * Builds the options only when none exist yet; later calls return the existing object and
     * ignore placeholder. The options skip the disk cache and load at high priority.
     */
    public final RequestOptions buildRequestOptions(int placeholder) {
        if (requestOptions == null) {
            requestOptions = (new RequestOptions()).placeholder(placeholder).error(placeholder).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        return requestOptions;
    }

    public final Target<?> loadWithCrossFade(Context context, ImageView view, String path) {
        return view == null ? null : Glide.with(context).load(path).apply(requestOptions.placeholder(ResourceDefaults.INSTANCE.getPlaceholder()).error(ResourceDefaults.INSTANCE.getPlaceholder())).transition(DrawableTransitionOptions.withCrossFade(fadeDuration)).into(view);
    }

    public final Target<?> loadWithPlaceholder(Context context, ImageView view, String path, int placeholder) {
        return view == null ? null : Glide.with(context).load(path).apply(requestOptions.placeholder(placeholder).error(placeholder)).transition(DrawableTransitionOptions.withCrossFade(fadeDuration)).into(view);
    }

    public final void loadResIdWithPlaceholder(Context context, ImageView view, int resId, int placeholder) {
        if (view != null) {
            Glide.with(context).load(resId).apply(requestOptions.placeholder(placeholder).error(placeholder)).transition(DrawableTransitionOptions.withCrossFade(fadeDuration)).into(view);
        }

    }

    public final void loadResId(Context context, ImageView view, Integer resId) {
        if (view == null){
            return ;
        }
        // A null resId is passed on as 0.
        loadResIdWithPlaceholder(context, view, resId == null ? 0 : resId.intValue(), ResourceDefaults.INSTANCE.getPlaceholder());

    }

    /**
     * imageUtils is created when Holder is first initialised, which ImageUtilsProvider triggers.
     */
    public static final class Holder {
        public static final ImageUtils.Holder instance = new ImageUtils.Holder();
        public static final ImageUtils imageUtils = new ImageUtils();

        public final ImageUtils getImageUtils() {
            return imageUtils;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Reading the lazy value runs ImageUtilsProvider on first access and returns the same
         * instance after that.
         */
        public final ImageUtils getLazyInstance() {
            return ImageUtils.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        lazyInstance = LazyKt.lazy(ImageUtilsProvider.INSTANCE);
    }
}
