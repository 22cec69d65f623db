package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateItemBinding
import app.binding.RvCallHistoryBinding
import app.calls.hide
import app.calls.show
import app.listeners.BaseCallActivity as BaseActivity
import app.listeners.MultiClickListener
import calls.PhoneNumberFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMCard

/**
 * Shows call history where items mixes String date headings and RecentContacts rows; any other
 * element type gets no bound content.
 */
class CallHistoryAdapter(
    var activity: Activity,
    var items: ArrayList<Any>,
    var simCards: List<SIMCard>,
    var simAccounts: List<SIMAccount>,
    val callback: (contact: RecentContacts) -> Unit,
    @JvmField
    val onDataChanged: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved on first access only; the activity must be a BaseActivity or that first access
     * throws ClassCastException.
     */
    val baseActivity by lazy { (activity as BaseActivity).getContactViewModel() }

    @JvmField
    var selectedContacts: ArrayList<RecentContacts> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CallViewHolder -> {
                val callItem = item as RecentContacts

                // A formatted duration of "0" is shown as blank text rather than a zero.
                holder.txtDuration.text = if (PhoneNumberFormatter.formatDuration(callItem.duration.toLong(), activity) == "0") ""
                else PhoneNumberFormatter.formatDuration(callItem.duration.toLong(), activity)

                holder.txtTime.text = callItem.getTimeValue(activity)
                holder.cardSelection.setOnLongClickListener(ContactLongPressListener(this@CallHistoryAdapter,callItem, 0))
                holder.cardSelection.setOnClickListener(MultiClickListener(this@CallHistoryAdapter, callItem, 2))
                // Colours are reset on every bind because recycled views keep the red time colour
                // from an earlier missed-call row.
                holder.txtTime.setTextColor(activity.getColor(R.color.txt_normal))
                holder.txtStatus.setTextColor(activity.getColor(R.color.txt_icon))
                when(callItem.call_type){
                    1 -> {
                        // An incoming call with zero or negative duration is shown as rejected,
                        // with the duration hidden.
                        if (callItem.duration.toLong() <= 0) {
                            holder.imgCallType.setImageResource(R.drawable.ico_incoming)
                            holder.txtStatus.text = activity.getString(R.string.rejected)
                            holder.imgCallType.clearColorFilter()
                            hide(holder.txtDuration)
                        } else {
                            holder.imgCallType.setImageResource(R.drawable.ico_incoming)
                            holder.txtStatus.text = activity.getString(R.string.incoming)
                            holder.imgCallType.clearColorFilter()
                            show(holder.txtDuration)
                        }
                    }
                    2 -> {
                        holder.imgCallType.setImageResource(R.drawable.ico_outgoing)
                        holder.txtStatus.text = activity.getString(R.string.outgoing)
                        holder.imgCallType.clearColorFilter()
                        show(holder.txtDuration)
                    }
                    3 -> {
                        holder.imgCallType.setImageResource(R.drawable.ico_missed_call)
                        holder.txtStatus.text = activity.getString(R.string.missed_call)
                        holder.txtTime.setTextColor(activity.getColor(R.color.red))
                        hide(holder.txtDuration)
                    }
                    5 -> {
                        holder.imgCallType.setImageResource(R.drawable.ico_incoming)
                        holder.txtStatus.text = activity.getString(R.string.rejected)
                        holder.imgCallType.clearColorFilter()
                        hide(holder.txtDuration)
                    }
                    6 -> {
                        holder.imgCallType.setImageResource(R.drawable.ic_blocked_call)
                        holder.txtStatus.text = activity.getString(R.string.missed_call)
                        hide(holder.txtDuration)
                    }
                    else -> {
                        holder.imgCallType.setImageResource(R.drawable.ico_incoming)
                        holder.txtStatus.text = activity.getString(R.string.incoming)
                        holder.imgCallType.clearColorFilter()
                        show(holder.txtDuration)
                    }
                }

                // No divider on the first row or directly under a heading, so each day's group
                // starts without a line.
                if (position == 0 || items[holder.adapterPosition - 1] is String) {
                   hide(holder.lineView)
                } else {
                   show(holder.lineView)
                }
                // Set on every bind, selected or not, so a recycled view never keeps another row's
                // highlight.
                holder.cardSelection.setCardBackgroundColor(activity.resources.getColor(if (selectedContacts.contains(callItem)) R.color.color_selection else R.color.transparent))

                // The SIM account list takes precedence over the SIM card list; a SIM badge
                // appears only when more than one SIM is present.
                if (simAccounts.size > 1) {
                    when {
                        // A call matches a SIM account by either the account id or its handle id,
                        // both compared as strings.
                        callItem.subscriberId == simAccounts[0].id.toString() ||
                                callItem.subscriberId == simAccounts[0].accountHandle.id.toString() -> {
                            show(holder.imgSim)
                            holder.imgSim.setImageResource(R.drawable.img_sim_1)
                        }
                        simAccounts.size >= 2 && (callItem.subscriberId == simAccounts[1].id.toString() ||
                                callItem.subscriberId == simAccounts[1].accountHandle.id.toString()) -> {
                            show(holder.imgSim)
                            holder.imgSim.setImageResource(R.drawable.img_sim_2)
                        }
                        else -> {
                            hide(holder.imgSim)
                        }
                    }
                } else {
                    // Used only when there are not several SIM accounts; a single card or none
                    // hides the badge.
                    if (simCards.size > 1) {
                        when {
                            callItem.subscriberId == simCards[0].subscriptionId.toString() -> {
                                show(holder.imgSim)
                                holder.imgSim.setImageResource(R.drawable.img_sim_1)
                            }
                            simCards.size >= 2 && callItem.subscriberId == simCards[1].subscriptionId.toString() -> {
                                show(holder.imgSim)
                                holder.imgSim.setImageResource(R.drawable.img_sim_2)
                            }
                            else -> {
                                hide(holder.imgSim)
                            }
                        }
                    } else {
                        hide(holder.imgSim)
                    }
                }
            }
            is HeadingViewHolder -> {

                val headingItem = item as String
                holder.txtHeading.text = headingItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 must match the heading type returned by getItemViewType.
        return if (viewType == 0) {

            val binding = DateItemBinding.inflate(activity.layoutInflater, parent, false)
            HeadingViewHolder(binding.root)
        } else {
            val binding = RvCallHistoryBinding.inflate(activity.layoutInflater, parent, false)
            CallViewHolder(binding.root)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * String items are headings (type 0) and everything else is a call row (type 1).
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) {
            0
        } else {
            1
        }
    }

    // Inserts a date heading before the first call of each day
    fun addDateHeadings(originalList: List<RecentContacts>, context: Context): ArrayList<Any> {
        val result = ArrayList<Any>()
        for (i in originalList.indices) {
            val dateHeading = originalList[i].getDateHeading(context)
            // The "" placeholder is never compared, because i == 0 adds the heading anyway.
            val previousHeading = if (i > 0) originalList[i - 1].getDateHeading(context) else ""
            if (i == 0 || dateHeading != previousHeading) {
                result.add(dateHeading)
            }
            result.add(originalList[i])
        }
        return result
    }

    /**
     * Builds the headed list and swaps it in on the main thread, so the RecyclerView only sees
     * items change together with notifyDataSetChanged.
     */
    fun updateList(list: ArrayList<RecentContacts>) {
        CoroutineScope(Dispatchers.IO).launch {
            list.forEach {  }
            withContext(Dispatchers.Main) {
                items.clear()
                items = addDateHeadings(list, activity)
                notifyDataSetChanged()
            }
        }
    }

    inner class CallViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtDuration: TextView = itemView.findViewById(R.id.txtDuration)
        val txtTime: TextView = itemView.findViewById(R.id.txtTime)
        val txtStatus: TextView = itemView.findViewById(R.id.txtStatus)
        val imgCallType: ImageView = itemView.findViewById(R.id.imgCalltype)
        val imgSim: ImageView = itemView.findViewById(R.id.imgSim)
        val lineView: View = itemView.findViewById(R.id.lineView)
        val cardSelection: CardView = itemView.findViewById(R.id.cardSelection)

    }

    inner class HeadingViewHolder( view: View) : RecyclerView.ViewHolder(view) {

        val txtHeading: TextView = itemView.findViewById(R.id.txtHeading)

    }

    /** Opens a tapped contact when nothing is selected (MultiClickListener kind 2): the constructor's callback. */
    @JvmField
    val onContactClick: (RecentContacts) -> Unit = callback
}
