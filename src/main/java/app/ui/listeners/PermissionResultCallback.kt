/*
 * Adapts the two-boolean permission callback to ContactsAddAction and passes both flags through
 * unchanged.
 */
package app.ui.listeners

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment

/** CallUtils.checkPermissions result for the contacts tab's add button (ContactsMenuClickListener 3): ContactsAddAction opens the add screen. */
class PermissionResultCallback(private val fragment: ContactsFragment) : (Boolean, Boolean) -> Unit {
    override fun invoke(allGranted: Boolean, anyDeclined: Boolean) {
        // A new ContactsAddAction is built for each result, for the fragment held here.
        ContactsAddAction(fragment).invoke(allGranted, anyDeclined)
    }
}
