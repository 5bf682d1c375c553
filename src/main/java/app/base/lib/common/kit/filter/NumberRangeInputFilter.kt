/*
 * Each edit is checked by building the text it would produce; empty text is accepted, and anything
 * else must parse as an Int within min and max. Text such as "-", "1.5" or a number beyond Int
 * range is rejected by returning the empty string.
 */
package app.base.lib.common.kit.filter

import android.text.InputFilter
import android.text.Spanned

/** Lets through only a whole number that stays within [min, max]. */
class NumberRangeInputFilter : InputFilter {
    private var max = Double.MAX_VALUE
    private var min = 0

    fun setMax(max: Double) {
        this.max = max
    }

    fun setMin(min: Int) {
        this.min = min
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value >= min && value <= max) null else ""
    }
}
