/*
 * Callback for the edit-contact screen that sets one row's type and then its label. The captured
 * value's runtime class picks which adapter on EditContactActivityNew is used, position picks the
 * row, and count is passed as the second argument of updateType. In every branch, updateType runs
 * before updateLabel on the same adapter, and the adapter field is read again between the two
 * calls. It mirrors AddContactFieldChange, which sets only the label.
 */
package app.listeners;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class EditContactFieldChange extends Lambda implements Function1 {
    public final EditContactActivityNew activity;
    /**
     * Second argument to updateType in every branch; this class uses it nowhere else.
     */
    public final int count;
    /**
     * Row index passed to both updateType and updateLabel.
     */
    public final int position;
    /**
     * Only its runtime class is checked; null or an unmatched type selects the number adapter.
     */
    public final Object value;

    /**
     * The parameter order is value, activity, position, count, so swapping the two ints passes the
     * wrong row and type.
     */
    public EditContactFieldChange(Object obj, EditContactActivityNew editContactActivityNew, int i, int i2) {
        super(1);
        this.value = obj;
        this.activity = editContactActivityNew;
        this.position = i;
        this.count = i2;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // A null label fails here, before any adapter is changed.
        Intrinsics.checkNotNullParameter(str, "name");
        Object value = this.value;
        // Branches are tried in the order Email, Address, Website, Relation, then not-Event, and
        // each one returns right after its two adapter calls.
        if (value instanceof Email) {
            ContactDetailsAdapter contactDetailsAdapter = this.activity.adapterEditEmailList;
            // A missing adapter throws before updateType, so in this case nothing is changed.
            if (contactDetailsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            }
            // Type is set first, then the label, both on the same row.
            contactDetailsAdapter.updateType(this.position, this.count);
            // The field is read again instead of reusing the local. If it were null now, the call
            // would throw after the type had already changed.
            ContactDetailsAdapter contactDetailsAdapter2 = this.activity.adapterEditEmailList;
            if (contactDetailsAdapter2 != null) {
                contactDetailsAdapter2.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                throw null;
            }
        }
        if (value instanceof Address) {
            ContactDetailsAdapter contactDetailsAdapter3 = this.activity.adapterEditAddressList;
            if (contactDetailsAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            }
            contactDetailsAdapter3.updateType(this.position, this.count);
            ContactDetailsAdapter contactDetailsAdapter4 = this.activity.adapterEditAddressList;
            if (contactDetailsAdapter4 != null) {
                contactDetailsAdapter4.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                throw null;
            }
        }
        // Example: a Website value with position 2 and count 3, and the label "Blog", calls
        // updateType(2, 3) and then updateLabel(2, "Blog") on adapterEditWebsiteList.
        if (value instanceof Website) {
            ContactDetailsAdapter contactDetailsAdapter5 = this.activity.adapterEditWebsiteList;
            if (contactDetailsAdapter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            }
            contactDetailsAdapter5.updateType(this.position, this.count);
            ContactDetailsAdapter contactDetailsAdapter6 = this.activity.adapterEditWebsiteList;
            if (contactDetailsAdapter6 != null) {
                contactDetailsAdapter6.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                throw null;
            }
        }
        if (value instanceof Relation) {
            ContactDetailsAdapter contactDetailsAdapter7 = this.activity.adapterEditRelationList;
            if (contactDetailsAdapter7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            }
            contactDetailsAdapter7.updateType(this.position, this.count);
            ContactDetailsAdapter contactDetailsAdapter8 = this.activity.adapterEditRelationList;
            if (contactDetailsAdapter8 != null) {
                contactDetailsAdapter8.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                throw null;
            }
        }
        // Everything that is not an Event lands here, null included, and is handled as a
        // phone-number row.
        if (!(value instanceof Event)) {
            NumberAdapter numberAdapter = this.activity.adapterEditNumberList;
            if (numberAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            }
            numberAdapter.updateType(this.position, this.count);
            NumberAdapter numberAdapter2 = this.activity.adapterEditNumberList;
            if (numberAdapter2 != null) {
                numberAdapter2.updateLabel(this.position, str);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                throw null;
            }
        }
        // Only Event values reach the events adapter.
        ContactDetailsAdapter contactDetailsAdapter9 = this.activity.adapterEditEventsList;
        if (contactDetailsAdapter9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
            throw null;
        }
        contactDetailsAdapter9.updateType(this.position, this.count);
        ContactDetailsAdapter contactDetailsAdapter10 = this.activity.adapterEditEventsList;
        if (contactDetailsAdapter10 != null) {
            contactDetailsAdapter10.updateLabel(this.position, str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
