/*
 * Holds the contact, holder, adapter and kind from bind; a click invokes onItemClick with the
 * contact, the same callback SearchClickListener uses for kind 0, so the button and the row end in
 * the same action.
 */
package app.adapters;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * The call button of a keypad search row (kind 6): calls the contact through the adapter's
 * onItemClick, like a tap on the row.
 */
public final class ContactActionListener implements View.OnClickListener {
    public final Contacts contact;
    public final SearchAdapter.SearchViewHolder holder;
    public final SearchAdapter adapter;
    public final int kind;

    public ContactActionListener(Contacts contact, SearchAdapter.SearchViewHolder holder, SearchAdapter adapter, int kind) {
        this.contact = contact;
        this.holder = holder;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onItemClick.invoke(this.contact);
    }
}
