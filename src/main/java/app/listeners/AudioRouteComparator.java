package app.listeners;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.AudioRoute;

public final class AudioRouteComparator<T> implements Comparator {
    // Orders audio routes by route value, highest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments go to Intrinsics.compare in swapped order, obj2 before obj. Both must be AudioRoute, or the
        // cast throws ClassCastException.
        return Intrinsics.compare(((AudioRoute) obj2).getRoute(), ((AudioRoute) obj).getRoute());
    }
}
