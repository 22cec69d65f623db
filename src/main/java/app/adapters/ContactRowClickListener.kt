/*
 * Handles clicks in three ways, chosen by a mode number. Mode 0 is the only mode with a typed
 * constructor: it flips the favourite flag of a FavoriteContactsAdapter row, rebinds that row and
 * reports it through onContactAction. Mode 1 closes the keyboard and removes an event row from
 * ContactDetailsAdapter. Any other mode opens AddContactActivity with a recent call's number and
 * clears RecentCallAdapter's selection.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts

/**
 * target and contact change meaning with the mode: mode 0 takes the adapter and a Contacts, mode 1
 * takes the EventHolder and the ContactDetailsAdapter, and other modes take the RecentCallAdapter
 * and a RecentContacts.
 */
class ContactRowClickListener(
    private val target: Any,
    private val contact: Any,
    private val position: Int,
    private val mode: Int,
) : View.OnClickListener {

    constructor(
        adapter: FavoriteContactsAdapter,
        position: Int,
        contact: Contacts
    ) : this(adapter, contact, position, 0)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val adapter = target as FavoriteContactsAdapter
                val contact = contact as Contacts
                val position = position

                // The flag is flipped on the adapter's own list entry at position, not on the
                // contact argument, and the unchanged contact is what onContactAction receives.
                adapter.contacts[position].isFav = !adapter.contacts[position].isFav
                adapter.notifyItemRangeChanged(position, 1, null)
                adapter.onContactAction(contact, true)
            }

            1 -> {
                val holder = target as ContactDetailsAdapter.EventHolder
                val adapter = contact as ContactDetailsAdapter

                val editText = holder.dateField
                val activity = adapter.activity
                // Any exception while hiding the keyboard is swallowed, so the removal below still
                // runs.
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                } catch (e: Exception) {
                }

                // When at most one row is left, onAddClick runs before the removal at position.
                // The whole list is then redrawn because every row after the removed one shifts
                // down by one.
                if (adapter.items.size <= 1) {
                    adapter.onAddClick()
                }

                adapter.items.removeAt(position)
                adapter.notifyDataSetChanged()
            }

            else -> {
                val adapter = target as RecentCallAdapter
                val recentContacts = contact as RecentContacts
                val position = position

                val intent = Intent(adapter.activity, AddContactActivity::class.java)
                intent.putExtra("insertType", "Contact")
                intent.putExtra("number", recentContacts.number)
                adapter.activity.startActivity(intent)

                // Setting -1 clears the selected position, and rebinding just this one row redraws
                // it with no selection.
                adapter.selectedPosition = -1
                adapter.notifyItemRangeChanged(position, 1, null)

            }
        }
    }
}
