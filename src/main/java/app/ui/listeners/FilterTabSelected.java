package app.ui.listeners;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

/**
 * Handles a filter tab selection: clears the search, scrolls the tab list
 * and switches the contacts pager to the page of the selected tab.
 */
public final class FilterTabSelected extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final ContactsFragment  contactsFragment;

    /**
     * Creates a new filter tab listener.
     * @param contactsFragment The parent fragment
     */
    public FilterTabSelected( ContactsFragment contactsFragment) {
        super(2);
        this.contactsFragment = contactsFragment;
    }

    @Override
    /**
     * Invokes the function with the tab position and the selected tab.
     * @return The result of the function invocation
     */
    public Unit invoke(  Object o,  Object o1) {
        int pos = (Integer) o;
        TabFilters tab = (TabFilters) o1;
        Intrinsics.checkNotNullParameter(tab, "tab");
         
        // Set the flag before clearing the text: the clear fires SearchTextWatcher, which consumes
        // this flag and then skips its pager and filter reset. Without it, picking a tab would be
        // undone at once.
        this.contactsFragment.isSearchActive = true;
        this.contactsFragment.getBinding().etSearch.getText().clear();
        this.contactsFragment.getBinding().rvTabFilters.smoothScrollToPosition(pos);
         
        ContactsFragment fragment = contactsFragment;
        Objects.requireNonNull(fragment);
        // Page indices must match the pager order used by ContactsPageChangeListener: 0 all, 1
        // recently added, 2 recently viewed. Any other tab leaves the pager unchanged.
        switch (tab) {
            case ALL:
                fragment.getBinding().viewPager.setCurrentItem(0, false);
                break;
            case RECENT_ADDED:
                fragment.getBinding().viewPager.setCurrentItem(1, false);
                break;
            case RECENT_VIEWED:
                fragment.getBinding().etSearch.getText().clear();
                fragment.getBinding().viewPager.setCurrentItem(2, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
