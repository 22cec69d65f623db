/*
 * Supplies the call log list with a vertical, non-reversed LinearLayoutManager. Orientation 1 is
 * RecyclerView.VERTICAL and false keeps the first item at the top.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity

class CallLogLayoutManagerA(
    activity: FragmentActivity
) : androidx.recyclerview.widget.LinearLayoutManager(activity, 1, false) {
    /**
     * Runs after every layout pass. The superclass call comes first so its layout state is settled
     * before the visible positions are queried.
     */
    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        findFirstVisibleItemPosition()
        findLastVisibleItemPosition()
    }
}
