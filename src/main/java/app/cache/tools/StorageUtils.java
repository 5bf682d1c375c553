/*
 * Picks a base storage directory by API level and creates a "flash" folder under it.
 */
package app.cache.tools;

import android.os.Build;
import android.os.Environment;

import com.norvetra.worker.lib.common.app.App;

import java.io.File;

public final class StorageUtils {
    public static final StorageUtils instance = new StorageUtils();

    /**
     * @return 存储路径
     */
    public final String getStoragePath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();

        // From API 29 the app-specific external files directory is used instead; it is null when
        // external storage is unavailable, and the path is then null.
        if (Build.VERSION.SDK_INT >= 29) {
            File f = App.Companion.get().getExternalFilesDir(null);
            path = f == null ? null : f.getAbsolutePath();
        }

        return path;
    }

    /**
     * @return 项目根目录
     */
    public final File getAppDir() {
        File dir = new File(getStoragePath() + File.separator + "flash");
        if (!dir.exists()) {
            // mkdir creates only the last path level, so the base directory must already exist.
            dir.mkdir();
        }
        return dir;
    }
}
