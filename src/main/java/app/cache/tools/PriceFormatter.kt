package app.cache.tools

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money amounts for display: rounded half up, at most [scale] decimals without trailing zeros
 * ("12.5", "3", "0.07"); a missing amount shows as "0".
 * [MoneyFormatter] is the name most list rows and detail screens reach it by.
 */
object PriceFormatter {

    @JvmField
    val MoneyFormatter: PriceFormatter = this

    @JvmStatic
    @JvmOverloads
    fun format(amount: Number?, scale: Int = 2): String =
        BigDecimal.valueOf(round(amount?.toDouble() ?: 0.0, scale)).stripTrailingZeros().toPlainString()

    /** Exactly [scale] decimals ("7.0", "12.50"). */
    @JvmStatic
    fun formatPrecision(amount: Double, scale: Int): String =
        BigDecimal.valueOf(amount).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun round(amount: Double, scale: Int): Double =
        BigDecimal.valueOf(amount).setScale(scale, RoundingMode.HALF_UP).toDouble()

    /** The amount as it is charged or paid, in yuan with at most two decimals. */
    @JvmStatic
    fun getActualPrice(amount: Double): String = format(amount)
}
