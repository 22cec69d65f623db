/*
 * Gathers Java-callable static aliases that forward to top-level functions and to
 * PhoneNumberFormatter. Six number aliases all run normalizeNumber, and seven SIM-chooser aliases
 * all run showSimPickerDialog with the same four arguments. restart and restartApp write the
 * contacts-read time, and getWhatsAppNumbers filters a number list through CallUtils. The object
 * holds no state beyond the empty values list, so its methods may be called in any order.
 */
package app.calls

import android.app.Activity
import android.content.Context
import calls.PhoneNumberFormatter
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMCard

/**
 * The name callers use for several helpers that live elsewhere: the number forms
 * (PhoneNumberFormatter), the SIM chooser, the contacts-read time and the SIM list
 * (DialerUtilsKt). Each member hands over to its home.
 */
object AppRestarter {
    /** Read by WallpapersActivity into a local it does not use. */
    @JvmField
    val values: List<String> = emptyList()

    /**
     * Every number alias yields exactly what normalizeNumber yields, so two aliases given the same
     * input return equal strings.
     */
    @JvmStatic fun normalizeNumber(number: String): String = PhoneNumberFormatter.normalizeNumber(number)
    @JvmStatic fun normalize(number: String): String = PhoneNumberFormatter.normalizeNumber(number)
    @JvmStatic fun cleanNumber(number: String): String = PhoneNumberFormatter.normalizeNumber(number)
    @JvmStatic fun toLocalNumber(number: String): String = PhoneNumberFormatter.normalizeNumber(number)
    @JvmStatic fun formatNumber(number: String): String = PhoneNumberFormatter.normalizeNumber(number)
    @JvmStatic fun simplifyNumber(number: String): String = PhoneNumberFormatter.normalizeNumber(number)

    // The SIM chooser in its Java "$default" shape: (activity, false, callback, 1).
    @JvmStatic fun showSimPicker(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    @JvmStatic fun showSimSelector(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    @JvmStatic fun showSimChooser(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    @JvmStatic fun withSimChoice(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    @JvmStatic fun startCallWithSim(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    /**
     * JvmName gives this the JVM name restart$default so Java callers that use that name compile;
     * the mask is forwarded unchanged to showSimPickerDialog and not interpreted here.
     */
    @JvmStatic @JvmName("restart\$default")
    fun restartDefault(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)
    @JvmStatic @JvmName("restartApp\$default")
    fun restartAppDefault(activity: Activity, flag: Boolean, onSelected: (SIMAccount) -> Unit, mask: Int) =
        showSimPickerDialog(activity, flag, onSelected, mask)

    // restart(ctx, -1L) / restartApp(ctx, -1L): set the last contacts read time, so the next
    // read takes every contact again.
    @JvmStatic fun restart(context: Context, time: Long) = saveLastUpdateTime(context, time)
    @JvmStatic fun restartApp(context: Context, time: Long) = saveLastUpdateTime(context, time)
    /**
     * Qualified with app.calls so the call reaches the top-level function rather than recursing
     * into this member of the same name.
     */
    @JvmStatic fun getLastUpdateTime(context: Context): Long = app.calls.getLastUpdateTime(context)
    @JvmStatic fun saveLastUpdateTime(context: Context, time: Long) = app.calls.saveLastUpdateTime(context, time)

    /**
     * Delegates to the top-level getSimCards; the qualifier keeps it from calling this member
     * again.
     */
    @JvmStatic fun getSimCards(context: Context): List<SIMCard> = app.calls.getSimCards(context)

    /** The numbers of [numbers] that belong to a WhatsApp contact on the phone. */
    @JvmStatic
    fun getWhatsAppNumbers(numbers: List<NumberModel>, context: Context): ArrayList<String> {
        // Numbers are checked one by one in list order; duplicates stay duplicated and an empty
        // input yields an empty list. Each check asks CallUtils separately, so the cost grows with
        // the list length.
        val result = ArrayList<String>()
        for (model in numbers) {
            if (CallUtils.isWhatsAppContact(context, model.number)) result.add(model.number)
        }
        return result
    }
}
