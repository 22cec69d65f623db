/*
 * Keeps the call-log search bar in step with its text. After each edit it swaps the search and
 * close icons, expands the app bar if it has moved, and runs the fragment's contact search with
 * the new text. The other two TextWatcher callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher2 implements TextWatcher {
    public final CallLogFragment fragment;

    public SearchTextWatcher2(CallLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any exception, for example from the binding or the search, is dropped and the watcher
        // returns without further change.
        try {
            // The icon choice reads the search field's own text rather than the editable argument.
            Editable text = this.fragment.getBinding().etSearch.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            // Text that is empty after StringsKt.trim shows the search icon; anything else shows the
            // close icon instead.
            if (StringsKt.trim(text).length() == 0) {
                ImageView imgCloseSearch = this.fragment.getBinding().imgCloseSearch;
                Intrinsics.checkNotNullExpressionValue(imgCloseSearch, "imgCloseSearch");
                ViewAnimationsKt.hide(imgCloseSearch);
                ImageView imgSearch = this.fragment.getBinding().imgSearch;
                Intrinsics.checkNotNullExpressionValue(imgSearch, "imgSearch");
                ViewAnimationsKt.show(imgSearch);
            } else {
                ImageView imgCloseSearch2 = this.fragment.getBinding().imgCloseSearch;
                Intrinsics.checkNotNullExpressionValue(imgCloseSearch2, "imgCloseSearch");
                ViewAnimationsKt.show(imgCloseSearch2);
                ImageView imgSearch2 = this.fragment.getBinding().imgSearch;
                Intrinsics.checkNotNullExpressionValue(imgSearch2, "imgSearch");
                ViewAnimationsKt.hide(imgSearch2);
            }
            // Any non-zero Y of the app bar counts as moved, and the bar is then expanded with
            // animation.
            if (this.fragment.getBinding().appBar.getY() != 0.0f) {
                this.fragment.getBinding().appBar.setExpanded(true, true);
            }
            // The search runs on every edit, including one that leaves the field empty.
            CallLogFragment.searchContacts$default(this.fragment, String.valueOf(editable), false, 2);
        } catch (Exception e) {
        }
    }
}
