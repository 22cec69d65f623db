/*
 * Each bind picks an icon and status text from call_type, then looks the number up through the
 * host's ContactViewModel to choose the title and photo, toggles the divider and attaches the
 * row's click. The activity supplies the inflater, strings, colours and Glide scope, and must be a
 * BaseCallActivity for the lookup. All rows share one view type, and Java callers refresh through
 * the updater field.
 */
package app.adapters

import android.app.Activity
import android.provider.CallLog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.calls.hide
import app.calls.show
import app.listeners.BaseCallActivity
import com.bumptech.glide.Glide
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.RvCallHistory2Binding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/**
 * Binds recent-call rows in the order the caller supplies. Each row shows a resolved name or
 * number, a call-type icon with a status line, and a divider.
 */
class CallEndHistoryAdapter(
    private val activity: Activity,
    @JvmField var contactsList: ArrayList<RecentContacts>,
    val onItemClickListener: (RecentContacts) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Deferred so the cast to BaseCallActivity runs at the first bind, not at construction. A host
     * that is not a BaseCallActivity throws there.
     */
    private val viewModel: Lazy<ContactViewModel> = lazy {
        (activity as BaseCallActivity).getContactViewModel()
    }

    /**
     * The adapter has only one view type, so every position reports this value.
     */
    private val Selection = 2
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding only inflates; the holder finds its views again by id. attachToRoot is false
        // because RecyclerView attaches the row itself.
        return CallHistoryViewHolder(RvCallHistory2Binding.inflate(activity.layoutInflater, parent, false).root)
    }
    /**
     * Views are found once per holder and reused across binds.
     */
    inner class CallHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.txtDisplayName)
        val statusText: TextView = view.findViewById(R.id.txtStatus)
        val photoView: ImageView = view.findViewById(R.id.imgUserIcon)
        val callTypeIcon: ImageView = view.findViewById(R.id.imgCalltype)
        val selectionCard: CardView = view.findViewById(R.id.cardSelection)
        val lineView: View = view.findViewById(R.id.lineView)

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CallHistoryViewHolder
        val contact = contactsList[position]
        // Provisional title; the name logic below always overwrites it.
        viewHolder.nameText.text = contact.numberOg
        // Computed once and appended to every status line, as "<label> - <time>".
        val time = contact.getTimeValue2(activity)
        // Branches are tried in order: outgoing, blocked, missed, rejected or unanswered incoming,
        // then everything else. A blocked call shows the missed-call text with the blocked icon.
        if (contact.call_type == CallLog.Calls.OUTGOING_TYPE) {
            viewHolder.callTypeIcon.setImageResource(R.drawable.ico_outgoing)
            viewHolder.statusText.setText("${activity.getString(R.string.outgoing_call)} - $time")
            viewHolder.callTypeIcon.clearColorFilter()

        } else if (contact.call_type == CallLog.Calls.BLOCKED_TYPE) {
            viewHolder.callTypeIcon.setImageResource(R.drawable.ic_blocked_call)
            viewHolder.statusText.setText("${activity.getString(R.string.missed_call)} - $time")
        } else if (contact.call_type == CallLog.Calls.MISSED_TYPE) {
            viewHolder.callTypeIcon.setImageResource(R.drawable.ico_missed_call)
            viewHolder.callTypeIcon.setColorFilter(activity.getColor(R.color.red))
            viewHolder.statusText.setText("${activity.getString(R.string.missed_call)} - $time")

        } else if (contact.call_type == CallLog.Calls.REJECTED_TYPE || contact.call_type == CallLog.Calls.INCOMING_TYPE && contact.duration.toLong() <= 0L) {
            viewHolder.callTypeIcon.setImageResource(R.drawable.ico_incoming)
            viewHolder.callTypeIcon.clearColorFilter()
            viewHolder.statusText.setText("${activity.getString(R.string.rejected_call)} - $time")

        } else {
            // Reached by answered incoming calls and by any call_type not tested above.
            viewHolder.callTypeIcon.setImageResource(R.drawable.ico_incoming)
            viewHolder.callTypeIcon.clearColorFilter()
            viewHolder.statusText.setText("${activity.getString(R.string.incoming_call)} - $time")

        }

        // The lookup runs on every bind. A matching contact's display name takes precedence over
        // the row's readableName.
        val foundContact = viewModel.value.findContactByNumber(activity, contact.numberOg)
        // A found contact whose display_name is null also falls back to readableName.
        val contactName = foundContact?.display_name ?: contact.readableName
        viewHolder.nameText.setText(contactName)
        // With no name from either source, the raw number stays as the title.
        if (contactName.isNullOrEmpty()) {
            viewHolder.nameText.setText(contact.numberOg)
            viewHolder.photoView.setImageResource(R.drawable.icon_person_photo_light)
        }else{
            // Null when no contact matched, so a row titled from readableName alone gets the
            // default icon.
            val photoUrl = foundContact?.photoUri
            if (!photoUrl.isNullOrEmpty()) {
                // Glide.with(activity) ties the load to the activity's lifecycle and replaces
                // whatever image the recycled view held.
                Glide.with(activity).load(foundContact?.photoUri).into(viewHolder.photoView)
            } else {
                // If photoUrl is null or empty, set the default icon
                viewHolder.photoView.setImageResource(R.drawable.icon_person_photo_light)
            }
        }

        // Only the final row (position size - 1) hides its divider. Both branches are needed
        // because recycled holders keep the previous row's visibility.
        if (position >= contactsList.size-1) {
            hide(viewHolder.lineView)
        } else {
            show(viewHolder.lineView)
        }

        // Each bind sets the listener again, so a recycled holder reports the contact it currently
        // shows.
        viewHolder.selectionCard.setOnClickListener {
            onItemClickListener(contact)
        }

    }

    override fun getItemCount(): Int {
        return contactsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder ignores viewType, so this constant does not change which holder is
        // built.
        return Selection
    }

    /**
     * Redraws every row; callers that replaced contactsList in place call update() afterwards.
     */
    inner class Updater {
        /**
         * Rebinds every row, which reruns the contact lookup for each visible row.
         */
        fun update() = notifyDataSetChanged()
    }

    @JvmField
    val updater = Updater()
}
