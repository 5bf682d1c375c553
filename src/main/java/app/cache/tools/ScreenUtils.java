/*
 * Converts dp to pixels and reports the screen size from display metrics that are read once, when
 * the class loads, from the application's resources.
 */
package app.cache.tools;

import android.content.Context;
import android.util.DisplayMetrics;

import com.norvetra.worker.lib.common.app.App;

public final class ScreenUtils {
    public static final ScreenUtils INSTANCE = new ScreenUtils();

    public static DisplayMetrics displayMetrics = App.Companion.get().getResources().getDisplayMetrics();

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, which gives 28.
        return (int)(dpValue * scale + 0.5F);
    }

    public static int getScreenHeight() {
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        return displayMetrics.widthPixels;
    }
}
