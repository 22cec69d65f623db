/*
 * Closes AddContactActivity and, unless the activity was opened with from equal to
 * "viewRecentContact", first opens ViewContactActivity for the contact described by the captured
 * values. The constructor only stores the activity, the three name parts, the id and the number
 * list in final fields, and run() reads them once, so all of them must be ready before this object
 * is posted or run. The screen that opens receives a display name built from the non-blank name
 * parts, the id as text, and the first number in the list.
 */
package app.listeners;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddContactLaunchRunnable implements Runnable {
    public final AddContactActivity activity;
    public final Integer contactId;
    public final ArrayList numberList;
    public final String surname;
    public final String middleName;
    public final String name;

    public AddContactLaunchRunnable(AddContactActivity addContactActivity, String str, String str2, String str3, Integer num, ArrayList arrayList) {
        this.activity = addContactActivity;
        this.name = str;
        this.middleName = str2;
        this.surname = str3;
        this.contactId = num;
        this.numberList = arrayList;
    }

    @Override
    public final void run() {
        AddContactActivity this$0 = this.activity;
        String name = this.name;
        String middleName = this.middleName;
        String surname = this.surname;
        Integer contactId = this.contactId;
        ArrayList numberList = this.numberList;
        // Kotlin parameter checks: a null activity, name part or number list throws
        // NullPointerException before any navigation, while contactId is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(middleName, "$middleName");
        Intrinsics.checkNotNullParameter(surname, "$surname");
        Intrinsics.checkNotNullParameter(numberList, "$numberList");
        // from is dereferenced with equals, so it must be set on the activity before run()
        // executes.
        if (this$0.from.equals("viewRecentContact")) {
            this$0.finish();
        } else {
            Intent intent = new Intent(this$0, ViewContactActivity.class);
            Iterable iterable = CollectionsKt.listOf(new String[]{name, middleName, surname});
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Name parts for which StringsKt.isBlank is true are dropped before the list is passed on
                // as contactName.
                if (!StringsKt.isBlank((String) next)) {
                    arrayList.add(next);
                }
            }
            // Kept parts are joined with single spaces and no prefix, suffix or limit (-1): for
            // example "Ann", " ", "Lee" gives "Ann Lee", and three blank parts give an empty
            // contactName.
            intent.putExtra("contactName", CollectionsKt.joinToString(arrayList, " ", "", "", -1, "...", null));
            // String.valueOf turns a null contactId into the text "null" rather than throwing.
            intent.putExtra("contactId", String.valueOf(contactId));
            // CollectionsKt.first throws NoSuchElementException on an empty list, so numberList
            // needs at least one NumberModel, and only the first number is sent.
            intent.putExtra("contactNumber", ((NumberModel) CollectionsKt.first(numberList)).getNumber());
            this$0.startActivity(intent);
        }
        // Runs on every path, so AddContactActivity never stays open after run(); in the else
        // branch it follows startActivity, so the new screen is already requested.
        this$0.finish();
    }
}
