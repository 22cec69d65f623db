/*
 * Applies a field type chosen from the popup menu on the add-contact screen. The runtime class of
 * the row's data picks the adapter to update: email, address, website, relation or event, and any
 * other class goes to the phone-number adapter. When the chosen type is 0 and the row has no
 * label, it opens a bottom sheet for a custom name instead, and EditContactFieldUpdater applies
 * the type and the label once the sheet returns a name. The popup is dismissed after either path.
 */
package app.listeners;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class CustomFieldSelectionHandler extends Lambda implements Function1 {

    public final AddContactActivity activity;
    /**
     * Row object whose class chooses the target adapter; a class not tested below falls through to
     * the number adapter.
     */
    public final Object data;
    /**
     * Label currently on the row; here only its emptiness is tested, and it is handed to the
     * custom-label sheet.
     */
    public final String label;
    /**
     * Position of the row inside its adapter, passed unchanged to updateType or to the updater.
     */
    public final int position;

    @Override
    public final Object invoke(Object obj) {
        // The menu passes a boxed number, which is unboxed into the type code stored on the row.
        int type = ((Number) obj).intValue();
        Object obj2 = this.data;
        String label = this.label;
        AddContactActivity addContactActivity = this.activity;
        int index = this.position;
        // Only type 0 with an empty label asks for a custom name. Type 0 on a row already labelled
        // 'Gym', or any non-zero type, just updates the type in place.
        if (type != 0 || label.length() != 0) {
            if (obj2 instanceof Email) {
                // Each adapter is a late-initialised property. A null here means the activity has
                // not built that list yet, and the exception names the missing field.
                ContactDetailsAdapter contactDetailsAdapter2 = addContactActivity.adapterEditEmailList;
                if (contactDetailsAdapter2 != null) {
                    contactDetailsAdapter2.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                    throw null;
                }
            } else if (obj2 instanceof Address) {
                ContactDetailsAdapter contactDetailsAdapter3 = addContactActivity.adapterEditAddressList;
                if (contactDetailsAdapter3 != null) {
                    contactDetailsAdapter3.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                    throw null;
                }
            } else if (obj2 instanceof Website) {
                ContactDetailsAdapter contactDetailsAdapter4 = addContactActivity.adapterEditWebsiteList;
                if (contactDetailsAdapter4 != null) {
                    contactDetailsAdapter4.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                    throw null;
                }
            } else if (obj2 instanceof Relation) {
                ContactDetailsAdapter contactDetailsAdapter5 = addContactActivity.adapterEditRelationList;
                if (contactDetailsAdapter5 != null) {
                    contactDetailsAdapter5.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                    throw null;
                }
            } else if (obj2 instanceof Event) {
                ContactDetailsAdapter contactDetailsAdapter6 = addContactActivity.adapterEditEventsList;
                if (contactDetailsAdapter6 != null) {
                    contactDetailsAdapter6.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
                    throw null;
                }
            } else {
                // Fallback for every other data class, phone entries included, which are handled
                // by NumberAdapter rather than ContactDetailsAdapter.
                NumberAdapter numberAdapter2 = addContactActivity.adapterEditNumberList;
                if (numberAdapter2 != null) {
                    numberAdapter2.updateType(index, type);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                    throw null;
                }
            }
        } else {
            // The updater captures the data, activity, row and type. The type change is applied
            // together with the label only when the sheet passes a name back.
            EditCustomFieldBottomSheet editCustomFieldBottomSheet = new EditCustomFieldBottomSheet(label, new EditContactFieldUpdater(obj2, addContactActivity, index, type));
            editCustomFieldBottomSheet.setCancelable(true);
            FragmentManager supportFragmentManager = addContactActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // Shown through the activity's support fragment manager, which the null check above
            // requires to exist.
            DialerUtilsKt.showBottomSheet(editCustomFieldBottomSheet, supportFragmentManager);
        }
        // Reached from both branches. An uninitialised popupWindow throws instead of returning
        // Unit.
        PopupWindow popupWindow = addContactActivity.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
        throw null;
    }

    /**
     * The arguments come in a different order from the fields: label first, then activity, data
     * and row position.
     */
    public CustomFieldSelectionHandler(String str, AddContactActivity addContactActivity, Object obj, int position) {
        super(1);
        this.label = str;
        this.activity = addContactActivity;
        this.data = obj;
        this.position = position;
    }
}
