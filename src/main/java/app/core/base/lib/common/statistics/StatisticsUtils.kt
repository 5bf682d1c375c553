package app.core.base.lib.common.statistics

import android.content.Context
import android.util.Log

/**
 * Counts user actions (e.g. "talent_cancel_sign_up", "employer_cancel_complaint"). No analytics SDK is
 * built in, so an event is only written to the log under the tag "Statistics".
 */
object StatisticsUtils {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String) {
        Log.i("Statistics", eventId)
    }
}
