/*
 * Java callers reach this top-level function as VCardExport.exportVCard through the JvmName
 * annotation; the repository gets the Application from the view model, a context that outlives any
 * activity.
 */
@file:JvmName("VCardExport")

package vcard

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel

/**
 * Runs after a call-log read (CallViewModel): matches the recent calls just read with the saved
 * contacts, so the list shows contact names.
 */
fun exportVCard(viewModel: CallViewModel, recentContacts: List<RecentContacts>) {
    viewModel.repository.refresh(viewModel.getApplication())
}
