/*
 * Reads colours, dimensions and strings through App.get(), the application context, so callers
 * need no activity. An unknown id throws Resources.NotFoundException.
 */
package app.cache.tools

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.norvetra.worker.lib.common.app.App

/**
 * Reads colours, dimensions and texts from the application's resources.
 */
object ColorHelper {

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(App.get(), resId)

    /**
     * This returns the dimension in pixels as a float, already scaled for the screen.
     */
    @JvmStatic
    fun getDimension(@DimenRes resId: Int): Float = App.get().resources.getDimension(resId)

    /**
     * Same result as getDimension.
     */
    @JvmStatic
    fun getDimen(@DimenRes resId: Int): Float = getDimension(resId)

    /**
     * The size is rounded to a whole pixel count, and it is at least 1 for any nonzero size.
     */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int = App.get().resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getString(@StringRes resId: Int): String = App.get().getString(resId)

    @JvmStatic
    fun getStringArray(@ArrayRes resId: Int): Array<String> = App.get().resources.getStringArray(resId)
}
