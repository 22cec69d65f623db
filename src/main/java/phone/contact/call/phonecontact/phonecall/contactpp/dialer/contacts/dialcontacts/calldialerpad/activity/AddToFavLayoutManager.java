/*
 * Lays out the add-to-favourites list vertically. After every layout it compares the adapter's
 * item count with the number of rows on screen, and shows the activity's fast scroller only when
 * some rows are out of view. It reads the binding and the adapter through the activity on each
 * pass, so both must exist before the first layout.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical, non-reversed list layout that shows the fast scroller only when there are more items
 * than the visible span.
 */
public final class AddToFavLayoutManager extends LinearLayoutManager {
    public final AddToFavActivity activity;

    public AddToFavLayoutManager(AddToFavActivity addToFavActivity) {
        // The false argument keeps the normal top-to-bottom order, with item 0 at the top.
        super(addToFavActivity, LinearLayoutManager.VERTICAL, false);
        this.activity = addToFavActivity;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager, androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutCompleted(RecyclerView.State state) {
        // super runs first, so the visible positions read below describe the layout that has just
        // finished.
        super.onLayoutCompleted(state);
        int firstVisible = findFirstVisibleItemPosition();
        // The span is inclusive: 3 and 12 give 10. With 25 items the scroller is shown (0,
        // VISIBLE), and with 10 it is hidden (8, GONE).
        int visibleCount = findLastVisibleItemPosition() - firstVisible + 1;
        // With an empty list both positions are NO_POSITION (-1), so the count works out to -1 -
        // (-1) + 1 = 1; 0 items is not more than 1, so the scroller is hidden.
        this.activity.getBinding().fastscroller.setVisibility(this.activity.getAdapterFavContacts().getItemCount() > visibleCount ? View.VISIBLE : View.GONE);
    }
}
