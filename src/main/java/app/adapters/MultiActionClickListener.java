package app.adapters;

import android.view.View;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * One OnClickListener for several adapters' rows; kind picks the action and what the three
 * arguments are. 7: a Recents row (RecentCallAdapter, RecentContacts, holder) hands the call to the
 * adapter's contact-click callback. 1: a call-button style cell (CallButtonThemeAdapter).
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
            case 1: {
                // A call-button style cell (theme, CallButtonThemeAdapter, holder): a locked style
                // (not premium, no "<id>_unlocked") goes to the locked callback, any other is picked.
                phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme theme =
                        (phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme) first;
                CallButtonThemeAdapter adapter = (CallButtonThemeAdapter) second;
                boolean locked = theme.isLocked() && !ads2.AdManager.isPremiumUser(adapter.context)
                        && !app.calls.SharedPrefsHolder.prefs.getBoolean(theme.getThemeId() + "_unlocked", false);
                ((kotlin.jvm.functions.Function2<Object, Object, ?>) (locked ? adapter.onLockedThemeClick : adapter.onThemeSelected))
                        .invoke(theme, ((CallButtonThemeAdapter.ThemeViewHolder) third).getAdapterPosition());
                break;
            }
            case 7:
                ((RecentCallAdapter) first).getOnContactClick().invoke((RecentContacts) second);
                break;
            default:
                break;
        }
    }
}
