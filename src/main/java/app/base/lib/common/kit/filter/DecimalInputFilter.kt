package app.base.lib.common.kit.filter

import android.text.InputFilter
import android.text.Spanned

/** Lets through only a number with at most intDigits digits before the point and decimals after it. */
class DecimalInputFilter(private val intDigits: Int, private val decimals: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val pattern = Regex("^\\d{0,$intDigits}(\\.\\d{0,$decimals})?$")
        return if (result.matches(pattern)) null else ""
    }
}
