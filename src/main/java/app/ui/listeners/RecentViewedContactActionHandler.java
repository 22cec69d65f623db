/*
 * Acts on the contacts-permission result for a contact tapped in RecentViewedFragment. With
 * permission, it opens ViewContactActivity with the contact's name, number and id as String
 * extras. Without permission but with a rationale allowed, it opens the permission settings
 * dialog. Otherwise it does nothing. Unlike AllContactActionHandler, it leaves the
 * ContactViewModel flags untouched.
 */
package app.ui.listeners;

import android.content.Intent;

import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentViewedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import app.calls.CallUtils;

public final class RecentViewedContactActionHandler extends Lambda implements Function2 {
    public final Contacts contacts;
    public final RecentViewedFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean granted = ((Boolean) obj).booleanValue();
        boolean showRationale = ((Boolean) obj2).booleanValue();
        if (granted) {
            Intent intent = new Intent(this.fragment.requireActivity(), ViewContactActivity.class);
            // toString on the name and number makes every extra a String, and the id is converted
            // with String.valueOf, so the receiver reads all three keys as string extras.
            intent.putExtra("contactName", this.contacts.getDisplay_name().toString());
            intent.putExtra("contactNumber", this.contacts.getNumberSimple().toString());
            intent.putExtra("contactId", String.valueOf(this.contacts.getId()));
            this.fragment.startActivity(intent);
        } else if (showRationale) {
            CallUtils callUtils = CallUtils.INSTANCE;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            callUtils.showPermissionSettingsDialog(requireActivity);
        }
        return Unit.INSTANCE;
    }

    public RecentViewedContactActionHandler(RecentViewedFragment recentViewedFragment, Contacts contacts) {
        super(2);
        this.fragment = recentViewedFragment;
        this.contacts = contacts;
    }
}
