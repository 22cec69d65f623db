/*
 * One process-wide LiveData holds the contacts list, so every screen reads and observes the same
 * value.
 */
package cache

import androidx.lifecycle.MutableLiveData
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

/**
 * Contacts held in memory between screens; empty (null) until something stores a
 * list. CallViewModel moves its call-log cutoff only while it is empty.
 */
object ContactsCache {
    @JvmField
    val contactsStore = MutableLiveData<List<Contacts>>()
}
