package calls

/**
 * Phone-number helpers (APPGAPS B1). Only what the Room side needs so far: the plain-string
 * normaliser that Contacts.getSimpleNumber() uses.
 */
object PhoneNumberFormatter {
    /** Keeps the digits and a leading '+', dropping spaces, dashes, dots and brackets. */
    @JvmStatic
    fun normalizeNumber(number: String): String {
        val digits = number.filter { it.isDigit() }
        return if (number.trimStart().startsWith("+")) "+$digits" else digits
    }
}

/** The plain-string normaliser as an extension: `number.normalize()`. */
fun String.normalize(): String = PhoneNumberFormatter.normalizeNumber(this)
