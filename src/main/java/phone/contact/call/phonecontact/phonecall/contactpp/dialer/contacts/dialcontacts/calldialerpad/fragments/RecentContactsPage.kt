package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContactsAdapter
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts

/** The view of the recently added and recently viewed pages: one list of [adapter]'s rows. */
internal fun Fragment.recentContactsList(adapter: ContactsAdapter): View =
    RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(requireContext())
        this.adapter = adapter
    }

/** Reads the page's contacts with [load] off the main thread, then shows them while the page is still added. */
internal fun Fragment.reloadRecentContacts(adapter: ContactsAdapter, load: () -> List<Contacts>) {
    Thread {
        val list = ArrayList(load())
        Handler(Looper.getMainLooper()).post { if (isAdded) adapter.updateContacts(list) }
    }.start()
}
