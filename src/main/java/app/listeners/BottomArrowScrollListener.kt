/*
 * Applies the same scroll rule to ContactSelectionActivity. The imgBottomArrow view is looked up
 * by id on every scroll event, hidden while the first item is fully visible and shown otherwise.
 * The activity's own handler delays its refreshRunnable.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout

class BottomArrowScrollListener(val activity: ContactSelectionActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
            activity.handler.removeCallbacks(activity.refreshRunnable)
            activity.findViewById<ShadowLayout>(R.id.imgBottomArrow).visibility = View.GONE
        } else {
            activity.findViewById<ShadowLayout>(R.id.imgBottomArrow).visibility = View.VISIBLE
            activity.handler.removeCallbacks(activity.refreshRunnable)
            // Removing before posting leaves at most one pending copy in this handler. During a
            // fling the runnable keeps sliding forward and fires only 1200 ms after the scroll
            // events stop.
            activity.handler.postDelayed(activity.refreshRunnable, 1200)
        }
    }
}
