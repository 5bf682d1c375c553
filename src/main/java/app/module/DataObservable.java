package app.module;

import g.w.d.t;
import g.w.d.x;

import java.util.Observable;

/**
 * Process-wide single observable. Obtain it through Companion.getInstance(), which resolves
 * through the DataObservableLazy supplier.
 */
public final class DataObservable extends Observable {
    public static final Companion Companion = new Companion(null);
    public static final g.e_2<DataObservable> instance;

    public static final g.e_2 getInstanceDelegate() {
        return instance;
    }

    static {
        g.e_2<DataObservable> lazy;
        lazy = g.f_2.a(DataObservableLazy.INSTANCE);
        instance = lazy;
    }

    public static final class Companion {
        // registers the "instance" property reference for Kotlin reflection
        static {
            x.f(new t(x.b(Companion.class), "instance", "getInstance()Lcom/norvetra/worker/lib/common/module/DataObservable;"));
        }

        public Companion() {
        }

        /**
         * The cast is needed because getInstanceDelegate exposes the raw g.e_2 type, so getValue
         * yields Object.
         */
        public final DataObservable getInstance() {
            return (DataObservable) DataObservable.getInstanceDelegate().getValue();
        }

        public Companion(g.w.d.g_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The JVM initializes this holder class on first access, so the single DataObservable is
     * created exactly once.
     */
    public static final class DataObservableHolder {
        public static final DataObservableHolder INSTANCE;
        public static final DataObservable dataObservable;

        public final DataObservable getDataObservable() {
            return dataObservable;
        }

        static {
            DataObservableHolder dataObservableHolder = new DataObservableHolder();
            INSTANCE = dataObservableHolder;
            dataObservable = new DataObservable();
        }
    }
}
