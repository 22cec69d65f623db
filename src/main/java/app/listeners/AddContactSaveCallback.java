/*
 * Receives the two results of a contact insert, a success flag and an Integer, and posts a
 * ContactSaveRunnable2 carrying them plus the stored names and numbers onto the activity's UI
 * thread. Whatever runs next after the save therefore runs there, not on the thread that delivered
 * the result.
 */
package app.listeners;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import kotlin.Unit;

public final class AddContactSaveCallback extends Lambda implements Function2 {
    public final AddContactActivity activity;
    public final String firstName;
    public final String middleName;
    public final String surname;
    public final ArrayList<NumberModel> numbers;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean and the second an Integer; a wrong type throws
        // ClassCastException here, outside the try. The Integer may be null because it is only
        // cast, never unboxed.
        boolean saved = ((Boolean) obj).booleanValue();
        Integer i = (Integer) obj2;
        AddContactSaveCallback callback = this;
        try {
            callback.activity.runOnUiThread(
                    new ContactSaveRunnable2(saved, callback.activity, callback.firstName, callback.middleName,
                            callback.surname, i, callback.numbers));
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    public AddContactSaveCallback(
            AddContactActivity addContactActivity,
            String firstName, String middleName, String surname,
            ArrayList<NumberModel> arrayList) {
        super(2);
        this.activity = addContactActivity;
        this.firstName = firstName;
        this.middleName = middleName;
        this.surname = surname;
        this.numbers = arrayList;
    }
}
