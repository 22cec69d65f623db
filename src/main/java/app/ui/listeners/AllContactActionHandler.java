/*
 * Receives the result of the contacts-permission check that AllContactClickHandler makes for one
 * tapped contact, and acts on it. When permission is granted, it sets the shared ContactViewModel
 * flags and opens ViewContactActivity with the contact's name, id and number as extras. When
 * permission is missing but a rationale may be shown, it opens the permission settings dialog
 * instead. Any other combination returns without doing anything.
 */
package app.ui.listeners;

import android.content.Intent;

import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import app.calls.CallUtils;

public final class AllContactActionHandler extends Lambda implements Function2 {
    public final Contacts contacts;
    public final AllContactFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean showRationale = ((Boolean) obj2).booleanValue();
        if (granted) {
            // Both static flags are set before startActivity, so they already hold these values
            // when the next screen is launched.
            ContactViewModel.isUpdating.setValue(Boolean.TRUE);
            ContactViewModel.isImporting.setValue(Boolean.FALSE);
            Intent intent = new Intent(this.fragment.requireActivity(), ViewContactActivity.class);
            intent.putExtra("contactName", this.contacts.getDisplay_name());
            // The id is sent as a String, so the receiver must read contactId as a string extra,
            // not with a numeric getter.
            intent.putExtra("contactId", String.valueOf(this.contacts.getId()));
            intent.putExtra("contactNumber", this.contacts.getNumberSimple());
            this.fragment.startActivity(intent);
        } else if (showRationale) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            callUtils.showPermissionSettingsDialog(requireActivity);
        }
        return Unit.INSTANCE;
    }

    public AllContactActionHandler(AllContactFragment allContactFragment, Contacts contacts) {
        super(2);
        this.fragment = allContactFragment;
        this.contacts = contacts;
    }
}
