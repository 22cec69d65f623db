/*
 * Shows the calls of a conference in a RecyclerView, one row per android.telecom.Call.
 * onCreateViewHolder inflates the row layout and checks that each required child exists before it
 * wraps the row in ConferenceCallViewHolder. onBindViewHolder takes the call at the row's position
 * and passes it to the activity's callHelper, together with a CallContactAction built from the
 * holder, this adapter and the position, which receives the resolved CallContact. The list of
 * calls sits in a public field, and updateList or updateCalls replaces it.
 */
package app.adapters

import android.app.Activity
import android.telecom.Call
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calls.hide
import app.calls.show
import app.listeners.BaseCallActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact

class ConferenceCallAdapter(
    @JvmField
    var activity: Activity,
    rvConferenceCall: RecyclerView,
    @JvmField
    var calls: ArrayList<Call>,
    private var itemClick: (Any) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each view is looked up once per inflated row, and every lookup succeeds because
     * onCreateViewHolder has already checked those IDs.
     */
    inner class ConferenceCallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var nameText: TextView = view.findViewById(R.id.item_conference_call_name)
        @JvmField
        var splitIcon: ImageView = view.findViewById(R.id.item_conference_call_split)
        @JvmField
        var avatarImage: ImageView = view.findViewById(R.id.item_conference_call_image)
        @JvmField
        var endIcon: ImageView = view.findViewById(R.id.item_conference_call_end)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: ConferenceCallViewHolder = holder as ConferenceCallViewHolder
        val call = calls[position]
        // The visibility check reads whatever text nameText still holds, from the layout or from
        // an earlier bind, before this call's contact is resolved; a row that still shows exactly
        // "Contact Name" is hidden.
        if (h.nameText.text == "Contact Name") {
            h.itemView.hide()
        } else {
            h.itemView.show()
        }
        // Precondition: the activity passed in must be a BaseCallActivity, or this cast throws
        // ClassCastException on the first bind.
        val baseActivity = activity as BaseCallActivity
        baseActivity.callHelper.resolveCallContactFromActivity(
            activity,
            call,
            CallContactAction(h, call, this, position) as (CallContact) -> Unit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = activity.layoutInflater.inflate(R.layout.item_conference_call, parent, false)
        val root = view as MaterialCardView
        // Every child the row relies on must exist in the inflated layout
        var missingId = R.id.item_conference_call_end
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.item_conference_call_end) != null) {
            missingId = R.id.item_conference_call_image
            if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.item_conference_call_image) != null) {
                missingId = R.id.item_conference_call_name
                if (ViewBindings.findChildViewById<TextView>(view, R.id.item_conference_call_name) != null) {
                    missingId = R.id.item_conference_call_split
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.item_conference_call_split) != null) {
                        missingId = R.id.txtStatus
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.txtStatus) != null) {
                            return ConferenceCallViewHolder(root)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = calls.size

    /**
     * This only swaps the list reference and sends no notify call, so the caller must notify the
     * adapter before the rows redraw.
     */
    fun updateList(call: ArrayList<Call>) {
        this.calls = call
    }

    /** ConferenceActivity's name for [updateList]. */
    fun updateCalls(calls: ArrayList<Call>) = updateList(calls)
}
