package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model

/**
 * Keeps selected positions and selected items side by side. One instance must hold only Contacts
 * or only DeletedContacts, because every check casts all entries.
 */
class SelectionModel {
    private val mutableSelectedItems = mutableSetOf<Int>()
    /**
     * Returns a copy, so callers cannot change the selection through it.
     */
    val selectedItems get() = mutableSelectedItems.toSet()
    val selectedContacts = ArrayList<Any>()
    fun clearSelection() {
        mutableSelectedItems.clear()
        selectedContacts.clear()
    }

    fun isSelected(position: Int): Boolean {
        return mutableSelectedItems.contains(position)
    }

    fun isSelected(contacts: Contacts): Boolean {
        return selectedContacts.any { (it as Contacts).id == contacts.id }
    }

    fun isSelected(contacts: DeletedContacts): Boolean {
        return selectedContacts.any { (it as DeletedContacts).id == contacts.id }
    }

    fun selectAll(list: ArrayList<Contacts>) {
        mutableSelectedItems.clear()
        selectedContacts.clear()
        // Positions 0 until size match the list indices; an empty list leaves nothing selected.
        mutableSelectedItems.addAll(0 until list.size)
        selectedContacts.addAll(list)
    }

    fun selectAll2(list: ArrayList<DeletedContacts>) {
        mutableSelectedItems.clear()
        selectedContacts.clear()
        mutableSelectedItems.addAll(0 until list.size)
        selectedContacts.addAll(list)
    }

    fun toggleSelection(position: Int, contact: Contacts) {
        // Whether the contact is selected depends on its id, not the position, so the caller must
        // pass the contact's current position to keep both sets in step.
        if (isSelected(contact)) {
            selectedContacts.removeIf { (it as Contacts).id == contact.id }
            mutableSelectedItems.remove(position)
        } else {
            selectedContacts.add(contact)
            mutableSelectedItems.add(position)
        }
    }

    fun toggleSelection(position: Int, contact: DeletedContacts) {
        if (isSelected(contact)) {
            selectedContacts.removeIf { (it as DeletedContacts).id == contact.id }
            mutableSelectedItems.remove(position)
        } else {
            selectedContacts.add(contact)
            mutableSelectedItems.add(position)
        }
    }

    companion object {
        /** Predicate body for PredicateWrapper's non-zero kind: the match function's Boolean answer for the item. */
        @JvmStatic
        fun matchesDeletedContactId(match: Function1<Any?, Any?>, item: Any?): Boolean = match(item) as Boolean
    }
}
