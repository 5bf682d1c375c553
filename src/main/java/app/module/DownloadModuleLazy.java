package app.module;

import g.w.c.a;
import g.w.d.m;

/**
 * Supplier passed to the instance delegate. It always returns the holder's single DownloadModule.
 */
public final class DownloadModuleLazy extends m<DownloadModule> implements a<DownloadModule> {
    public static final DownloadModuleLazy INSTANCE = new DownloadModuleLazy();

    @Override
    public final DownloadModule invoke() {
        return DownloadModule.DownloadModuleHolder.INSTANCE.getDownloadModule();
    }

    public DownloadModuleLazy() {
        super(0);
    }
}
