/*
 * Lazily created singleton for app update downloads, built the same way as the other modules here:
 * Companion.getInstance() evaluates a kotlin.Lazy whose initializer, DownloadModuleLazy, returns
 * the object made by DownloadModuleHolder's static initializer. checkLatestVersion hands the
 * version data and a DownloadListener to a new LatestVersionTask, which reports through that
 * listener. isFileDownloaded is a separate check on the local file system that callers can use to
 * decide whether a file recorded in a ProgressInfo is already on disk.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;

import app.listener.DownloadListener;
import com.norvetra.worker.lib.common.data.ProgressInfo;
import com.norvetra.worker.lib.coremodel.data.bean.LatestVersionData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.io.File;

public final class DownloadModule {
    public static final Companion Companion = new Companion(null);
    public static final kotlin.Lazy<DownloadModule> instance;

    public static final kotlin.Lazy getInstanceDelegate() {
        return instance;
    }

    static {
        kotlin.Lazy<DownloadModule> lazy;
        lazy = kotlin.LazyKt.lazy(DownloadModuleLazy.INSTANCE);
        instance = lazy;
    }

    public static final class Companion {
        // registers the "instance" property reference for Kotlin reflection
        static {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lcom/norvetra/worker/lib/common/module/DownloadModule;"));
        }

        public Companion() {
        }

        public final DownloadModule getInstance() {
            return (DownloadModule) DownloadModule.getInstanceDelegate().getValue();
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only context and listener are checked for null; latestVersionData is passed on unchecked and
     * may be null.
     */
    public final void checkLatestVersion(Context context, LatestVersionData latestVersionData, DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(downloadListener, "listener");
        // A new task object is made on each call, and its execute gets a one-element array holding
        // the version data.
        new LatestVersionTask(context, downloadListener).execute(new LatestVersionData[]{latestVersionData});
    }

    /**
     * Returns true only when a ProgressInfo is given, its file path is non-empty and that path
     * exists on disk.
     */
    public final boolean isFileDownloaded(ProgressInfo progressInfo) {
        if (progressInfo == null) {
            return false;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing path gives false instead of
        // building a File from null.
        if (TextUtils.isEmpty(progressInfo.getFilePath())) {
            return false;
        }
        // File.exists is true for any existing path, a directory included, and says nothing about
        // whether the file is complete.
        return new File(progressInfo.getFilePath()).exists();
    }

    /**
     * Holder class whose static initializer builds the single DownloadModule the first time
     * DownloadModuleLazy reads it.
     */
    public static final class DownloadModuleHolder {
        public static final DownloadModuleHolder INSTANCE;
        public static final DownloadModule downloadModule;

        public final DownloadModule getDownloadModule() {
            return downloadModule;
        }

        static {
            DownloadModuleHolder downloadModuleHolder = new DownloadModuleHolder();
            INSTANCE = downloadModuleHolder;
            downloadModule = new DownloadModule();
        }
    }
}
