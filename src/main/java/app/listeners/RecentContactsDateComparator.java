/*
 * Comparator for sorting recent-call entries by datetime, largest value first.
 */
package app.listeners;

import java.util.Comparator;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Passes t2 before t1, reversing ComparisonsKt.compareValues's order. Elements must be RecentContacts.
 */
public final class RecentContactsDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // compareValues ranks null below any value, so with the arguments swapped, null datetimes
        // sort last. Example: for datetimes 5 and 9, compare(5, 9) is positive, which puts 9
        // first.
        return ComparisonsKt.compareValues(((RecentContacts) t2).getDatetime(), ((RecentContacts) t1).getDatetime());
    }
}
