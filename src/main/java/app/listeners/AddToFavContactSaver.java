/*
 * Callback that receives a contact and a checked flag from the add-to-favourites screen. It makes
 * the contact the newest entry in the activity's selection and swaps it into the activity's
 * contact list in place of any entry that ContactIdMatcher matches. It then re-runs the current
 * search, so the visible list shows the change.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

// Marks a contact as selected and refreshes the filtered list
public final class AddToFavContactSaver extends Lambda implements Function2 {

    public final AddToFavActivity activity;

    @Override
    public final Object invoke(Object obj, Object checked) {
        Contacts contact = (Contacts) obj;
        ((Boolean) checked).booleanValue();
        Intrinsics.checkNotNullParameter(contact, "contact");
        // The contact is removed only if present and then added back, so the selection holds one
        // copy of it, placed at the end when the collection keeps order.
        if (this.activity.selectedContacts.contains(contact)) {
            this.activity.selectedContacts.remove(contact);
        }
        this.activity.selectedContacts.add(contact);
        this.activity.contacts.removeIf(new FunctionPredicate(new ContactIdMatcher(contact), 0));
        // Adding after removeIf puts this exact object in the list even when an older entry
        // existed, and it now sits at the end.
        this.activity.contacts.add(contact);
        AddToFavActivity addToFavActivity = this.activity;
        // The search text is trimmed, so a query typed as ' ann ' filters the same way as 'ann'.
        String query = StringsKt.trim(addToFavActivity.getBinding().etSearch.getText()).toString();
        AddToFavActivity.filterContacts(addToFavActivity, query);
        return Unit.INSTANCE;
    }

    public AddToFavContactSaver(AddToFavActivity addToFavActivity) {
        super(2);
        this.activity = addToFavActivity;
    }
}
