package app.cache.tools

import android.app.Activity
import app.core.base.lib.common.util.NavigationUtils

/**
 * IM (instant messaging) helper: opens the one-to-one chat with an IM account. The chat screen
 * opens the IM session itself.
 */
object ImHelper {

    @JvmStatic
    fun startChat(activity: Activity, imAccid: String?) {
        if (imAccid.isNullOrEmpty()) return
        NavigationUtils.openImChat(activity, imAccid)
    }
}
