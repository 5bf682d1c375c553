package app.cache.tools

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts a small icon (rating, rank, "urgent" badge) at the start of a label; 0 removes it.
 */
object LabelIconUtil {

    @JvmStatic
    fun setLabelIcon(context: Context, view: TextView?, @DrawableRes iconRes: Int) {
        val icon = if (iconRes == 0) null else ContextCompat.getDrawable(context, iconRes)
        view?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
