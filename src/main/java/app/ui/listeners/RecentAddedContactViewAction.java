package app.ui.listeners;

import android.content.Intent;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.RecentAddedFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public final class RecentAddedContactViewAction extends gb.j_2 implements fb.p_2 {
    public final Contacts contacts;
    public final RecentAddedFragment fragment;

    public RecentAddedContactViewAction(RecentAddedFragment fragment, Contacts contacts) {
        super(2);
        this.fragment = fragment;
        this.contacts = contacts;
    }

    /**
     * Opens ViewContactActivity for a recently added contact when granted. Otherwise it shows the
     * permission dialog only if it may be asked again.
     */
    @Override
    public Object h(Object obj, Object obj2) {
        boolean isGranted = ((Boolean) obj).booleanValue();
        boolean canAskAgain = ((Boolean) obj2).booleanValue();

        if (isGranted) {
            Intent intent = new Intent(this.fragment.requireActivity(), ViewContactActivity.class);
            intent.putExtra("contactName", this.contacts.getDisplay_name().toString());
            intent.putExtra("contactNumber", this.contacts.getNumberSimple().toString());
            // Uses the same three extra keys as the other contact views. The id becomes text, e.g.
            // 7 becomes "7".
            intent.putExtra("contactId", String.valueOf(this.contacts.getId()));
            this.fragment.startActivity(intent);
        } else if (canAskAgain) {
            CallUtils callUtils = CallUtils.INSTANCE;
            j1.g requireActivity = this.fragment.requireActivity();

            a.f_2.E(requireActivity, "requireActivity(...)");
            callUtils.showAskPermissionDialog(requireActivity);
        }
        return ua.l_2.a;
    }
}
