/*
 * Kotlin two-argument function object that a call-log fragment invokes with two Boolean flags for
 * one recent-call entry. When the first flag is true, it looks up the entry's number through the
 * fragment's view-model repository. It then starts a contact-detail screen for a match, or a
 * recent-number screen when nothing matches, and clears the search field. When only the second
 * flag is true, it asks CallUtils to show a permission dialog, and with both flags false it does
 * nothing.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

// Opens contact details or recent profile
public final class CallLogItemAction extends Lambda implements Function2 {
    public final CallLogFragment fragment;
    public final RecentContacts contacts;

    public CallLogItemAction(CallLogFragment fragment, RecentContacts contacts) {
        super(2);
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Both casts unbox a Boolean, so a null argument throws NullPointerException before any
        // branch runs.
        boolean isMarshmallow = (Boolean) obj;
        boolean isRecentFeatureEnabled = (Boolean) obj2;
        if (isMarshmallow) {
            // The lookup uses the entry's number, not its original number; a null result means no
            // saved contact matched.
            Contacts onceContacts = fragment.getViewModel().repository.findContactByNumber(contacts.getNumber());
            if (onceContacts != null) {
                Intent intent = new Intent(fragment.requireActivity(), ViewContactActivity.class);
                intent.putExtra("contactName", onceContacts.getDisplay_name());
                // The numeric id is converted to text, so the receiving screen gets a String extra
                // rather than a long.
                intent.putExtra("contactId", String.valueOf(onceContacts.getId()));
                intent.putExtra("contactNumber", onceContacts.getNumberSimple());
                fragment.requireActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(fragment.requireActivity(), ViewRecentContactActivity.class);
                // Only the entry's original number travels to this screen; no name or id is
                // passed.
                intent.putExtra("numberOg", contacts.getNumber());
                fragment.requireActivity().startActivity(intent);
            }
            // This runs after either launch, so the search text is empty whenever the user comes
            // back to the list.
            fragment.getBinding().etSearch.getText().clear();
        } else if (isRecentFeatureEnabled) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            callUtils.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }
}
