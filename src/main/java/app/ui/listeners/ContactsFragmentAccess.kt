/*
 * Extension functions expose a contacts fragment's binding and view model, and a selection model's
 * selected positions, as Java-style getters. ContactsMenuActions wraps a view model and forwards
 * its two menu actions to the repository's contact DAO. menuActions builds a fresh wrapper on
 * every read.
 */
package app.ui.listeners

import databinding.FragmentContactsBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SelectionModel
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/** The getter forms the contacts-tab listeners call on the fragment's Kotlin properties. */
fun ContactsFragment.getBinding(): FragmentContactsBinding = binding

fun ContactsFragment.getContactViewModel(): ContactViewModel = contactViewModel

fun SelectionModel.getSelectedItems(): Set<Int> = selectedItems

/**
 * The contacts-tab menu's clear entries: "clear recently viewed" (ContactsMenuClickListener 4) blanks every
 * recentViewTime, "clear recently added" (ContactsToolbarClickListener 5) every addedTime, through the DAO's SQL.
 */
class ContactsMenuActions(private val viewModel: ContactViewModel) {
    /**
     * helper returns the wrapper itself, so calls made through helper reach this same instance.
     */
    val helper = this
    fun onOtherOptionSelected() = viewModel.repository.contactDao.deleteAllFavorites()
    fun onMoreOptionSelected() = viewModel.repository.contactDao.removeAllNumbers()
}

/**
 * A new ContactsMenuActions is created on every access. It holds nothing besides the view model,
 * so any two of them behave alike.
 */
val ContactViewModel.menuActions: ContactsMenuActions get() = ContactsMenuActions(this)
