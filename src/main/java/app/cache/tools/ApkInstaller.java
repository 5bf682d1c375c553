/*
 * Opens the system installer for an APK by sending an ACTION_VIEW intent carrying the file's URI
 * and the APK MIME type.
 */
package app.cache.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkInstaller {
    public static final ApkInstaller instance = new ApkInstaller();

    public final void installApk(Context context, File file) {
        Intent intent = new Intent("android.intent.action.VIEW");
        String authority = context.getPackageName() + ".provider";
        // From API 24 plain file URIs cannot be passed to other apps, so a FileProvider URI is
        // used instead; its authority must match a provider declared as the package name plus
        // ".provider".
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read that URI.
        intent.addFlags(1);
        context.startActivity(intent);
    }
}
