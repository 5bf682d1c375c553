/*
 * Reads and writes booleans in the private "app_prefs" file through the application context.
 */
package app.cache.tools

import android.content.Context
import android.content.SharedPreferences
import com.norvetra.worker.lib.common.app.App

/**
 * The app's key-value settings (one SharedPreferences file).
 */
object PrefsStore {

    private val prefs: SharedPreferences
        get() = App.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply() updates memory at once and saves to disk in the background, so the next read
        // already sees the value.
        prefs.edit().putBoolean(key, value).apply()
    }
}
