/*
 * Receives the loaded contacts for KeypadFragment as a one-argument function, stores them in
 * fragment.contactsList, then sets the list's visibility. With no setting types, null or empty,
 * the recycler is hidden and llContact is shown only while searchQuery is non-empty. Otherwise the
 * recycler is shown and filterContacts reapplies the current query.
 */
package app.ui.listeners

import kotlin.jvm.internal.Lambda
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import app.calls.hide
import app.calls.show

class KeypadContactsCallback(val fragment: KeypadFragment, val settingTypes: ArrayList<SettingType>?): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?): Unit {
        fragment.contactsList = result as ArrayList<Contacts>
        if (settingTypes.isNullOrEmpty()) {
            val rvContacts = fragment.getBinding().rvContacts
            rvContacts.hide()
            if (fragment.searchQuery.isNotEmpty()) {
                fragment.getBinding().llContact.show()
            } else {
                fragment.getBinding().llContact.hide()
            }
            return
        }
        val rvContacts = fragment.getBinding().rvContacts
        rvContacts.show()
        KeypadFragment.filterContacts(fragment, fragment.searchQuery)
    }
}
