/*
 * Handles a pick from the edit-contact screen's type menu for one field row. When the index is 0
 * and the row's label is empty, the pick opens a bottom sheet for entering a custom label.
 * Otherwise the index is passed as the new type to the adapter that owns the row's kind of field.
 * Either way, the activity's popup window is dismissed afterwards. The field object, its current
 * label and its row position are captured at construction and stay fixed for this instance.
 */
package app.listeners;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.ContactDetailsAdapter;
import app.adapters.NumberAdapter;
import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.EditCustomFieldBottomSheet;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Address;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Email;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Event;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Relation;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.contactdetails.Website;

public final class ContactFieldMenuAction extends Lambda implements Function1 {
    public final String $label;
    public final EditContactActivityNew this$0;
    public final Object $field;
    public final int $position;

    public ContactFieldMenuAction(String label, EditContactActivityNew activity, Object field, int position) {
        super(1);
        this.$label = label;
        this.this$0 = activity;
        this.$field = field;
        this.$position = position;
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point receives a boxed Number, and its int value is unwrapped before
        // the typed overload runs.
        this.invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
        // Both conditions must hold for the custom-label sheet. With label "" and index 0 the
        // sheet opens, while with label "Home" and index 0 the else branch runs and calls
        // updateType(position, 0).
        if (index == 0 && this.$label.length() == 0) {
            FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
            // The sheet receives the empty label and a change callback that carries the field,
            // activity, row position and chosen index, so whatever the sheet reports back is
            // applied to the same row.
            EditCustomFieldBottomSheet fragment = new EditCustomFieldBottomSheet(
                    this.$label,
                    new EditContactFieldChange(this.$field, this.this$0, this.$position, index)
            );
            fragment.setCancelable(true);
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            DialerUtilsKt.showBottomSheet(fragment, supportFragmentManager);
        } else {
            // Dispatch follows the runtime class of the captured field in a fixed order: Email,
            // Address, Website, Relation, then Event. Any other object falls through to the number
            // adapter.
            if (this.$field instanceof Email) {
                ContactDetailsAdapter adapter = this.this$0.emailAdapter;
                // A null adapter field makes throwUninitializedPropertyAccessException throw, so
                // the throw null after it is never reached. The same pattern repeats in each
                // branch, and no other adapter is tried instead.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditEmailList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            } else if (this.$field instanceof Address) {
                ContactDetailsAdapter adapter = this.this$0.addressAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditAddressList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            } else if (this.$field instanceof Website) {
                ContactDetailsAdapter adapter = this.this$0.websiteAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditWebsiteList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            } else if (this.$field instanceof Relation) {
                ContactDetailsAdapter adapter = this.this$0.relationAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditRelationList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            } else if (this.$field instanceof Event) {
                ContactDetailsAdapter adapter = this.this$0.eventAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditEventsList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            } else {
                NumberAdapter adapter = this.this$0.numberAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterEditNumberList");
                    throw null;
                } else {
                    adapter.updateType(this.$position, index);
                }
            }
        }

        // This runs after both branches, so the menu closes whether a sheet was opened or a type
        // was applied. If popupWindow is unset, the exception here comes after the type update or
        // the sheet request has already taken effect.
        PopupWindow window = this.this$0.popupWindow;
        if (window == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        } else {
            window.dismiss();
        }
    }
}
