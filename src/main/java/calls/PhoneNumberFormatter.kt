/*
 * Reduces phone numbers to one text form for storing and comparing, builds an E.164 form for the
 * phone's country, and renders call durations. Every overload and extension ends in the
 * one-argument normalizeNumber, so a change there changes all stored and compared numbers
 * together. withCountryCode falls back to that same form when conversion fails.
 */
package calls

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Phone-number helpers: the one set of number forms the app compares and stores.
 * The plain form keeps the digits and a leading '+', dropping spaces, dashes, dots and brackets;
 * callers that want the local form then drop a leading "0".
 */
object PhoneNumberFormatter {
    /** Keeps the digits and a leading '+', dropping spaces, dashes, dots and brackets. */
    @JvmStatic
    fun normalizeNumber(number: String): String {
        // Char.isDigit accepts any Unicode decimal digit, so digits of other scripts are kept as
        // they are.
        val digits = number.filter { it.isDigit() }
        // The '+' counts only at the start, after leading whitespace: " +49 555" gives "+49555"
        // and "49+555" gives "49555".
        return if (number.trimStart().startsWith("+")) "+$digits" else digits
    }

    /** The plain form of [number]; the context is what the callers pass. */
    @JvmStatic
    fun normalizeNumber(number: String, context: Context): String = normalizeNumber(number)

    /** The form numbers are stored and compared in: the plain form. */
    @JvmStatic
    fun formatNumber(number: String, context: Context): String = normalizeNumber(number)

    /**
     * The number in E.164 form ("+" and country code) for the phone's country, e.g. "0555 0100"
     * in Germany gives "+495550100"; the plain form when it cannot be converted.
     */
    @JvmStatic
    fun withCountryCode(number: String, context: Context): String =
        PhoneNumberUtils.formatNumberToE164(number, countryIso(context)) ?: normalizeNumber(number)

    /** A call duration in seconds as "mm:ss" (or "h:mm:ss"); "0" for a call that never connected. */
    @JvmStatic
    fun formatDuration(seconds: Long, context: Context): String {
        if (seconds <= 0L) return "0"
        val h = seconds / 3600
        // % and / group left to right, which leaves the minutes past whole hours: 3725 s gives 1,
        // 2 and 5, shown as "1:02:05", and 125 s gives "02:05".
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        return if (h > 0) String.format(Locale.ENGLISH, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.ENGLISH, "%02d:%02d", m, s)
    }

    /** Same as [formatDuration]: "0" for no talk time, else the duration text. */
    @JvmStatic
    fun formatMinutes(seconds: Long, context: Context): String = formatDuration(seconds, context)

    /** The phone's country (network, then SIM, then locale), upper case, e.g. "DE". */
    @JvmStatic
    fun countryIso(context: Context): String {
        // The nullable cast lets a missing telephony service skip straight to the locale.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val iso = tm?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: tm?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        // Locale.ROOT keeps the letters stable under locales with special case rules, such as
        // Turkish.
        return iso.uppercase(Locale.ROOT)
    }
}

/** The plain-string normaliser as an extension: `number.normalize()`. */
fun String.normalize(): String = PhoneNumberFormatter.normalizeNumber(this)

/** `number.toSimpleNumber()` (ContactViewModel): the plain form. */
fun String.toSimpleNumber(): String = PhoneNumberFormatter.normalizeNumber(this)

/** `number.normalizePhoneNumber()` (CallViewModel): the plain form. */
fun String.normalizePhoneNumber(): String = PhoneNumberFormatter.normalizeNumber(this)

/** `normalizeNumber(phone, activity)` (ContactViewModel) as a top-level function. */
fun normalizeNumber(number: String, context: Context): String = PhoneNumberFormatter.normalizeNumber(number)
