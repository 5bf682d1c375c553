/*
 * Zero-argument Kotlin function used as the lazy initializer for DataObservable.instance; every
 * invoke returns the one object held in DataObservableHolder.
 */
package app.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataObservableLazy extends Lambda<DataObservable> implements Function0<DataObservable> {
    public static final DataObservableLazy INSTANCE = new DataObservableLazy();

    @Override
    public final DataObservable invoke() {
        return DataObservable.DataObservableHolder.INSTANCE.getDataObservable();
    }

    public DataObservableLazy() {
        // Zero is the arity, matching the no-argument invoke of Function0.
        super(0);
    }
}
