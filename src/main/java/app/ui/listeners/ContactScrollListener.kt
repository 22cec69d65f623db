/*
 * Toggles the all-contacts fast scroller and bottom arrow on each scroll event. The choice depends
 * on whether the first item is fully visible and whether the fragment's empty-state view is
 * showing. It shares the fragment's refreshTask: reaching the top or the empty state cancels it,
 * and showing the arrow re-posts it 1200 ms later, so it runs only once scroll events stop
 * arriving for that long.
 */
package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.RecyclerViewFastScroller
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment

class ContactScrollListener(val fragment: AllContactFragment, val recyclerView: RecyclerView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
        // The cast means the list must use a LinearLayoutManager. A result of 0 means the first
        // item is fully in view. A result of -1, meaning no item is fully visible, falls into the
        // else branch.
        val firstCompletelyVisibleItemPosition =
            (recyclerView.getLayoutManager() as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // Any exception is swallowed so scrolling carries on, such as a null view assigned to a
        // non-null type or a detached fragment in requireActivity.
        try {
            if (firstCompletelyVisibleItemPosition == 0) {
                // At the top of the list: hide the fast scroller and the arrow
                fragment.handler.removeCallbacks(fragment.refreshTask)
                val fastScroller: RecyclerViewFastScroller =
                    fragment.requireActivity().findViewById(R.id.fastscroller2)
                val imgarrow: ShadowLayout = fragment.requireActivity().findViewById(R.id.imgBottomArrow2)
                fastScroller.setVisibility(View.GONE)
                imgarrow.setVisibility(View.GONE)
            } else {
                val fastScroller2: RecyclerViewFastScroller =
                    fragment.requireActivity().findViewById(R.id.fastscroller2)
                fastScroller2.setVisibility(View.VISIBLE)
                // The arrow is only shown while the empty-state view is hidden
                if (fragment.binding.llNoContacts.getVisibility() == View.VISIBLE) {
                    this.recyclerView.getHandler().removeCallbacks(fragment.refreshTask)
                    val imgarrow2: ShadowLayout = fragment.requireActivity().findViewById(R.id.imgBottomArrow2)
                    imgarrow2.setVisibility(View.GONE)
                } else {
                    val imgarrow3: ShadowLayout = fragment.requireActivity().findViewById(R.id.imgBottomArrow2)
                    imgarrow3.setVisibility(View.VISIBLE)
                    this.recyclerView.getHandler().removeCallbacks(fragment.refreshTask)
                    // Cancelling just before posting keeps at most one pending copy, so repeated
                    // scroll events push the task back rather than queueing it several times.
                    this.recyclerView.getHandler().postDelayed(fragment.refreshTask, 1200)
                }
            }
        } catch (e: Exception) {
        }
    }
}
