/*
 * Acts on a contact permission result for a contact picked from the call log. When access is
 * granted it sets the shared view-model flags and opens ViewContactActivity for that contact.
 * Otherwise, if the second flag is true, it shows the CallUtils permission dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecentContactViewAction extends Lambda implements Function2 {
    public final Contacts contacts;
    public final CallLogFragment fragment;

    public RecentContactViewAction(CallLogFragment fragment, Contacts contacts) {
        super(2);
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean isGranted = ((Boolean) obj).booleanValue();
        boolean canAskAgain = ((Boolean) obj2).booleanValue();

        if (isGranted) {
            // Posts to the static isUpdating and isImporting LiveData before the activity starts;
            // postValue delivers on the main thread later, so observers may see the values after
            // startActivity.
            ContactViewModel.isUpdating.postValue(Boolean.TRUE);
            ContactViewModel.isImporting.postValue(Boolean.FALSE);
            Intent intent = new Intent(this.fragment.requireActivity(), ViewContactActivity.class);
            // The name and number are put as returned, without toString, so the putExtra overload
            // follows their declared types.
            intent.putExtra("contactName", this.contacts.getDisplay_name());
            intent.putExtra("contactId", String.valueOf(this.contacts.getId()));
            intent.putExtra("contactNumber", this.contacts.getNumberSimple());
            this.fragment.startActivity(intent);
        } else if (canAskAgain) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity requireActivity = this.fragment.requireActivity();

            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            callUtils.showAskPermissionDialog(requireActivity);
        }
        return Unit.INSTANCE;
    }
}
