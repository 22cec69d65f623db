package app.listeners;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

/**
 * Runs after a contact is saved. It either just closes AddContactActivity or first opens
 * ViewContactActivity for the saved contact.
 */
public final class ContactSaveRunnable implements Runnable {
    public final AddContactActivity activity;
    public final Integer contactId;
    public final ArrayList numberList;
    public final String surname;
    public final String middleName;
    public final String name;

    public ContactSaveRunnable(AddContactActivity addContactActivity, String str, String str2, String str3, Integer num, ArrayList arrayList) {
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
        a.f_2.F(this$0, "this$0");
        a.f_2.F(name, "$name");
        a.f_2.F(middleName, "$middleName");
        a.f_2.F(surname, "$surname");
        a.f_2.F(numberList, "$numberList");
        // When opened from "viewRecentContact", no contact screen is started.
        if (this$0.from.equals("viewRecentContact")) {
            this$0.finish();
        } else {
            Intent intent = new Intent(this$0, ViewContactActivity.class);
            Iterable iterable = a.f_2.k0(new String[]{name, middleName, surname});
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Name parts for which ob.j_2.K is true are left out of the list that becomes
                // contactName.
                if (!ob.j_2.K((String) next)) {
                    arrayList.add(next);
                }
            }
            intent.putExtra("contactName", va.k_2.d1(arrayList, " ", null, null, 0, null, null, 62));
            // A null contactId is sent as the string "null", because String.valueOf(Object) is
            // used.
            intent.putExtra("contactId", String.valueOf(contactId));
            intent.putExtra("contactNumber", ((NumberModel) va.k_2.Z0(numberList)).getNumber());
            this$0.startActivity(intent);
        }
        this$0.finish();
    }
}
