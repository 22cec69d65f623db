/*
 * Handles the result of a two-flag permission check for the keypad's add-contact action. A true
 * first flag opens AddContactActivity prefilled with the keypad's dialedNumber. A false first flag
 * with a true second flag shows the permission prompt.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import app.calls.CallUtils;

public final class AddContactOrSimCallback extends Lambda implements Function2 {

    public final KeypadFragment keypadFragment;

    public AddContactOrSimCallback(KeypadFragment keypadFragment) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments.
        super(2);

        this.keypadFragment = keypadFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Booleans, since a null fails on unboxing and any other
        // type fails the cast. When both are false, nothing happens.
        boolean granted = ((Boolean) obj).booleanValue();
        boolean denied = ((Boolean) obj2).booleanValue();
        if (granted) {
            Intent intent = new Intent(this.keypadFragment.requireActivity(), AddContactActivity.class);
            intent.putExtra("insertType", "Contact");
            intent.putExtra("number", this.keypadFragment.dialedNumber);
            // The number is read from the fragment's dialedNumber field at click time, so the
            // extra holds whatever was typed when the callback fired.
            this.keypadFragment.startActivity(intent);
        } else if (denied) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity activity = this.keypadFragment.requireActivity();
            callUtils.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
