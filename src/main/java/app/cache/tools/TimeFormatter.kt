package app.cache.tools

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The time label of a chat message or conversation: "HH:mm" today, "昨天 HH:mm" yesterday,
 * "MM-dd HH:mm" earlier this year, "yyyy-MM-dd" before that. A missing time shows nothing.
 */
object TimeFormatter {

    @JvmStatic
    fun showTime(view: TextView?, timeMillis: Long?) {
        view?.text = if (timeMillis == null || timeMillis <= 0) "" else format(timeMillis, System.currentTimeMillis())
    }

    @JvmStatic
    fun format(timeMillis: Long, nowMillis: Long): String {
        val time = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val now = Calendar.getInstance().apply { timeInMillis = nowMillis }
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val pattern = when {
            sameDay(time, now) -> "HH:mm"
            sameDay(time, yesterday) -> "昨天 HH:mm"
            time.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "MM-dd HH:mm"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(timeMillis))
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
