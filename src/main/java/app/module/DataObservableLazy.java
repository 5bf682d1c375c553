package app.module;

import g.w.c.a;
import g.w.d.m;

/**
 * Supplier passed to the instance delegate. It always returns the holder's single DataObservable.
 */
public final class DataObservableLazy extends m<DataObservable> implements a<DataObservable> {
    public static final DataObservableLazy INSTANCE = new DataObservableLazy();

    @Override
    public final DataObservable invoke() {
        return DataObservable.DataObservableHolder.INSTANCE.getDataObservable();
    }

    public DataObservableLazy() {
        super(0);
    }
}
