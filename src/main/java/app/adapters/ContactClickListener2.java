/*
 * Handles taps on a search result row by copying the trimmed number shown in the row into the
 * contact, then passing that contact to one of two adapter callbacks chosen by kind.
 */
package app.adapters;

import android.view.View;

import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class ContactClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Contacts contact;
    public final SearchAdapter.SearchViewHolder holder;
    public final SearchAdapter adapter;

    public ContactClickListener2(Contacts contact, SearchAdapter.SearchViewHolder holder, SearchAdapter adapter, int kind) {
        this.kind = kind;
        this.contact = contact;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        SearchAdapter.SearchViewHolder holder;
        SearchAdapter adapter;
        Contacts contact;
        // Kind 0 goes to onItemClick and any other kind goes to onCallClick. Both branches read
        // the row text at tap time, so the contact carries whatever number the row shows at that
        // moment.
        switch (i) {
            case 0:
                contact = this.contact;
                holder = this.holder;
                adapter = this.adapter;
                CharSequence text = holder.numberView.getText();
                // setNumber changes the passed-in contact object itself, not a copy.
                contact.setNumber(StringsKt.trim(text).toString());
                adapter.onItemClick.invoke(contact);
                return;
            default:
                contact = this.contact;
                holder = this.holder;
                adapter = this.adapter;
                CharSequence text2 = holder.numberView.getText();
                contact.setNumber(StringsKt.trim(text2).toString());
                adapter.onCallClick.invoke(contact);
                return;
        }
    }
}
