package app.module;

import g.w.c.a;
import g.w.d.m;

/**
 * Supplier passed to the instance delegate. It returns the holder's single GlideEngine.
 */
public final class GlideEngineLazy extends m<GlideEngine> implements a<GlideEngine> {
    public static final GlideEngineLazy INSTANCE = new GlideEngineLazy();

    @Override
    public final GlideEngine invoke() {
        return GlideEngine.GlideEngineHolder.INSTANCE.getGlideEngine();
    }

    public GlideEngineLazy() {
        super(0);
    }
}
