package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel

import kotlin.jvm.internal.Ref
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

/**
 * Removes from the published list every contact whose id appears in suspendedList. When the
 * current list is null, nothing is published.
 */
internal suspend fun DeleteContactsCleanup(model: ContactViewModel,
    suspendedList: Ref.ObjectRef<ArrayList<Contacts>>
) {

    val currentList = model.repository.allContacts.value
    if (currentList != null) {
        // Create a set of deleted IDs for quick lookup
        val deletedIds = suspendedList.element.map { it.id }.toSet()

        // Filter out contacts with matching IDs
        val updatedList = currentList.filter { it.id !in deletedIds }

        // Publish the filtered list
        model.repository.allContacts.value = updatedList
    }
}
