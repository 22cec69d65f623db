/*
 * Turns a filter name into a TabFilters value, and gives ALL for any name it does not recognise.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabFilters;

public final class TabFiltersKt {
    public static final TabFilters parseTabFilter(String filter) {
        // The hashCode switch only narrows the choice, and equals confirms the exact text. A null
        // filter throws here.
        switch (filter.hashCode()) {
            case -1013801880:
                if (filter.equals("RECENT_VIEWED")) {
                    return TabFilters.RECENT_VIEWED;
                }
                break;
            case 64897:
                filter.equals("ALL");
                break;
            case 640488956:
                if (filter.equals("RECENT_ADDED")) {
                    return TabFilters.RECENT_ADDED;
                }
                break;
        }
        return TabFilters.ALL;
    }
}
