/*
 * Two-flag callback that shows a dialog supplied at construction when the first flag is true. When
 * only the second flag is true, it shows the CallUtils permission dialog over the fragment's
 * activity; with both false it does nothing.
 */
package app.ui.listeners;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;

public final class ContactsDialogAction extends Lambda implements Function2 {
    public final Dialog dialog;
    public final ContactsFragment fragment;

    public ContactsDialogAction(Dialog dialog, ContactsFragment fragment) {
        super(2);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean denied = ((Boolean) obj2).booleanValue();
        if (granted) {
            // The dialog is shown as given; nothing in this class dismisses it.
            dialog.show();
        } else if (denied) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            callUtils.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
