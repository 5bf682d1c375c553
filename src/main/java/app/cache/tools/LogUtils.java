/*
 * Both methods ignore their arguments, so every call to them produces no log output.
 */
package app.cache.tools;

/**
 * 日志工具类
 *
 */
public final class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();

    public static void logVerbose(String TAG, Object msg) {
        // 不输出日志
    }

    public static void logDebug(String TAG, Object msg) {
        // 不输出日志
    }
}
