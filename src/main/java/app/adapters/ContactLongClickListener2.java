/*
 * Long-press handler shared by contact-detail rows and number rows. The kind value chosen at
 * construction says how to cast owner and target and which text field to copy. Kinds 0 to 4 expect
 * a ContactDetailsAdapter2 together with an Address, Event, Email, Relation or Website. Every
 * other kind expects a NumberListAdapter with a NumberModel. Each branch copies through
 * DialerUtilsKt.copyToClipboard using the owning adapter's activity.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

// Long click copies the item's text to the clipboard.
public final class ContactLongClickListener2 implements View.OnLongClickListener {
    /**
     * Selects the switch branch. It must match the runtime types of owner and target, or the casts
     * in onLongClick throw ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object so that one class can serve both adapter kinds; each branch casts it back to
     * the type it expects.
     */
    public final Object owner;
    public final Object target;

    /**
     * The parameter named address is stored as the generic target whatever its type, and the
     * caller pairs it with the matching kind.
     */
    public ContactLongClickListener2(RecyclerView.Adapter adapter, Object address, int i) {
        this.kind = i;
        this.owner = adapter;
        this.target = address;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                ContactDetailsAdapter2 adapter = (ContactDetailsAdapter2) this.owner;
                Address address = (Address) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(address, "$contact");
                // Copies the whole formatted address from getFullAddress rather than any single
                // field of it.
                DialerUtilsKt.copyToClipboard(adapter.activity, address.getFullAddress());
                return true;
            }
            case 1: {
                ContactDetailsAdapter2 adapter = (ContactDetailsAdapter2) this.owner;
                Event event = (Event) this.target;
                int viewType = ContactDetailsAdapter2.EventViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(event, "$contact");
                // The raw event date is passed through parseDateToDisplay, so the clipboard gets
                // the display form rather than the stored date string.
                DialerUtilsKt.copyToClipboard(adapter.activity, DialerUtilsKt.parseDateToDisplay(event.getDate()));
                return true;
            }
            case 2: {
                ContactDetailsAdapter2 adapter = (ContactDetailsAdapter2) this.owner;
                Email email = (Email) this.target;
                int viewType = ContactDetailsAdapter2.EmailViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(email, "$contact");
                DialerUtilsKt.copyToClipboard(adapter.activity, email.getEmail());
                return true;
            }
            case 3: {
                ContactDetailsAdapter2 adapter = (ContactDetailsAdapter2) this.owner;
                Relation relation = (Relation) this.target;
                int viewType = ContactDetailsAdapter2.RelationViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(relation, "$contact");
                // Only the related person's name is copied.
                DialerUtilsKt.copyToClipboard(adapter.activity, relation.getName());
                return true;
            }
            case 4: {
                ContactDetailsAdapter2 adapter = (ContactDetailsAdapter2) this.owner;
                Website website = (Website) this.target;
                int viewType = ContactDetailsAdapter2.WebsiteViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(website, "$contact");
                DialerUtilsKt.copyToClipboard(adapter.activity, website.getUrl());
                return true;
            }
            // Catches any kind other than 0 to 4, so an unexpected kind value is treated as a
            // number row.
            default: {
                NumberListAdapter numberListAdapter = (NumberListAdapter) this.owner;
                NumberModel numberModel = (NumberModel) this.target;
                int viewType = NumberListAdapter.NumberViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(numberListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(numberModel, "$contact");
                DialerUtilsKt.copyToClipboard(numberListAdapter.activity, numberModel.getNumber());
                // Returning true marks the long press as consumed, so the view does not also
                // deliver a click for it.
                return true;
            }
        }
    }
}
