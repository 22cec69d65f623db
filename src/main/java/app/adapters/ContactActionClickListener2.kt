/*
 * Handles clicks for two adapters and picks its behaviour from a mode number that the chosen
 * public constructor sets. Mode 0 flips a contact's emergency flag in AddToEmergencyAdapter,
 * updates the row icon and reports the change through onContactToggled. Mode 1 appends a new
 * Relation row to ContactDetailsAdapter, marks the next row for focus, asks for the soft keyboard
 * and notifies the adapter.
 */
package app.adapters

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.calls.filterOutParsedInts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation

/**
 * The generic fields hold different things per mode. In mode 0, target holds the Contacts, contact
 * holds the view holder and holder holds the adapter. In mode 1, target is the adapter, contact is
 * the Relation and holder is the ValueHolder.
 */
class ContactActionClickListener2 private constructor(
    private val mode: Int,
    private val target: Any,
    private val contact: Any,
    private val holder: Any,
    private val position: Int,
) : View.OnClickListener {

    constructor(
        contacts: Contacts,
        holder: AddToEmergencyAdapter.ContactViewHolder,
        adapter: AddToEmergencyAdapter,
        position: Int,
    ) : this(0, contacts, holder, adapter, position)

    constructor(
        adapter: ContactDetailsAdapter,
        relation: Relation,
        position: Int,
        holder: ContactDetailsAdapter.ValueHolder,
    ) : this(1, adapter, relation, holder, position)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val c = target as Contacts
                val h = contact as AddToEmergencyAdapter.ContactViewHolder
                val a = holder as AddToEmergencyAdapter

                c.isEmergency = !c.isEmergency


                h.emergencyIcon.setImageResource(
                    if (c.isEmergency) R.drawable.icon_emergency_s else R.drawable.icon_emergency
                )


                // The new flag is also written into the adapter's list entry, so a later rebind of
                // that position shows the same icon.
                a.contacts[position].isEmergency = c.isEmergency

                a.onContactToggled(c, true)
            }
            else -> {
                val a = target as ContactDetailsAdapter
                val r = contact as Relation
                val h = holder as ContactDetailsAdapter.ValueHolder

                // Every item must be a Relation, or the cast throws. The types already in use are
                // passed so that filterOutParsedInts can leave them out; the first type left
                // becomes the new row's type, and 3 is used when none is left.
                val usedTypes = a.items.map { (it as Relation).type.toString() }

                val availableTypes = filterOutParsedInts(a.activity, usedTypes.toList(), null, r)

                val defaultType = availableTypes.firstOrNull()

                if (defaultType != null) {
                    a.items.add(Relation("", defaultType))
                } else {
                    a.items.add(Relation("", 3))
                }
                // Focus goes to the row after the clicked one. For example, a click at position 2
                // sets focus for 3, notifies an insert at the holder's position plus one, and then
                // rebinds the holder's own row.
                a.pendingFocusPosition = position + 1
                val editText = h.valueField
                val imm = a.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                a.notifyItemInserted(h.bindingAdapterPosition + 1)
                a.notifyItemChanged(h.bindingAdapterPosition)
            }
        }
    }


}
