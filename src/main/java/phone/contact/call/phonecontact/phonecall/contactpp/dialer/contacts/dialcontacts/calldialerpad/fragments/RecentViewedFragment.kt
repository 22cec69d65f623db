/*
 * Shows a second contact page inside the contacts tab, with the same steps as the recently-added
 * page. onCreateView builds the adapter and list, and onViewCreated observes a DAO query through
 * the shared helper. The only differences are the query used and the click handler passed to the
 * adapter.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapters.ContactsAdapter
import app.ui.listeners.RecentViewedContactClickHandler
import app.views.ViewBinder
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/** The contacts tab's "recently viewed" page: the stored contacts the DAO lists as recently viewed. */
class RecentViewedFragment : Hilt_RecentViewedFragment() {

    /**
     * by viewModels() gives this fragment its own ContactViewModel instance, separate from other
     * pages.
     */
    private val contactViewModel: ContactViewModel by viewModels()

    lateinit var adapter: ContactsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created in onCreateView, because the list view needs the adapter and onViewCreated
        // reuses this same instance for the observer.
        adapter = ContactsAdapter(requireActivity(), ArrayList(), ViewBinder(), false, RecentViewedContactClickHandler(this))
        return recentContactsList(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contacts with their recentViewTime set, by name.
        showRecentContacts(adapter, contactViewModel.repository.contactDao.observeFavorites())
    }
}
