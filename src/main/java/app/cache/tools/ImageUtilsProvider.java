/*
 * Kotlin lambda used to initialise ImageUtils.lazyInstance; it returns the instance held by
 * ImageUtils.Holder.
 */
package app.cache.tools;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageUtilsProvider extends Lambda<ImageUtils> implements Function0<ImageUtils> {
    public static final ImageUtilsProvider INSTANCE = new ImageUtilsProvider();

    @Override
    public final ImageUtils invoke() {
        return ImageUtils.Holder.instance.getImageUtils();
    }

    public ImageUtilsProvider() {
        // 0 is the lambda's arity: invoke takes no arguments.
        super(0);
    }
}
