package app.cache.tools

/**
 * Hides the middle of a phone number: "13812345678" -> "138****5678". Numbers shorter than
 * seven digits are returned as they are.
 */
object PhoneMasker {

    @JvmStatic
    fun mask(phone: String?): String {
        if (phone == null || phone.length < 7) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }
}
