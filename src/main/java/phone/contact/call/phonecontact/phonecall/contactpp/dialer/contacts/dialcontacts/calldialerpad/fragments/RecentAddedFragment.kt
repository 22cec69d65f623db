/*
 * Shows one contact page inside the contacts tab. onCreateView builds the adapter and a bare list
 * view. onViewCreated then observes a live DAO query that keeps that adapter's rows current.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapters.ContactsAdapter
import app.ui.listeners.ContactPermissionRequester
import app.views.ViewBinder
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/** The contacts tab's "recently added" page: the stored contacts the DAO lists as recently added. */
class RecentAddedFragment : Hilt_RecentAddedFragment() {

    /**
     * by viewModels() scopes the view model to this fragment, so this page gets its own
     * ContactViewModel instance.
     */
    private val contactViewModel: ContactViewModel by viewModels()

    lateinit var adapter: ContactsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The adapter must exist before recentContactsList can use it. The same instance is then
        // handed to the observer in onViewCreated.
        adapter = ContactsAdapter(requireActivity(), ArrayList(), ViewBinder(), false, ContactPermissionRequester(this))
        return recentContactsList(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The contacts with their addedTime set, by name.
        showRecentContacts(adapter, contactViewModel.repository.contactDao.observeAllOrdered())
    }
}
