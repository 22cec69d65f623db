/*
 * Holds the contact fields gathered on the add-contact screen until an AdCallback reports
 * onFinished. It then posts a ContactSaveRunnable built from the same fields to the main thread
 * after 500 ms. The fields are final and set at construction, so edits made on the screen after
 * this object is built are not seen by the save.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import ads2.AdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedContactSaveAction implements AdCallback {
    public final AddContactActivity activity;
    public final String name;
    public final String middleName;
    public final String surname;
    /**
     * May be null, and it is the only captured value not null-checked before the runnable is
     * built.
     */
    public final Integer selectedAccountId;
    public final ArrayList<String> numberList;

    public DelayedContactSaveAction(AddContactActivity activity, String name, String middleName, String surname, Integer selectedAccountId, ArrayList<String> numberList) {
        this.activity = activity;
        this.name = name;
        this.middleName = middleName;
        this.surname = surname;
        this.selectedAccountId = selectedAccountId;
        this.numberList = numberList;
    }

    @Override
    public final void onFinished() {
        AddContactActivity addContactActivity = this.activity;
        String name = this.name;
        String middleName = this.middleName;
        String surname = this.surname;
        Integer selectedAccountId = this.selectedAccountId;
        ArrayList<String> numberList = this.numberList;
        // Kotlin null checks on the captured values: a null activity, name, middle name, surname
        // or number list throws before anything is scheduled.
        Intrinsics.checkNotNullParameter(addContactActivity, "this$0");
        Intrinsics.checkNotNullParameter(name, "$name");
        Intrinsics.checkNotNullParameter(middleName, "$middleName");
        Intrinsics.checkNotNullParameter(surname, "$surname");
        Intrinsics.checkNotNullParameter(numberList, "$numberList");
        // Posting to the main looper makes the save run on the UI thread whatever thread called
        // onFinished, after a 500 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new ContactSaveRunnable(addContactActivity, name, middleName, surname, selectedAccountId, numberList), 500L);
    }
}
