/*
 * Applies a label typed into the custom-field bottom sheet to one row of the edit-contact screen.
 * The captured field object picks which adapter owns the row, the captured position picks the row
 * within it, and the received name is written with updateLabel. Unlike ContactFieldMenuAction, it
 * does not dismiss the popup window, and it changes only the label, not the type.
 */
package app.listeners;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class ContactFieldUpdateAction extends Lambda implements Function1 {
    public final Object value;
    public final EditContactActivityNew this$0;
    public final int $position;

    public ContactFieldUpdateAction(Object value, EditContactActivityNew activity, int position) {
        super(1);
        this.value = value;
        this.this$0 = activity;
        this.$position = position;
    }

    @Override
    public Object invoke(Object input) {
        // The sheet calls back with an untyped argument. It is cast to String here, so any other
        // type throws ClassCastException before the typed overload runs.
        this.invoke((String) input);
        return Unit.INSTANCE;
    }

    public final void invoke(String name) {
        // A null name throws at once, before any adapter is touched.
        Intrinsics.checkNotNullParameter(name, "name");
        // Branches are tried in the order Email, Address, Website, Relation, then Event, and every
        // other object falls to the number adapter. This matches the dispatch in
        // ContactFieldMenuAction, so a row's type edits and label edits land in the same adapter.
        if (value instanceof Email) {
            ContactDetailsAdapter adapter = this.this$0.emailAdapter;
            // Each branch throws if the matching adapter field on the activity is still null. The
            // throw null after it is never reached, and no other adapter is tried as a fallback.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        } else if (value instanceof Address) {
            ContactDetailsAdapter adapter = this.this$0.addressAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        } else if (value instanceof Website) {
            ContactDetailsAdapter adapter = this.this$0.websiteAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        } else if (value instanceof Relation) {
            ContactDetailsAdapter adapter = this.this$0.relationAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        } else if (value instanceof Event) {
            ContactDetailsAdapter adapter = this.this$0.eventAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        } else {
            NumberAdapter adapter = this.this$0.numberAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            } else {
                adapter.updateLabel($position, name);
            }
        }
    }
}
