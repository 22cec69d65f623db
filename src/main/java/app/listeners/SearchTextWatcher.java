/*
 * Watches the add-to-favourites search box. After each edit it swaps the search and close icons
 * depending on whether the trimmed query is empty, re-expands the app bar if it has moved, and
 * refilters the contact list with the new text. beforeTextChanged and onTextChanged do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.calls.ViewAnimationsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final AddToFavActivity activity;

    public SearchTextWatcher(AddToFavActivity addToFavActivity) {
        this.activity = addToFavActivity;
    }

    public void afterTextChanged(Editable editable) {
        // Reads the field's text through the binding and trims it, so a query of only spaces
        // counts as empty and shows the search icon. The untrimmed text is still what gets
        // filtered.
        if (StringsKt.trim(this.activity.getBinding().edtSearch.getText()).length() == 0) {
            ImageView imgCloseSearch = this.activity.getBinding().imgCloseSearch;
            Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
            ViewAnimationsKt.hide(imgCloseSearch);
            ImageView imgSearch = this.activity.getBinding().imgSearch;
            Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
            ViewAnimationsKt.show(imgSearch);
        } else {
            ImageView imgCloseSearch2 = this.activity.getBinding().imgCloseSearch;
            Intrinsics.checkNotNullExpressionValue(imgCloseSearch2, "imgCloseSearch");
            ViewAnimationsKt.show(imgCloseSearch2);
            ImageView imgSearch2 = this.activity.getBinding().imgSearch;
            Intrinsics.checkNotNullExpressionValue(imgSearch2, "imgSearch");
            ViewAnimationsKt.hide(imgSearch2);
        }
        // A y of exactly 0 leaves the bar alone. Any other offset expands it with animation.
        if (!(this.activity.getBinding().appBarLayout.getY() == 0.0f)) {
            this.activity.getBinding().appBarLayout.setExpanded(true, true);
        }
        // String.valueOf turns a null editable into the text "null" rather than throwing.
        AddToFavActivity.filterContacts(this.activity, String.valueOf(editable));
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
