/*
 * Keeps the bottom-arrow view of AddToEmergencyActivity in step with the list: it is hidden while
 * item 0 is fully visible and shown otherwise. While it is shown, each scroll event pushes the
 * activity's refreshRunnable back, so it runs 1200 ms after the last scroll.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity

class AddToEmergencyScrollListener(val recyclerView: RecyclerView, val activity: AddToEmergencyActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager!!.findFirstCompletelyVisibleItemPosition() == 0) {
            this.recyclerView.handler.removeCallbacks(activity.refreshRunnable)
            activity.binding.imgBottomArrow.visibility = View.GONE
        } else {
            activity.binding.imgBottomArrow.visibility = View.VISIBLE
            this.recyclerView.handler.removeCallbacks(activity.refreshRunnable)
            this.recyclerView.handler.postDelayed(activity.refreshRunnable, 1200)
        }
    }
}
