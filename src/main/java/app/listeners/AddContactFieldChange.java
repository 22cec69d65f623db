/*
 * Callback that receives a new label string and writes it into one row of the add-contact screen's
 * editor lists. The runtime class of the captured value picks which of the activity's adapters
 * gets the label, and the captured position picks the row. CustomFieldSheetLambda builds it and
 * passes it to EditCustomFieldBottomSheet. Each adapter field is read from the activity at call
 * time, so the activity must have created that adapter before the callback runs.
 */
package app.listeners;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class AddContactFieldChange extends Lambda implements Function1 {
    /**
     * Activity whose adapter fields are read on each call; a field that is still null makes the
     * call throw.
     */
    public final AddContactActivity activity;
    /**
     * Row index in the chosen adapter, passed unchanged to updateLabel.
     */
    public final int position;
    /**
     * Only its runtime class matters: Email, Address, Website, Relation, Event, or anything else,
     * which counts as a phone number.
     */
    public final Object value;

    public AddContactFieldChange(Object obj, AddContactActivity addContactActivity, int i) {
        super(1);
        this.value = obj;
        this.activity = addContactActivity;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String or the cast throws ClassCastException, and a null label
        // fails the check on the next line before any adapter is touched.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "name");
        Object value = this.value;
        // The type checks run in order, and the first match returns right after a single
        // updateLabel call.
        if (value instanceof Email) {
            ContactDetailsAdapter contactDetailsAdapter = this.activity.adapterEditEmailList;
            if (contactDetailsAdapter != null) {
                contactDetailsAdapter.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same pattern repeats in every branch.
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            }
        }
        if (value instanceof Address) {
            ContactDetailsAdapter contactDetailsAdapter2 = this.activity.adapterEditAddressList;
            if (contactDetailsAdapter2 != null) {
                contactDetailsAdapter2.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            }
        }
        if (value instanceof Website) {
            ContactDetailsAdapter contactDetailsAdapter3 = this.activity.adapterEditWebsiteList;
            if (contactDetailsAdapter3 != null) {
                contactDetailsAdapter3.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            }
        }
        if (value instanceof Relation) {
            ContactDetailsAdapter contactDetailsAdapter4 = this.activity.adapterEditRelationList;
            if (contactDetailsAdapter4 != null) {
                contactDetailsAdapter4.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            }
        }
        // Every value that is not one of the five detail types goes to the number adapter. This
        // includes null, because instanceof is false for null.
        if (!(value instanceof Event)) {
            NumberAdapter numberAdapter = this.activity.adapterEditNumberList;
            if (numberAdapter != null) {
                numberAdapter.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            }
        }
        // Only an Event value reaches this point, and it updates the events adapter.
        ContactDetailsAdapter contactDetailsAdapter5 = this.activity.adapterEditEventsList;
        if (contactDetailsAdapter5 != null) {
            contactDetailsAdapter5.updateLabel(this.position, str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
