package app.module;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Observable;

/**
 * Process-wide java.util.Observable, created lazily. The first Companion.getInstance() call
 * evaluates the kotlin.Lazy in instance, whose initializer DataObservableLazy reads
 * DataObservableHolder; loading that holder class builds the one DataObservable. Later calls get
 * the cached value from the Lazy. Observers register and are notified through the inherited
 * Observable methods, so every part of the app that uses getInstance() shares the same observer
 * list.
 */
public final class DataObservable extends Observable {
    public static final Companion Companion = new Companion(null);
    /**
     * Built by kotlin.LazyKt.lazy with no mode argument, so the first evaluation is synchronized
     * and runs the initializer only once.
     */
    public static final kotlin.Lazy<DataObservable> instance;

    public static final kotlin.Lazy getInstanceDelegate() {
        return instance;
    }

    static {
        kotlin.Lazy<DataObservable> lazy;
        lazy = kotlin.LazyKt.lazy(DataObservableLazy.INSTANCE);
        instance = lazy;
    }

    public static final class Companion {
        // registers the "instance" property reference for Kotlin reflection
        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/norvetra/worker/lib/common/module/DataObservable;"));
        }

        public Companion() {
        }

        /**
         * The cast is needed because getInstanceDelegate exposes the raw kotlin.Lazy type, so getValue
         * yields Object.
         */
        public final DataObservable getInstance() {
            return (DataObservable) DataObservable.getInstanceDelegate().getValue();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holder whose static initializer creates the single DataObservable when the class is first
     * used; Lazy and holder both defer creation until first access.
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
