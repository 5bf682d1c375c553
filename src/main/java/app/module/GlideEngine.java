/*
 * Image loader for the picture library's ImageEngine, backed by Glide and kept as a lazily created
 * singleton (Companion.getInstance() reads a kotlin.Lazy filled from GlideEngineHolder through
 * GlideEngineLazy). Every method starts a fresh request with Glide.with(context), so each load is
 * tied to that context's lifecycle. Plain and grid loads go straight into the ImageView; folder
 * covers go through FolderImageTarget for rounded corners; the overloads that take a
 * SubsamplingScaleImageView load a Bitmap into LongImageViewTarget or LongImageCallbackTarget,
 * which decide at load time whether the image is long and which of the two views should show it.
 */
package app.module;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvetra.worker.lib.common.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GlideEngine implements ImageEngine {
    public static final Companion Companion = new Companion(null);
    public static final kotlin.Lazy<GlideEngine> instance;

    public static final kotlin.Lazy getInstanceDelegate() {
        return instance;
    }

    static {
        kotlin.Lazy<GlideEngine> lazy;
        lazy = kotlin.LazyKt.lazy(GlideEngineLazy.INSTANCE);
        instance = lazy;
    }

    /**
     * asGif decodes the source as an animated GIF and plays it in the ImageView.
     */
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(context).asBitmap().load(url).apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(new FolderImageTarget(context, imageView));
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.picture_image_placeholder)).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView subsamplingScaleImageView, OnImageCompleteCallback onImageCompleteCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(subsamplingScaleImageView, "longImageView");
        // Loading as Bitmap is required because the target needs width and height to test whether
        // the image is long.
        Glide.with(context).asBitmap().load(url).into(new LongImageCallbackTarget(onImageCompleteCallback, subsamplingScaleImageView, imageView));
    }

    /**
     * Same split between long and normal views as the overload above, but with no loading
     * callbacks.
     */
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView subsamplingScaleImageView) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(subsamplingScaleImageView, "longImageView");
        Glide.with(context).asBitmap().load(url).into(new LongImageViewTarget(subsamplingScaleImageView, imageView));
    }

    public static final class Companion {
        // registers the "instance" property reference for Kotlin reflection
        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/norvetra/worker/lib/common/module/GlideEngine;"));
        }

        public Companion() {
        }

        public final GlideEngine getInstance() {
            return (GlideEngine) GlideEngine.getInstanceDelegate().getValue();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holder class whose static initializer makes the single GlideEngine the first time
     * GlideEngineLazy reads it.
     */
    public static final class GlideEngineHolder {
        public static final GlideEngineHolder INSTANCE;
        public static final GlideEngine glideEngine;

        public final GlideEngine getGlideEngine() {
            return glideEngine;
        }

        static {
            GlideEngineHolder glideEngineHolder = new GlideEngineHolder();
            INSTANCE = glideEngineHolder;
            glideEngine = new GlideEngine();
        }
    }
}
