/*
 * Receives the custom label typed in the bottom sheet that CustomFieldSelectionHandler opens, and
 * writes both a type code and that label onto one row of the add-contact form. As in that handler,
 * the row's data class picks the adapter: email, address, website, relation or event, and every
 * other class goes to the phone-number adapter. Each branch updates the type before the label and
 * null-checks the adapter property before each of the two calls.
 */
package app.listeners;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class EditContactFieldUpdater extends Lambda implements Function1 {

    public final AddContactActivity activity;
    /**
     * Type code to store. When CustomFieldSelectionHandler builds this updater it is always 0,
     * since that handler opens the sheet only for type 0.
     */
    public final int column;
    /**
     * Row position in the adapter, the same index given to CustomFieldSelectionHandler.
     */
    public final int row;
    /**
     * Row data whose class decides which adapter receives the update.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        String label = (String) obj;
        // The sheet's result is cast to String, and checkNotNullParameter throws on null, so no
        // row is ever given a null label.
        Intrinsics.checkNotNullParameter(label, "name");
        Object obj2 = this.target;
        AddContactActivity addContactActivity = this.activity;
        // Stays null until the phone-number branch assigns it, and only that branch uses it.
        NumberAdapter numberAdapter = null;
        if (obj2 instanceof Email) {
            ContactDetailsAdapter contactDetailsAdapter = addContactActivity.adapterEditEmailList;
            // An adapter that was never initialised throws UninitializedPropertyAccessException
            // carrying the field name, before any change is made to the row.
            if (contactDetailsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            }
            // Type first, label second. For example, row 2 becomes type 0 labelled 'Gym'.
            contactDetailsAdapter.updateType(this.row, this.column);
            ContactDetailsAdapter contactDetailsAdapter2 = addContactActivity.adapterEditEmailList;
            if (contactDetailsAdapter2 != null) {
                contactDetailsAdapter2.updateLabel(this.row, label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            }
        } else if (obj2 instanceof Address) {
            ContactDetailsAdapter contactDetailsAdapter3 = addContactActivity.adapterEditAddressList;
            if (contactDetailsAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            }
            contactDetailsAdapter3.updateType(this.row, this.column);
            ContactDetailsAdapter contactDetailsAdapter4 = addContactActivity.adapterEditAddressList;
            if (contactDetailsAdapter4 != null) {
                contactDetailsAdapter4.updateLabel(this.row, label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            }
        } else if (obj2 instanceof Website) {
            ContactDetailsAdapter contactDetailsAdapter5 = addContactActivity.adapterEditWebsiteList;
            if (contactDetailsAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            }
            contactDetailsAdapter5.updateType(this.row, this.column);
            ContactDetailsAdapter contactDetailsAdapter6 = addContactActivity.adapterEditWebsiteList;
            if (contactDetailsAdapter6 != null) {
                contactDetailsAdapter6.updateLabel(this.row, label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            }
        } else if (obj2 instanceof Relation) {
            ContactDetailsAdapter contactDetailsAdapter7 = addContactActivity.adapterEditRelationList;
            if (contactDetailsAdapter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            }
            contactDetailsAdapter7.updateType(this.row, this.column);
            ContactDetailsAdapter contactDetailsAdapter8 = addContactActivity.adapterEditRelationList;
            if (contactDetailsAdapter8 != null) {
                contactDetailsAdapter8.updateLabel(this.row, label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            }
        } else if (obj2 instanceof Event) {
            ContactDetailsAdapter contactDetailsAdapter9 = addContactActivity.adapterEditEventsList;
            if (contactDetailsAdapter9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
                throw null;
            }
            contactDetailsAdapter9.updateType(this.row, this.column);
            ContactDetailsAdapter contactDetailsAdapter10 = addContactActivity.adapterEditEventsList;
            if (contactDetailsAdapter10 != null) {
                contactDetailsAdapter10.updateLabel(this.row, label);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
                throw null;
            }
        } else {
            // Phone numbers use NumberAdapter instead of ContactDetailsAdapter, with the same
            // updateType then updateLabel pair.
            NumberAdapter numberAdapter2 = addContactActivity.adapterEditNumberList;
            if (numberAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            }
            numberAdapter2.updateType(this.row, this.column);
            NumberAdapter numberAdapter3 = addContactActivity.adapterEditNumberList;
            if (numberAdapter3 != null) {
                numberAdapter = numberAdapter3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            }
            // The label is applied last, through the local assigned just above.
            numberAdapter.updateLabel(this.row, label);
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order (data, activity, row, column) matches how CustomFieldSelectionHandler
     * passes its data, activity, index and type.
     */
    public EditContactFieldUpdater(Object obj, AddContactActivity addContactActivity, int row, int column) {
        super(1);
        this.target = obj;
        this.activity = addContactActivity;
        this.row = row;
        this.column = column;
    }
}
