/*
 * Two-flag callback for the contacts screen's add action. When the first flag is true, it moves
 * the shared ContactViewModel state from importing to updating if an import is in progress, then
 * opens AddContactActivity. When only the second flag is true, it shows the CallUtils permission
 * dialog over the fragment's activity.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

public final class ContactsAddAction extends Lambda implements Function2 {
    public final ContactsFragment fragment;

    public ContactsAddAction(ContactsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean denied = ((Boolean) obj2).booleanValue();
        if (granted) {
            // areEqual tolerates a null LiveData value, which counts as not importing and skips
            // the state change.
            if (Intrinsics.areEqual((Object) ContactViewModel.isImporting.getValue(), (Object) Boolean.TRUE)) {
                // postValue delivers on the main thread later, so observers see isUpdating true
                // and isImporting false only after this callback returns.
                ContactViewModel.isUpdating.postValue(Boolean.TRUE);
                ContactViewModel.isImporting.postValue(Boolean.FALSE);
            }
            Intent intent = new Intent(this.fragment.requireActivity(), AddContactActivity.class);
            // The insertType extra carries the literal value Contact.
            intent.putExtra("insertType", "Contact");
            this.fragment.requireActivity().startActivity(intent);
        } else if (denied) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            callUtils.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
