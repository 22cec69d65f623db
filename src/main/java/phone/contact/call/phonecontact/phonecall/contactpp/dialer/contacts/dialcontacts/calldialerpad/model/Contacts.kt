/*
 * Models one address-book contact. Names, numbers and timestamps come through the constructor, and
 * the detail models are attached afterwards as mutable properties. getTimeValue uses the two
 * calendar helpers to turn an added-time string into a Today, Yesterday or date label.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

import android.content.Context

import calls.PhoneNumberFormatter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.AddressModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EmailModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.EventModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.RelationModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WebsiteModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.WorkInfoModel

class Contacts(
    var id: Int,
    var display_name: String,
    var display_name_alternate: String,
    var first_name: String = "",
    var middle_name: String = "",
    var surname: String = "",
    var number: String,
    var email: String,
    var dob: String,
    var photoUri: String,
    var isFav: Boolean = false,
    var isEmergency: Boolean = false,
    var recentViewTime: String = "",
    var addedTime: String = "",
    var _ID: String = "",
    var numberList: List<NumberModel>? = null,
    var numbers: String = "",
    var numberSimple: String = "",
    var normalizeNumber: String = "",
) {
    /**
     * These detail properties are not constructor parameters, so a clone starts with all of them
     * null.
     */
    var address: AddressModel? = null
    var emails: EmailModel? = null
    var event: EventModel? = null
    var note: String? = null
    var relation: RelationModel? = null
    var website: WebsiteModel? = null
    var workInfo: WorkInfoModel? = null

    /**
     * Builds a new instance from the constructor fields only. numberList becomes a new list
     * holding copy() of each entry, so edits to the clone's entries don't reach this contact's
     * list.
     */
    fun clone(): Contacts {
        return Contacts(
            id,
            display_name,
            display_name_alternate,
            first_name,
            middle_name,
            surname,
            number,
            email,
            dob,
            photoUri,
            isFav,
            isEmergency,
            recentViewTime,
            addedTime,
            _ID,
            numberList?.map { it.copy() },
            numbers,
            numberSimple,
            normalizeNumber
        )
    }

    /**
     * Normalizes numberSimple, then strips only one leading 0: a normalized "00123" becomes
     * "0123", and "0123" becomes "123".
     */
    fun getSimpleNumber() = PhoneNumberFormatter.normalizeNumber(numberSimple).removePrefix("0")

    /**
     * The addedTime parameter shadows the property, so the string passed in is what gets parsed.
     * It must match dd-MM-yyyy hh:mm a (12-hour clock, English AM/PM), or parse throws
     * ParseException.
     */
    fun getTimeValue(context: Context, addedTime: String): String {

        val data = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).parse(addedTime)
        val calendar = Calendar.getInstance()
        calendar.time = data ?: Date()

        val today = Calendar.getInstance()

        // isSameDay must be checked first, because isYesterday moves today back one day in place.
        // Calendar.add also rolls over month and year boundaries.
        return when {
            isSameDay(calendar, today) -> {
                context.getString(R.string.today)
            }

            isYesterday(calendar, today) -> {
                context.getString(R.string.yesterday)
            }

            else -> {
                // Dates older than yesterday show only the day, formatted with the device locale.
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(data)
            }

        }
    }

    /**
     * Compares year, month and day of month only, so any two times on the same calendar day match.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE)
    }

    fun isYesterday(cal1: Calendar, cal2: Calendar): Boolean {
        cal2.add(Calendar.DATE, -1)
        return isSameDay(cal1, cal2)
    }
}
