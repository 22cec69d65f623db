/*
 * Two-flag callback for the recent-contact screen that starts a video call. When the first flag is
 * true, it builds the contact's distinct non-empty numbers. With at most one such number it calls
 * the contact's main number directly. With more than one it shows a picker dialog, and
 * RecentContactCallAction handles the chosen entry. When only the second flag is true it shows the
 * ask-permission dialog instead.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecentContactsCallResultHandler extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    public RecentContactsCallResultHandler(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        this.activity = viewRecentContactActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // The first flag is checked first, so when both flags are true the call path runs and the
        // dialog is skipped.
        if (booleanValue) {
            Contacts contacts = this.activity.contact;
            ArrayList<NumberModel> arrayList = null;
            // If either the contact or its number list is null, arrayList stays null, which leads
            // to the direct-call branch below.
            List<NumberModel> numberList = contacts == null ? null : contacts.getNumberList();
            if (numberList != null) {
                // keep non-empty numbers, first occurrence of each
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : numberList) {
                    if (((NumberModel) obj3).getNumber().length() > 0) {
                        arrayList2.add(obj3);
                    }
                }
                // HashSet.add returns false for a number it has already seen, so only the first
                // entry with each number string is kept and the list order is preserved.
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj4 : arrayList2) {
                    if (hashSet.add(((NumberModel) obj4).getNumber())) {
                        arrayList3.add(obj4);
                    }
                }
                arrayList = arrayList3;
            }
            // For example, the numbers "123", "", "123", "456" filter to "123", "123", "456" and
            // then dedupe to "123", "456". That is two entries, so the picker is shown. An empty
            // list or a single entry calls the main number directly.
            if (arrayList == null || arrayList.size() <= 1) {
                CallUtils callUtils = CallUtils.INSTANCE;
                ViewRecentContactActivity viewRecentContactActivity = this.activity;
                Contacts contacts2 = viewRecentContactActivity.contact;
                // This falls back to the contact's own number field rather than the filtered list.
                // A missing contact or a null number becomes an empty string.
                String number = contacts2 != null ? contacts2.getNumber() : null;
                if (number == null) {
                    number = "";
                }
                callUtils.startVideoCall(viewRecentContactActivity, number);
            } else {
                ViewRecentContactActivity viewRecentContactActivity2 = this.activity;
                // The capacity equals the size of the deduplicated list, because
                // collectionSizeOrDefault returns a collection's actual size.
                ArrayList<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (NumberModel numberModel : arrayList) {
                    arrayList4.add(((NumberModel) numberModel).getNumber());
                }
                // The picker shows the plain number strings in the same order as the deduplicated
                // list.
                DialerUtilsKt.showPickerDialog(viewRecentContactActivity2, arrayList4, new RecentContactCallAction(this.activity));
            }
        } else if (booleanValue2) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
        }
        return Unit.INSTANCE;
    }
}
