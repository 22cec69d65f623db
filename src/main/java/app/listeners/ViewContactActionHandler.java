/*
 * Handles the result of a call permission request on the recent-contact screen, then starts a
 * call. With permission granted, a contact holding more than one distinct non-empty number gets a
 * number picker. Otherwise, if more than one SIM has a non-empty address and no default outgoing
 * account is set, the SIM chooser starts. In any other case, the call is placed to the activity's
 * original number with the contact's name. Without permission, the second flag alone decides
 * whether the ask-permission dialog appears.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SIMAccount;

public final class ViewContactActionHandler extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    public ViewContactActionHandler(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        this.activity = viewRecentContactActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxing throws NullPointerException for a null argument, and the cast throws
        // ClassCastException for a non-Boolean.
        boolean z = (Boolean) o;
        boolean z2 = (Boolean) o1;
        // Permission not granted: the dialog appears only when the second flag is true, and no
        // call starts either way.
        if (!z) {
            if (z2) {
                CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        Contacts contacts = this.activity.contact;
        // A missing contact or number list skips the picker and goes straight to the SIM check.
        if ((contacts != null ? contacts.getNumberList() : null) != null) {
            Contacts contacts2 = this.activity.contact;
            ArrayList arrayList = null;
            Iterable numberList;
            ArrayList uniqueNumbers;
            // Non-empty numbers, without duplicates
            if (contacts2 != null && (numberList = contacts2.getNumberList()) != null) {
                ArrayList nonEmptyNumbers = new ArrayList();
                for (Object item : numberList) {
                    // Example: numbers "555", "", "555" and "777" give nonEmptyNumbers of 555, 555
                    // and 777, then uniqueNumbers of 555 and 777; the size is 2, so the picker
                    // shows.
                    if (Boolean.valueOf(((NumberModel) item).getNumber().length() > 0).booleanValue()) {
                        nonEmptyNumbers.add(item);
                    }
                }
                HashSet seenNumbers = new HashSet();
                uniqueNumbers = new ArrayList();
                for (Object item : nonEmptyNumbers) {
                    // HashSet.add returns false for a number already seen, so the first model for
                    // each string is kept, in list order. Matching is by exact string, so
                    // differently formatted copies of one number stay separate.
                    if (seenNumbers.add(((NumberModel) item).getNumber())) {
                        uniqueNumbers.add(item);
                    }
                }
            } else {
                uniqueNumbers = null;
            }
            Intrinsics.checkNotNull(uniqueNumbers);
            // A single distinct number, or none, falls through to the SIM and direct-call path.
            if (uniqueNumbers.size() > 1) {
                ViewRecentContactActivity viewRecentContactActivity = this.activity;
                Contacts contacts3 = viewRecentContactActivity.contact;
                if (contacts3 != null) {
                    // The same filter and dedup run again on the contact's current list to build
                    // the picker entries.
                    Iterable numberList2 = contacts3.getNumberList();
                    if (numberList2 != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object item : numberList2) {
                            if (Boolean.valueOf(((NumberModel) item).getNumber().length() > 0).booleanValue()) {
                                arrayList2.add(item);
                            }
                        }
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        for (Object item : arrayList2) {
                            if (hashSet.add(((NumberModel) item).getNumber())) {
                                arrayList3.add(item);
                            }
                        }
                        arrayList = arrayList3;
                    }
                }
                Intrinsics.checkNotNull(arrayList);
                // Initial capacity is the deduplicated list's size.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList4.add(((NumberModel) it.next()).getNumber());
                }
                // The picker receives plain number strings, and RecentCallSimSelector handles the
                // choice.
                DialerUtilsKt.showPickerDialog(viewRecentContactActivity, arrayList4, new RecentCallSimSelector(this.activity));
                return Unit.INSTANCE;
            }
        }
        // SIMs with an empty address are not counted.
        Iterable simAccounts = DialerUtilsKt.getSimAccounts(this.activity);
        ArrayList arrayList5 = new ArrayList();
        for (Object item : simAccounts) {
            if (Boolean.valueOf(((SIMAccount) item).getAddress().length() > 0).booleanValue()) {
                arrayList5.add(item);
            }
        }
        // Two or more such SIMs and no default outgoing account: the SIM chooser starts, and no
        // call is placed here.
        if (arrayList5.size() > 1 && !DialerUtilsKt.hasDefaultOutgoingAccount(this.activity)) {
            ViewRecentContactActivity viewRecentContactActivity2 = this.activity;
            AppRestarter.startCallWithSim(viewRecentContactActivity2, false, new SimAccountCallHandler(viewRecentContactActivity2), 1);
            return Unit.INSTANCE;
        }
        CallUtils callUtils = CallUtils.INSTANCE;
        String originalNumber = this.activity.getOriginalNumber();
        ViewRecentContactActivity viewRecentContactActivity3 = this.activity;
        Contacts contacts4 = viewRecentContactActivity3.contact;
        String display_name = contacts4 != null ? contacts4.getDisplay_name() : null;
        // A missing contact or name becomes an empty string, so placeCall never receives a null
        // name.
        if (display_name == null) {
            display_name = "";
        }
        // The call always goes to getOriginalNumber, not to a number from the contact's list.
        callUtils.placeCall(originalNumber, viewRecentContactActivity3, display_name, null);
        return Unit.INSTANCE;
    }
}
