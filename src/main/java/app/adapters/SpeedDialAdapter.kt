package app.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calls.getAvatarColor
import app.listeners.BaseCallActivity
import com.google.android.material.card.MaterialCardView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.RvSpeedDialListBinding
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SpeedDialItem

/**
 * Shows one row per speed-dial entry in items, and passes an entry to onItemClickListener when
 * that row's remove icon is tapped.
 */
class SpeedDialAdapter(
    private val activity: Activity,
    var items: ArrayList<SpeedDialItem>,
    val onItemClickListener: (SpeedDialItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets the same speed-dial row layout, so each holder this adapter creates
        // is a SpeedDialViewHolder.
        return SpeedDialViewHolder(RvSpeedDialListBinding.inflate(activity.layoutInflater, parent, false).root)
    }

    inner class SpeedDialViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.txtDisplayName)
        val numberText: TextView = view.findViewById(R.id.txtNumber)
        val iconText: TextView = view.findViewById(R.id.txtIcon)
        val photoView: ImageView = view.findViewById(R.id.imgPhoto)
        val removeIcon: ImageView = view.findViewById(R.id.imgRemove)
        val cardSelection: MaterialCardView = view.findViewById(R.id.cardSelection)

    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder builds only SpeedDialViewHolder instances.
        val viewHolder = holder as SpeedDialViewHolder
        val item = items[position]
        // The activity must be a BaseCallActivity, or this cast throws. When the repository finds
        // no contact for the number, the row shows the raw number as its name.
        val contactName = (activity as BaseCallActivity).getContactViewModel().repository.getContactByNumber(item.phoneNumber)?.display_name ?: item.phoneNumber

        viewHolder.nameText.text = contactName
        viewHolder.numberText.text = item.phoneNumber
        viewHolder.iconText.backgroundTintList = ColorStateList.valueOf(activity.getColor(R.color.bg_contact))
        viewHolder.iconText.text =item.digit.toString()
        // The badge shows the entry's digit, tinted with the avatar colour derived from that
        // digit's text.
        viewHolder.iconText.backgroundTintList = ColorStateList.valueOf(activity.getAvatarColor(item.digit.toString()))

        // Only the remove icon triggers the callback, with the item bound at this position.
        viewHolder.removeIcon.setOnClickListener {
            onItemClickListener(item)
        }
    }

    override fun getItemCount(): Int {
        // The count is read from the current items list, so changes to it need a RecyclerView
        // notify call before rows update.
        return items.size
    }

}
