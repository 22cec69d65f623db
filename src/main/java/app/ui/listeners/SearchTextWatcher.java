/*
 * Reacts to each edit of the contacts search field. It swaps the search and close icons, resets
 * the pager and filter tabs unless the edit came from a tab selection, and publishes the text
 * through ContactViewModel.searchText. The fragment's isSearchActive flag links it to tab
 * selection: FilterTabSelected sets the flag before clearing the field, and this watcher clears it
 * on the next edit. As a result, only other edits snap the screen back to the ALL filter. Only
 * afterTextChanged does any work.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.adapters.TabFilterAdapter;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlin.text.StringsKt;
import app.views.ViewBinder;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * TextWatcher implementation for search functionality.
 * Handles search UI updates, filter reset and view visibility,
 * and publishes the search text.
 */
public final class SearchTextWatcher implements TextWatcher {

    public final ContactsFragment   contactsFragment;

    /**
     * Creates a new text watcher for contact search.
     * @param contactsFragment The parent fragment
     */
    public SearchTextWatcher(ContactsFragment contactsFragment) {
        this.contactsFragment = contactsFragment;
    }

    @Override
    /**
     * Called before the text is changed.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    /**
     * Called when the text is being changed.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

    @Override
    /**
     * Called after the text has been changed.
     */
    public void afterTextChanged(Editable s) {
        // The whole body sits in a catch-all, so any exception, such as an unset adapterTabFilter,
        // ends the call silently and that edit's text is not published.
        try {
            Editable emptyText = contactsFragment.getBinding().etSearch.getText();
            Intrinsics.checkNotNullExpressionValue(emptyText, "getText(...)");
            // Emptiness is tested on trimmed text, so a field with only spaces shows the search
            // icon, although the untrimmed text is what gets published.
            boolean isEmpty = StringsKt.trim(emptyText).length() == 0;
            if (isEmpty) {
                ImageView imgCloseSearch = contactsFragment.getBinding().imgCloseSearch;
                Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
                ViewAnimationsKt.hide(imgCloseSearch);

                ImageView imgSearch = contactsFragment.getBinding().imgSearch;
                Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
                ViewAnimationsKt.show(imgSearch);
            } else {

                ImageView imgCloseSearch = contactsFragment.getBinding().imgCloseSearch;
                Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
                ViewAnimationsKt.show(imgCloseSearch);

                ImageView imgSearch = contactsFragment.getBinding().imgSearch;
                Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
                ViewAnimationsKt.hide(imgSearch);
            }
            // The flag works once: the first edit after a tab selection clears it and keeps the
            // chosen tab and page. That edit only re-shows imgMore when contacts exist and
            // permissions are granted.
            if (contactsFragment.isSearchActive) {
                contactsFragment.isSearchActive = false;
                if(!contactsFragment.getContactsList().isEmpty()) {
                    FragmentActivity activity = contactsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    if (ViewBinder.hasPermissions(activity)){
                        ImageView imgMore = contactsFragment.getBinding().imgMore;
                        Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                        ViewAnimationsKt.show(imgMore);
                    }
                }
            } else {
                // Any other edit jumps the pager to page 0 without animation, matching the ALL tab
                // selected below.
                contactsFragment.getBinding().viewPager.setCurrentItem(0, false);

                String resetId = "ALL";
                // areEqual also handles null, so a null selectedFilterId counts as different from
                // "ALL" and gets reset.
                if (!Intrinsics.areEqual(contactsFragment.selectedFilterId, resetId)) {
                         
                    TabFilterAdapter tabFilterAdapter = contactsFragment.adapterTabFilter;
                    if (tabFilterAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterTabFilter");
                        throw null;
                    }
                    tabFilterAdapter.setSelectedFilter(TabFilters.ALL);
                    ContactsFragment fragment = contactsFragment;
                    Objects.requireNonNull(fragment);
                    fragment.selectedFilterId = "ALL";
                } else {
                    // When already on ALL, the adapter is still told to select ALL, so its
                    // highlight is reapplied.
                    TabFilterAdapter tabFilterAdapter = contactsFragment.adapterTabFilter;
                    if(tabFilterAdapter == null){
                        Intrinsics.throwUninitializedPropertyAccessException("adapterTabFilter");
                        throw null;
                    }
                    tabFilterAdapter.setSelectedFilter(TabFilters.ALL);
                    AllContactFragment.getContactsAdapter();
                }
                contactsFragment.getBinding().rvTabFilters.scrollToPosition(0);
                // The tab list is scrolled to its first item and redrawn in both cases.
                RecyclerView.Adapter tabFilterAdapter = contactsFragment.adapterTabFilter;
                if(tabFilterAdapter == null){
                    Intrinsics.throwUninitializedPropertyAccessException("adapterTabFilter");
                    throw null;
                }
                tabFilterAdapter.notifyDataSetChanged();
                if(!contactsFragment.getContactsList().isEmpty()) {
                    FragmentActivity activity = contactsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    if (ViewBinder.hasPermissions(activity)){
                        ImageView imgMore = contactsFragment.getBinding().imgMore;
                        Intrinsics.checkNotNullExpressionValue(imgMore, "imgMore");
                        ViewAnimationsKt.show(imgMore);
                    }
                }
                // The app bar is expanded with animation only when its y position is not exactly
                // 0.
                if(!(contactsFragment.getBinding().appBar.getY() == 0.0f)){
                    contactsFragment.getBinding().appBar.setExpanded(true, true);
                }

            }
            // postValue hands the text to LiveData observers on the main thread. It runs for every
            // edit that reaches this point, including edits caused by a tab selection.
            ContactViewModel.searchText.postValue(String.valueOf(s));
        } catch (Exception ignored) {
             
        }

    }
}
