/*
 * Deletes and measures the app's private cache, shared preferences and databases directories, plus
 * the external cache directory when external storage is mounted. clearAllCache and
 * getTotalCacheSize cover the same four locations: the first passes each to the recursive
 * deleteDir, and the second sums getDirSize over them and hands the byte total to formatSize. The
 * class keeps no state, and INSTANCE is the one shared object callers use.
 */
package app.cache.tools;

import android.content.Context;
import android.os.Environment;


import java.io.File;
import java.math.BigDecimal;

public final class CacheCleaner {
    public static final CacheCleaner INSTANCE;
    static {
        CacheCleaner cacheCleaner = new CacheCleaner();
        INSTANCE = cacheCleaner;
    }

    public final void clearSharedPrefs(Context context) {
        // The path is built by hand as /data/data/<package>/shared_prefs, because Context offers
        // no getter for this directory.
        deleteDir(new File("/data/data/" + context.getPackageName()+"/shared_prefs"));
    }


    public final void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        clearSharedPrefs(context);
        clearDatabases(context);
        if ("mounted".equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    public final void clearDatabases(Context context) {
        deleteDir(new File("/data/data/" + context.getPackageName() + "/databases"));
    }

    /**
     * Deletes depth-first, removing children before their parent, because File.delete fails on a
     * non-empty directory. A plain file skips the loop and is deleted directly, and a null
     * argument returns false.
     */
    public final boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            int i = 0;
            int count = children.length;
            while (i < count) {
                int i2 = i + 1;
                if (!deleteDir(new File(file, children[i]))) {
                    // The first child that cannot be deleted stops the walk, so its remaining
                    // siblings and the parent are left in place.
                    return false;
                }
                i = i2;
            }
        }
        return file == null ? false : file.delete();
    }

    public final long getDatabasesSize(Context context) {
        try {
            return getDirSize(new File("/data/data/" + context.getPackageName() + "/databases"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sums the lengths of regular files and recurses into subdirectories. If listing fails, it
     * returns the partial total so far and does not throw.
     */
    public final long getDirSize(File file) throws Exception {
        long j = 0;
        try {
            File[] fileArr = file.listFiles();
            int i = 0;
            // This holds the last index, not the count, so with 3 entries the loop exits once i2
            // reaches 3.
            int length = fileArr.length-1;
            if (length >= 0) {
                while (true) {
                    int i2 = i + 1;
                    j += fileArr[i].isDirectory() ? getDirSize(fileArr[i]) : fileArr[i].length();
                    if (i2 > length) {
                        return j;
                    }
                    i = i2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return j;
        }
        return j;
    }

    /**
     * Divides by 1024 once for each unit step. Rounding mode 4 is half-up, so 1536 bytes gives 1.5
     * and then "1.50KB", while anything under 1024 bytes gives "0KB".
     */
    public final String formatSize(double d) {
        double d2 = d / 1024.0d;
        if (d2 < 1.0d) {
            return "0KB";
        }
        double d3 = d2 / 1024.0d;
        if (d3 < 1.0d) {
            return new BigDecimal(Double.toString(d2)).setScale(2, 4).toPlainString() + "KB";
        }
        double d4 = d3 / 1024.0d;
        if (d4 < 1.0d) {
            return new BigDecimal(Double.toString(d3)).setScale(2, 4).toPlainString() + "MB";
        }
        double d5 = d4 / 1024.0d;
        return d5 < 1.0d ? new BigDecimal(Double.toString(d4)).setScale(2, 4).toPlainString() + "GB" : new BigDecimal(d5).setScale(2, 4).toPlainString() + "TB";
    }

    public final long getSharedPrefsSize(Context context) {
        try {
            return getDirSize(new File("/data/data/" + context.getPackageName() + "/shared_prefs"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final String getTotalCacheSize(Context context) throws Exception {
        // The prefs and databases helpers rethrow any failure unchecked through sneakyThrow.
        long dirSize = getDirSize(context.getCacheDir()) + getSharedPrefsSize(context) + getDatabasesSize(context);
        if ("mounted".equals(Environment.getExternalStorageState())) {
            dirSize += getDirSize(context.getExternalCacheDir());
        }
        return formatSize((double)dirSize);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
