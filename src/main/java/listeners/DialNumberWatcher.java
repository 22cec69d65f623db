/*
 * Reruns the keypad contact search each time the number field is edited, passing the whole current
 * text to the fragment's static filterContacts.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;

/**
 * Watches the keypad's number field: every change runs the keypad contact search on the
 * digits now in the field.
 */
public final class DialNumberWatcher implements TextWatcher {
    public final KeypadFragment fragment;

    public DialNumberWatcher(KeypadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only afterTextChanged acts, so the search runs once per edit on the final text rather
        // than on a partial change. For example, typing "5" after "12" searches "125".
        KeypadFragment.filterContacts(this.fragment, String.valueOf(editable));
    }
}
