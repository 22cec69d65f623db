/*
 * Deletes recent-call entries from the store and refreshes the call view model with their ids. It
 * acts on the adapter's selected entries, or on every RecentContacts item in the list when nothing
 * is selected.
 */
package app.listeners

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts

class CallHistoryRefreshTask(private val activity: CallHistoryActivity) :
    Function0<Unit> {

    override fun invoke() {
        val selectedContacts = activity.adapter?.selectedContacts
        // A null or empty selection goes to the whole-list branch, so invoking with nothing
        // selected removes every shown call entry.
        if (selectedContacts == null || selectedContacts.isEmpty()) {
            // Nothing selected: use every call entry in the list
            val ids = activity.adapter?.items?.filterIsInstance<RecentContacts>()
                ?.map { it.id }?.toMutableList() as ArrayList<Long>

            // Entries are deleted from the store first, and refresh then receives the same id
            // list.
            activity.callViewModel.repository.recentContactsStore.deleteRecentContactsByIds(ids)
            activity.callViewModel.refresh(this.activity, ids)


        } else {
            val ids = activity.adapter?.selectedContacts
                ?.map { it.id }?.toMutableList() as ArrayList<Long>
            activity.callViewModel.repository.recentContactsStore.deleteRecentContactsByIds(ids)
            activity.callViewModel.refresh(this.activity, ids)

            // The selection is cleared only in this branch, after deletion, then the adapter
            // redraws and fires onDataChanged for its listener.
            activity.adapter?.selectedContacts?.clear()
            activity.adapter?.notifyDataSetChanged()
            activity.adapter?.onDataChanged?.invoke()
        }
    }
}
