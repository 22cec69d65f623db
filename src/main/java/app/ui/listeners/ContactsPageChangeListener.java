/*
 * Keeps the contacts screen's more button and bottom arrow in step with the selected pager page.
 * On each selection it checks permissions, reads the DAO list backing that page, and shows imgMore
 * only if that list has entries. The bottom arrow is hidden on pages 1 and 2. The scroll callbacks
 * do nothing.
 */
package app.ui.listeners;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.Collection;

import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import app.views.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.ShadowLayout;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

public final class ContactsPageChangeListener implements ViewPager.OnPageChangeListener {

    public final ContactsFragment     contactsFragment;

    /**
     * Creates a new page change listener.
     * @param contactsFragment The parent fragment
     */
    public ContactsPageChangeListener(ContactsFragment contactsFragment){
        this.contactsFragment = contactsFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
         

    }

    /**
     * Shows the "more" button only when the list of the current page has entries.
     */
    @Override
    public void onPageSelected(int position) {
        // Without permissions, no page branch runs and control drops to the final hide, so imgMore
        // is always hidden.
        FragmentActivity activity = contactsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        if (ViewBinder.hasPermissions(activity)) {
            // Pages map to DAO lists: 0 reads all contacts, 1 recently added, 2 recently viewed. A
            // null list counts as empty.
            if (position == 0) {
                Collection it = contactsFragment.getContactViewModel().repository.dao.getAllContacts();
                if (it == null || it.isEmpty()) {
                    ImageView imgMore = contactsFragment.getBinding().imgMore;
                    Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                    ViewAnimationsKt.hide(imgMore);
                } else {
                    ImageView imgMore = contactsFragment.getBinding().imgMore;
                    Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                    ViewAnimationsKt.show(imgMore);
                }
            }
            if (position == 2) {
                ShadowLayout imgBottomArrow2 = contactsFragment.getBinding().imgBottomArrow2;
                Intrinsics.checkNotNullExpressionValue(imgBottomArrow2, "imgBottomArrow2");
                ViewAnimationsKt.hide(imgBottomArrow2);
                Collection it = contactsFragment.getContactViewModel().repository.dao.getRecentViewed();
                if (it == null || it.isEmpty()) {
                    ImageView imgMore = contactsFragment.getBinding().imgMore;
                    Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                    ViewAnimationsKt.hide(imgMore);
                } else {
                    ImageView imgMore = contactsFragment.getBinding().imgMore;
                    Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                    ViewAnimationsKt.show(imgMore);
                }
            }
            // Pages 0 and 2 return here having already set imgMore, and an index above 2 returns
            // leaving it unchanged. Only page 1 continues.
            if (position != 1) {
                return;
            }

            ShadowLayout imgBottomArrow2 = contactsFragment.getBinding().imgBottomArrow2;
            Intrinsics.checkNotNullExpressionValue(imgBottomArrow2, "imgBottomArrow2");
            ViewAnimationsKt.hide(imgBottomArrow2);
            Collection it = contactsFragment.getContactViewModel().repository.dao.getRecentAdded();
            // A non-empty recently added list shows imgMore and returns. An empty or null one
            // falls through to the shared hide below.
            if (!(it == null || it.isEmpty())) {
                ImageView imgMore = contactsFragment.getBinding().imgMore;
                Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                ViewAnimationsKt.show(imgMore);
                return;
            }
        }
        // Reached only when permissions are missing or page 1's list is empty.
        ImageView imgMore = contactsFragment.getBinding().imgMore;
        Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
        ViewAnimationsKt.hide(imgMore);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
         

    }
}
