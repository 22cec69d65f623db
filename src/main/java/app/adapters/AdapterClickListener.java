/*
 * Holds the tab adapter, its filter and the row's holder; a click updates the adapter's selection,
 * requests a full redraw and then reports the holder's current position with the filter.
 */
package app.adapters;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.CallLogTabFilters;

/**
 * A tap on a call-log filter tab (kind 2): marks the filter selected, redraws the tabs and tells
 * the adapter's onFilterSelected (position, filter).
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final CallLogTabAdapter adapter;
    public final CallLogTabFilters filter;
    public final CallLogTabAdapter.CallLogTabViewHolder holder;
    public final int kind;

    public AdapterClickListener(CallLogTabAdapter adapter, CallLogTabFilters filter, CallLogTabAdapter.CallLogTabViewHolder holder, int kind) {
        this.adapter = adapter;
        this.filter = filter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Set before the redraw so every rebound tab reads the new selection.
        this.adapter.selectedFilter = this.filter;
        this.adapter.notifyDataSetChanged();
        // The position is read at click time, not bind time, and is -1 (NO_POSITION) if the holder
        // is no longer bound.
        this.adapter.onFilterSelected.invoke(this.holder.getBindingAdapterPosition(), this.filter);
    }
}
