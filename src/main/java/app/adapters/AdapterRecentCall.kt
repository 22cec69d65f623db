/*
 * Shows a call history list in a RecyclerView where date heading strings and RecentContacts rows
 * share one items list. updateList merges consecutive calls into counted entries on a background
 * coroutine, then on the main thread puts a heading string before each new date and refreshes the
 * whole list. onBindViewHolder fills each call row with name, number, time, SIM badge, call type
 * icon and duration, and attaches the click handlers. selectedPosition picks the one row that
 * shows its full date and extra options, and getSectionName gives the fast scroller the heading
 * for any position.
 */
package app.adapters

import android.app.Activity
import android.provider.CallLog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DateItemBinding
import app.binding.RvRecentCallBinding
import app.text.CallTextFormatter
import app.calls.fadeIn
import app.calls.hide
import app.calls.highlightText
import app.calls.show
import app.dialer.util.DialerUtils
import app.listeners.BaseCallActivity
import app.listeners.MultiClickListener
import calls.PhoneNumberFormatter
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMCard
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel

/**
 * items may hold only String headings and RecentContacts rows, because getItemViewType sends every
 * non-String item to a call row, which casts it to RecentContacts when bound.
 */
class RecentCallAdapter(
    @JvmField
    val activity: Activity, var items: ArrayList<Any>, var simCards: List<SIMCard>,
    var simAccounts: List<SIMAccount>,
    val onContactClick: (RecentContacts) -> Unit,
    val onContactLongClick: (RecentContacts, isRecent: Boolean, anchorView: View?) -> Unit,
    @JvmField
    val onEmptyClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RecyclerViewFastScroller.SectionIndexer {
    /**
     * View type for heading rows; getItemViewType returns 1 for every call row.
     */
    val DEFAULT_TYPE = 0
    /**
     * The activity must be a BaseCallActivity; the cast runs on first access, not at construction,
     * so a wrong activity only fails when this value is first read.
     */
    val activityData by lazy { (activity as BaseCallActivity).getActivityData() }
    /**
     * Set by updateList and matched case-insensitively against the shown name; an empty value
     * still takes the highlight branch in onBindViewHolder, since every text contains the empty
     * string.
     */
    var highlightText: String = ""
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded; every updateList resets
     * it to -1.
     */
    @JvmField
    var selectedPosition = -1

    /**
     * Kept so that a newer updateList can cancel a regroup that is still running before it
     * replaces items.
     */
    private var updateJob: Job? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is CallViewHolder) {
            // Only non-String items get a CallViewHolder, so this cast agrees with
            // getItemViewType.
            val recentItem = item as RecentContacts
            holder.recentContacts = recentItem

            //Name Section
            val contactName: String =
                if (recentItem.count > 1) " (".plus(recentItem.count).plus(")") else ""
            // The count suffix is appended to the number: a count of 3 gives " (3)", and a count
            // of 1 adds nothing.
            DialerUtils.setConcatenatedText(
                recentItem.numberOg, contactName, holder.nameOrNumber
            )
            CallTextFormatter.setFormattedText(
                activity.getString(R.string.mobile),
                " ",
                recentItem.numberOg,
                holder.mobile
            )

            // The divider is hidden on the first row and on any row that sits directly under a
            // heading string.
            if (position == 0 || items[holder.adapterPosition - 1] is String) {
                holder.divider.hide()
            } else {
                holder.divider.show()
            }
            holder.time.text = recentItem.getTimeValue(activity)

            // The SIM badge appears only with more than one SIM; accounts are checked before
            // cards. For example, with two accounts and a subscriberId equal to the second
            // account's id or handle id, the row shows img_sim_2, and a match to neither hides the
            // badge.
            if (simAccounts.size > 1) {
                if (recentItem.subscriberId == simAccounts[0].id.toString() || recentItem.subscriberId == simAccounts[0].accountHandle.id.toString()) {
                    holder.simIcon.show()
                    holder.simIcon.setImageResource(R.drawable.img_sim_1)
                } else if (simAccounts.size >= 2 && (recentItem.subscriberId == simAccounts[1].id.toString() || recentItem.subscriberId == simAccounts[1].accountHandle.id.toString())) {
                    holder.simIcon.show()
                    holder.simIcon.setImageResource(R.drawable.img_sim_2)
                } else {
                    holder.simIcon.hide()
                }
            } else if (simCards.size > 1) {
                if (recentItem.subscriberId == simCards[0].subscriptionId.toString()) {
                    holder.simIcon.show()
                    holder.simIcon.setImageResource(R.drawable.img_sim_1)
                } else if (simCards.size >= 2 && recentItem.subscriberId == simCards[1].subscriptionId.toString()) {
                    holder.simIcon.show()
                    holder.simIcon.setImageResource(R.drawable.img_sim_2)
                } else {
                    holder.simIcon.hide()
                }
            } else {
                holder.simIcon.hide()
            }
            // The info icon and the delete card share this listener class; the last argument, 0
            // here and 1 on the delete card, tells them apart.
            holder.infoIcon.setOnClickListener(RecentContactClickListener(this, recentItem, 0))
            // Only the expanded row shows the full date and the options panel. Every other row
            // clears them, because recycled holders may still show a previous row's state.
            if (selectedPosition == position) {
                holder.date.text = recentItem.getTimeValue3(activity, "dd MMM, yyyy hh:mm a")
                holder.moreOptions.fadeIn(100)
            } else {
                holder.date.text = ""
                holder.moreOptions.hide()
            }
            holder.selectionCard.setOnClickListener(
                MultiActionClickListener(
                    this, recentItem,
                    holder, 7
                ))
            holder.selectionCard.setOnLongClickListener(
                ContactLongPressListener(
                    this,
                    recentItem,
                    1
                )
            )

            //Details Section
            holder.date.setTextColor(activity.getColor(R.color.txt_icon))
            // Colours are reset on every bind because the missed branch below turns the name red,
            // and a recycled holder would otherwise keep that colour.
            holder.nameOrNumber.setTextColor(activity.getColor(R.color.txt_normal))
            // A duration that formats to "0" is shown as the didn't-connect text; any other value
            // is shown as formatted.
            holder.duration.text =
                if (PhoneNumberFormatter.formatDuration(
                        recentItem.duration.toLong(),
                        activity
                    ) == "0"
                ) activity.getString(R.string.didnt_connect) else PhoneNumberFormatter.formatDuration(
                    recentItem.duration.toLong(), activity
                )
            holder.duration.show()

            // The call type sets the icon and may replace the date and duration text that was set
            // above.
            when (recentItem.call_type) {
                // Missed calls get a red name, the missed label in the date field, and a hidden
                // duration.
                CallLog.Calls.MISSED_TYPE -> {
                    holder.callTypeIcon.setImageResource(R.drawable.ico_missed_call)
                    holder.nameOrNumber.setTextColor(activity.getColor(R.color.red))
                    holder.date.text = activity.getString(R.string.missed_call)
                    holder.duration.hide()
                    holder.duration.text = activity.getString(R.string.missed_call)
                }

                CallLog.Calls.OUTGOING_TYPE -> {
                    holder.callTypeIcon.setImageResource(R.drawable.ico_outgoing)
                    holder.callTypeIcon.clearColorFilter()
                }

                // Blocked calls reuse the missed label and hide the duration, but keep the normal
                // name colour.
                CallLog.Calls.BLOCKED_TYPE -> {
                    holder.callTypeIcon.setImageResource(R.drawable.ic_blocked_call)
                    holder.date.text = activity.getString(R.string.missed_call)
                    holder.duration.hide()
                    holder.duration.text = activity.getString(R.string.missed_call)

                }

                else -> {
                    // Rejected calls, and incoming calls with a duration of zero or less, are
                    // labelled as rejected. All other calls in this branch keep their duration
                    // text.
                    if (recentItem.call_type == CallLog.Calls.REJECTED_TYPE || (recentItem.call_type == CallLog.Calls.INCOMING_TYPE && recentItem.duration.toLong() <= 0)) {
                        holder.duration.text = activity.getString(R.string.rejected_call)
                        holder.date.text = activity.getString(R.string.rejected_call)
                    }
                    holder.callTypeIcon.setImageResource(R.drawable.ico_incoming)
                    holder.callTypeIcon.clearColorFilter()
                }

            }
            if (recentItem.readableName.isNotEmpty()) {

                holder.nameOrNumber.text = recentItem.readableName
                holder.addContactCard.show()
                holder.mobile.hide()
            } else {
                holder.addContactCard.hide()
                holder.mobile.show()
            }
            if (recentItem.readableName.isNotEmpty()) {
                DialerUtils.setConcatenatedText(
                    recentItem.readableName,
                    contactName,
                    holder.nameOrNumber)
                holder.addContactCard.hide()
                holder.mobile.show()
            } else {
                holder.addContactCard.show()
                holder.mobile.hide()
            }



            // When the name contains the query (ignoring case), that text is highlighted;
            // otherwise any earlier highlight is cleared by passing an empty query.
            if (holder.nameOrNumber.text.contains(
                    highlightText,
                    true
                )
            ) {

                highlightText(
                    holder.nameOrNumber,
                    highlightText,
                    activity.getColor(R.color.fg_color)
                )

            } else {

                highlightText(holder.nameOrNumber, "", activity.getColor(R.color.fg_color))

            }
            // The add-contact listener also gets the bound position, which the other row listeners
            // here do not receive.
            holder.addContactCard.setOnClickListener(
                ContactRowClickListener(
                    this,
                    recentItem,
                    position,
                    2
                ))
            holder.callCard.setOnClickListener(
                MultiActionClickListener2(
                    this, recentItem, holder, 5
                ))
            holder.messageCard.setOnClickListener(
                MultiClickListener(recentItem, this, 9))
            holder.deleteCard.setOnClickListener(RecentContactClickListener(this, recentItem, 1))

        } else if (holder is HeaderViewHolder) {
            val recentItem = item as String
            holder.headingText.text = recentItem
        }
    }

    /**
     * Heading rows and call rows are inflated from their own bindings; any view type other than
     * DEFAULT_TYPE gets a call row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == DEFAULT_TYPE) {
            val view = DateItemBinding.inflate(activity.layoutInflater, parent, false).root

            return HeaderViewHolder(view)
        }
        val view: MaterialCardView =
            RvRecentCallBinding.inflate(activity.layoutInflater, parent, false).root
        return CallViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val headingText: TextView = itemView.findViewById(R.id.txtHeading)
    }

    inner class CallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned on every bind; reading it before the holder is first bound throws.
         */
        lateinit var recentContacts: RecentContacts
        val nameOrNumber: TextView = itemView.findViewById(R.id.txtNameOrNumber)
        val date: TextView = itemView.findViewById(R.id.txtDate)
        val time: TextView = itemView.findViewById(R.id.txtTime)
        val mobile: TextView = itemView.findViewById(R.id.txtMobile)
        val duration: TextView = itemView.findViewById(R.id.txtDuration)
        val callTypeIcon: ImageView = itemView.findViewById(R.id.imgCalltype)
        val simIcon: ImageView = itemView.findViewById(R.id.imgSim)
        val infoIcon: ImageView = itemView.findViewById(R.id.imgInfo)
        val selectionCard: MaterialCardView = itemView.findViewById(R.id.cardSelection)
        val moreOptions: LinearLayout = itemView.findViewById(R.id.llMoreOption)
        val addContactCard: MaterialCardView = itemView.findViewById(R.id.cardAddContact)
        val callCard: MaterialCardView = itemView.findViewById(R.id.cardCall)
        val messageCard: MaterialCardView = itemView.findViewById(R.id.cardMessage)
        val deleteCard: MaterialCardView = itemView.findViewById(R.id.cardDelete)
        val infoCard: MaterialCardView = itemView.findViewById(R.id.cardInfo)
        val divider: View = itemView.findViewById(R.id.lineView)
        val mainLayout: ViewGroup = itemView.findViewById(R.id.llMain)
    }

    /**
     * The query is stored at once, but items change only after the background grouping ends. Until
     * then, rows that are bound with the old list already use the new query.
     */
    fun updateList(newList: ArrayList<RecentContacts>, isGrouped: Boolean, highlightText: String) {
        this.highlightText = highlightText
        // Cancelling the previous job keeps an older, slower regroup from publishing after a newer
        // one.
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.Default).launch {
            selectedPosition = -1

            // Consecutive calls from the same SIM and number on the same day are merged into one
            // counted entry; without grouping the call type has to match as well.
            val filteredList = ArrayList<RecentContacts>()
            // With grouping on, missed then outgoing calls to the same number on the same SIM and
            // day form one entry with count 2; with grouping off they stay as two entries of count
            // 1. Only adjacent entries merge, so calls to the same number with another call
            // between them stay separate.
            for (contact in newList) {
                if (filteredList.isNotEmpty()
                    && filteredList.last().subscriberId == contact.subscriberId
                    && filteredList.last().normalizeNumber == contact.normalizeNumber
                    && (isGrouped || filteredList.last().call_type == contact.call_type)
                    && filteredList.last().getTimeValue3(activity, "dd-MM-yyyy") == contact.getTimeValue3(activity, "dd-MM-yyyy")
                ) {
                    val lastContact = filteredList.last()
                    // Counts are written to the RecentContacts objects passed in, so the caller's
                    // list sees the new counts as well.
                    lastContact.count = lastContact.count + 1
                } else {
                    filteredList.add(contact)
                    filteredList.last().count = 1
                }
            }

            // items is replaced and the adapter notified on the main thread, where RecyclerView
            // expects its data to change.
            withContext(Dispatchers.Main) {
                items.clear()
                val itemsWithHeaders = ArrayList<Any>()
                for (i in filteredList.indices) {

                    val currentHeader = filteredList[i].getDateHeading(activity)
                    val previousHeader = if (i > 0) {
                        filteredList[i - 1].getDateHeading(
                            activity
                        )
                    } else ""
                    // A heading is added whenever the date heading changes: entries headed X, X, Y
                    // become X, e1, e2, Y, e3.
                    if (i == 0 || currentHeader != previousHeader) {
                        itemsWithHeaders.add(currentHeader)
                    }

                    itemsWithHeaders.add(filteredList[i])
                }
                items = itemsWithHeaders
                // The whole list is redrawn, because grouping can change any row and any heading.
                notifyDataSetChanged()

            }

        }
    }

    override fun getSectionName(position: Int): String {
        // A negative position gives an empty section name. A call row reports its own date
        // heading, so the fast scroller shows the same text on a row and on its heading.
        return if (position < 0) {
            ""
        } else {
            if (items[position] is RecentContacts) {
                (items[position] as RecentContacts).getDateHeading(activity)

            } else if (items[position] is String) {
                (items[position] as String)
            } else {
                ""
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Heading strings map to DEFAULT_TYPE and everything else maps to 1, which onCreateViewHolder
     * turns into a call row.
     */
    override fun getItemViewType(position: Int): Int {
        val any = items[position]
        return if (any is String) {
            DEFAULT_TYPE
        } else {
            1
        }
    }

    /** The contacts view model of the screen, fetched on first use (RecentContactResultCallback). */
    @JvmField
    val baseActivity: Lazy<ContactViewModel> = lazy { (activity as BaseCallActivity).getContactViewModel() }
}
