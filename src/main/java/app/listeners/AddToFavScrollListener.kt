package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout

/**
 * Shows the bottom arrow while the list is away from the top, and hides it again once
 * `pendingRunnable` fires.
 */
class AddToFavScrollListener(private val activity: AddToFavActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Update visibility of the bottom arrow based on the scroll position
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (firstVisibleItemPosition == 0) {
            // Top of the list, hide the bottom arrow
            activity.handler.removeCallbacks(activity.pendingRunnable)
            val i = activity.findViewById<ShadowLayout>(R.id.imgBottomArrow)
            i.visibility = View.GONE
        } else {
            // Not at the top, show the bottom arrow and reschedule the pending runnable
            val i = activity.findViewById<ShadowLayout>(R.id.imgBottomArrow)
            i.visibility = View.VISIBLE
            // Removing before posting keeps at most one callback queued, so each scroll pushes it
            // back to 1200 ms after the last event.
            activity.handler.removeCallbacks(activity.pendingRunnable)
            activity.handler.postDelayed(activity.pendingRunnable, 1200)
        }
    }
}
