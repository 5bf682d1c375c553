/*
 * Zero-argument Kotlin function used as the lazy initializer for DownloadModule.instance; each
 * invoke returns the holder's single DownloadModule.
 */
package app.module;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadModuleLazy extends Lambda<DownloadModule> implements Function0<DownloadModule> {
    public static final DownloadModuleLazy INSTANCE = new DownloadModuleLazy();

    @Override
    public final DownloadModule invoke() {
        return DownloadModule.DownloadModuleHolder.INSTANCE.getDownloadModule();
    }

    public DownloadModuleLazy() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }
}
