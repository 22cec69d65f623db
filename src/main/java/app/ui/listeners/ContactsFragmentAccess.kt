package app.ui.listeners

import databinding.FragmentContactsBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/** The getter forms the contacts-tab listeners call on the fragment's Kotlin properties. */
fun ContactsFragment.getBinding(): FragmentContactsBinding = binding

fun ContactsFragment.getContactViewModel(): ContactViewModel = contactViewModel

fun SelectionModel.getSelectedItems(): Set<Int> = selectedItems

/** The contacts-tab menu hooks the listeners report a choice to; they record nothing. */
class ContactsMenuActions {
    val helper = this
    fun onOtherOptionSelected() {}
    fun onMoreOptionSelected() {}
}

val ContactViewModel.menuActions: ContactsMenuActions get() = ContactsMenuActions()
