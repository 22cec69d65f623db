/*
 * Acts on a contact permission result for a contact from the recently added list. When access is
 * granted it opens ViewContactActivity with that contact's details. Otherwise, if the second flag
 * is true, it shows the CallUtils permission dialog.
 */
package app.ui.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentAddedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RecentAddedContactViewAction extends Lambda implements Function2 {
    public final Contacts contacts;
    public final RecentAddedFragment fragment;

    public RecentAddedContactViewAction(RecentAddedFragment fragment, Contacts contacts) {
        super(2);
        this.fragment = fragment;
        this.contacts = contacts;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first flag says whether access was granted and the second whether the dialog may be
        // shown; both must be Booleans.
        boolean isGranted = ((Boolean) obj).booleanValue();
        boolean canAskAgain = ((Boolean) obj2).booleanValue();

        if (isGranted) {
            Intent intent = new Intent(this.fragment.requireActivity(), ViewContactActivity.class);
            // Name, number and id go out as String extras under the keys contactName,
            // contactNumber and contactId, with the id converted by String.valueOf.
            intent.putExtra("contactName", this.contacts.getDisplay_name().toString());
            intent.putExtra("contactNumber", this.contacts.getNumberSimple().toString());
            intent.putExtra("contactId", String.valueOf(this.contacts.getId()));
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
