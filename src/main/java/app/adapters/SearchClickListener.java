/*
 * The kind fixed at bind picks which of the adapter's two callbacks receives the contact captured
 * at bind.
 */
package app.adapters;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * Clicks on a keypad search row: kind 0 (the row) hands the contact to the adapter's onItemClick
 * (the call), kind 1 (the message button) to its onCallClick (the SMS action the keypad passes).
 */
public final class SearchClickListener implements View.OnClickListener {
    public final Contacts contact;
    public final SearchAdapter.SearchViewHolder holder;
    public final SearchAdapter adapter;
    public final int kind;

    public SearchClickListener(Contacts contact, SearchAdapter.SearchViewHolder holder, SearchAdapter adapter, int kind) {
        this.contact = contact;
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 goes to onItemClick; every other kind, not just 1, goes to onCallClick.
        if (this.kind == 0) {
            this.adapter.onItemClick.invoke(this.contact);
        } else {
            this.adapter.onCallClick.invoke(this.contact);
        }
    }
}
