/*
 * Holds the two helpers shared by the recent-contacts pages: one builds their list view in code,
 * and one keeps that list in step with a DAO query for as long as the view lives.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContactsAdapter
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

/** The view of the recently added and recently viewed pages: one list of [adapter]'s rows. */
internal fun Fragment.recentContactsList(adapter: ContactsAdapter): View =
    RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(requireContext())
        // Inside apply, the bare name adapter would refer to the parameter. this.adapter assigns
        // the RecyclerView's property instead.
        this.adapter = adapter
    }

/**
 * Shows [contacts] (one of the DAO's live queries) on the page while its view lives: each change of
 * the table, such as clearing the list from the tab's menu, reloads the page at once.
 */
internal fun Fragment.showRecentContacts(adapter: ContactsAdapter, contacts: LiveData<List<Contacts>>) {
    // viewLifecycleOwner exists only while the view exists, so this must run between onCreateView
    // and onDestroyView. Each emission is copied into a new ArrayList for the adapter.
    contacts.observe(viewLifecycleOwner) { adapter.updateContacts(ArrayList(it)) }
}
