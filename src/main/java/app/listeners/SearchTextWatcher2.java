/*
 * Filters the contact selection list as the user types in the search box. After each change it
 * swaps the search and clear icons depending on whether the trimmed text is empty, expands the app
 * bar if it has moved, and builds a filtered list from the activity's allContacts to hand to the
 * adapter. The empty-state label and toolbar scrolling are switched according to whether that list
 * is empty. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class SearchTextWatcher2 implements TextWatcher {
    public final ContactSelectionActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
        Editable text = activity.getBinding().edtSearch.getText();
        // The icon choice uses the trimmed field text, so a query of only spaces still shows the
        // search icon, while the filter below uses the untrimmed editable.
        if (StringsKt.trim(text).length() == 0) {
            ImageView imgCloseSearch = activity.getBinding().imgCloseSearch;
            Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
            ViewAnimationsKt.hide(imgCloseSearch);
            ImageView imgSearch = activity.getBinding().imgSearch;
            Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
            ViewAnimationsKt.show(imgSearch);
        } else {
            ImageView imgCloseSearch = activity.getBinding().imgCloseSearch;
            Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
            ViewAnimationsKt.show(imgCloseSearch);
            ImageView imgSearch = activity.getBinding().imgSearch;
            Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
            ViewAnimationsKt.hide(imgSearch);
        }
        // Whenever the bar's Y is not 0, it is expanded with animation before the list changes.
        if (activity.getBinding().appBarLayout.getY() != 0.0f) {
            activity.getBinding().appBarLayout.setExpanded(true, true);
        }
        ContactSelectionActivity activity2 = activity;
        // String.valueOf turns a null editable into the text "null". An empty query matches every
        // contact, since every string contains the empty string.
        String str = String.valueOf(editable);
        Iterable<Contacts> iterable = activity2.allContacts;
        ArrayList arrayList = new ArrayList<Contacts>();
        for (Object next : iterable) {
            Contacts contacts = (Contacts) next;
            // Names match case-insensitively and numbers case-sensitively; for example, the query
            // "an" matches a contact named "Anna" by its name even if the number does not contain
            // it.
            if (StringsKt.contains(contacts.getDisplay_name(), str, true) || StringsKt.contains(contacts.getNumber(), str, false)) {
                arrayList.add(next);
            }
        }
        ArrayList filteredList = arrayList;
        // With no match, toolbar scrolling is turned off and the no-data text shown; otherwise
        // scrolling is restored and the text hidden.
        if (filteredList.isEmpty()) {
            CollapsingToolbarLayout collapsingToolbarLayout = activity2.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setScrollEnabled(collapsingToolbarLayout, false);
            TextView txtNoDataFound = activity2.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(txtNoDataFound, "txtNoDataFound");
            ViewAnimationsKt.show(txtNoDataFound);
        } else {
            CollapsingToolbarLayout collapsingToolbarLayout2 = activity2.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout2, "collapsingToolbarLayout");
            DialerUtilsKt.setScrollEnabled(collapsingToolbarLayout2, true);
            TextView txtNoDataFound2 = activity2.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(txtNoDataFound2, "txtNoDataFound");
            ViewAnimationsKt.hide(txtNoDataFound2);
        }
        activity2.getAdapter().updateList(filteredList);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    public SearchTextWatcher2(ContactSelectionActivity contactSelectionActivity) {
        activity = contactSelectionActivity;
    }
}
