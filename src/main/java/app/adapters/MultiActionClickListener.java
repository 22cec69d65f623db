/*
 * All three arguments are stored as Object and cast inside onClick according to kind, so an
 * argument in the wrong slot fails with ClassCastException only at tap time. The adapter sits
 * first for kinds 0, 7 and 8 but second for kinds 1 and 5. Kinds 0, 1, 5, 7 and 8 are handled; any
 * other kind does nothing.
 */
package app.adapters;

import android.view.View;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * One OnClickListener for several adapters' rows; kind picks the action and what the three
 * arguments are. 5: a number's type label (holder, NumberAdapter, NumberModel) opens the type picker
 * through the adapter's onNumberEdited. 7: a Recents row (RecentCallAdapter, RecentContacts, holder) hands the call to the
 * adapter's contact-click callback. 1: a call-button style cell (CallButtonThemeAdapter). 8: a filter tab
 * (TabFilterAdapter, TabFilters, holder) becomes the selected one, is redrawn and is passed with its position
 * to the adapter's onTabSelected.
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
                // && short-circuits, so the premium check and the preference read happen only for
                // a theme that reports locked, and a missing preference reads as false.
                boolean locked = theme.isLocked() && !ads2.AdManager.isPremiumUser(adapter.context)
                        && !app.calls.SharedPrefsHolder.prefs.getBoolean(theme.getThemeId() + "_unlocked", false);
                ((kotlin.jvm.functions.Function2<Object, Object, ?>) (locked ? adapter.onLockedThemeClick : adapter.onThemeSelected))
                        .invoke(theme, ((CallButtonThemeAdapter.ThemeViewHolder) third).getAdapterPosition());
                break;
            }
            case 5: { // NumberAdapter's type label (holder, adapter, number): the type picker, as an email's label opens it
                // The type is stored as a string and parsed here; a non-numeric value throws
                // NumberFormatException before onNumberEdited runs.
                NumberModel number = (NumberModel) third;
                ((NumberAdapter) second).onNumberEdited.invoke(view, ((NumberAdapter.NumberViewHolder) first).getBindingAdapterPosition(),
                        Integer.parseInt(number.getType()), number.getLabel(), number);
                break;
            }
            // Kind 7 reads only first (the adapter) and second (the contact); third is ignored.
            case 7:
                ((RecentCallAdapter) first).getOnContactClick().invoke((RecentContacts) second);
                break;
            case 8: {
                TabFilterAdapter adapter = (TabFilterAdapter) first;
                // The position is taken before the selection and redraw, and is -1 (NO_POSITION)
                // if the holder is no longer bound.
                int position = ((TabFilterAdapter.TabViewHolder) third).getBindingAdapterPosition();
                // Stored before the redraw so the rebound tabs show it; the callback comes last,
                // in the same order as AdapterClickListener.
                adapter.setSelectedFilter((TabFilters) second);
                adapter.notifyDataSetChanged();
                adapter.onTabSelected.invoke(position, (TabFilters) second);
                break;
            }
            // Kinds 2, 3, 4, 6 and any other value land here and do nothing.
            default:
                break;
        }
    }
}
