package app.adapters;

import android.view.View;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * One OnClickListener for several adapters' rows; kind picks the action and what the three
 * arguments are. 7: a Recents row (RecentCallAdapter, RecentContacts, holder) hands the call to the
 * adapter's contact-click callback.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiActionClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: // BlockPatternAdapter's remove icon: (adapter, holder, pattern)
                ((BlockPatternAdapter) first).onPatternRemove.invoke((phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockPattern) third);
                break;
            case 7:
                ((RecentCallAdapter) first).getOnContactClick().invoke((RecentContacts) second);
                break;
            default:
                break;
        }
    }
}
