/*
 * Zero-argument Kotlin function used as the lazy initializer for GlideEngine.instance, returning
 * the holder's single engine.
 */
package app.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlideEngineLazy extends Lambda<GlideEngine> implements Function0<GlideEngine> {
    public static final GlideEngineLazy INSTANCE = new GlideEngineLazy();

    @Override
    public final GlideEngine invoke() {
        return GlideEngine.GlideEngineHolder.INSTANCE.getGlideEngine();
    }

    public GlideEngineLazy() {
        super(0);
    }
}
