/*
 * One Observer class serves three LiveData feeds, and kind says which screen target is and how the
 * emitted value is read. Kind 0 fills RecycleBinActivity's deleted-contacts adapter and switches
 * its empty state, buttons and ad. Kind 1 updates AllContactFragment's count, empty view and
 * toolbar collapsing, then runs its filter again. Any other kind hands a call log to
 * CallLogFragment, refreshes the SIM data on its adapter and filters by the search box. Each
 * onChanged replaces the screen's data outright rather than merging it.
 */
package app.listeners

import android.view.View
import app.calls.getSimAccounts
import app.calls.getSimCards
import app.calls.hide
import app.calls.isDefaultDialer
import app.calls.setCollapsingScrollFlags
import app.calls.show
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.lifecycle.Observer
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

class ContactListObserver(
    private val target: Any,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> with(target as RecycleBinActivity) {
                // A null value and an empty list take the same branch, and the adapter then gets a
                // new empty list rather than null.
                val list = t as List<DeletedContacts>?
                if (list.isNullOrEmpty()) {
                    binding.txtNoDataFound.show()
                    binding.imgMore.hide()
                    binding.btnEmptyBin.hide()
                    getDeletedAdapter().apply {
                        contacts = ArrayList()
                        notifyDataSetChanged()
                    }
                    loadNativeAd(false)
                } else {
                    loadNativeAd(true)
                    getDeletedAdapter().apply {
                        // The emitted list must be an ArrayList at runtime, or this cast throws
                        // ClassCastException.
                        contacts = list as ArrayList<DeletedContacts>
                        notifyDataSetChanged()
                    }
                    binding.imgMore.show()
                    binding.txtNoDataFound.hide()
                    binding.btnEmptyBin.show()
                }
            }

            1 -> with(target as AllContactFragment) {
                // Unlike kind 0, a null value throws here, because the cast is to a non-null List.
                val list = t as List<*>
                // The count text is built directly from the size; for example, 12 items give "12
                // Contacts".
                binding.contactCount.setText("${list.size} Contacts")

                // The empty view shows, and the toolbar stops collapsing, only while the app is the
                // default dialer and the list is empty.
                if (requireActivity().isDefaultDialer() && list.isEmpty()) {
                    val collapsingToolbarLayout: CollapsingToolbarLayout =
                        requireActivity().findViewById(R.id.collapsing_toolbar_layout2)
                    setCollapsingScrollFlags(collapsingToolbarLayout, false)
                    binding.llNoContacts.show()
                } else {

                    val collapsingToolbarLayout: CollapsingToolbarLayout =
                        requireActivity().findViewById(R.id.collapsing_toolbar_layout2)
                    setCollapsingScrollFlags(collapsingToolbarLayout, true)
                    binding.llNoContacts.hide()
                }

                // The filter runs again with the query that ContactViewModel.toastMessageLiveData
                // currently holds, falling back to "" when it has no value, so the new list is
                // filtered by that same query.
                val query = ContactViewModel.toastMessageLiveData.value ?: ""
                filterContacts(query)
            }

            else -> with(target as CallLogFragment) {
                binding.progressBar.visibility = View.GONE
                recentContacts = t as ArrayList<RecentContacts>
                // The SIM cards and accounts are set on the adapter before filterCalls, so they
                // are in place when the filter runs.
                adapter.simCards = getSimCards(requireActivity())
                adapter.simAccounts = getSimAccounts(requireActivity())
                // The search text is trimmed of surrounding whitespace before it is passed to
                // filterCalls.
                filterCalls(binding.searchInput.text.trim().toString(), true)
            }
        }
    }
}
