/*
 * Refreshes ContactsFragment's selected count whenever the observed contact list changes. The
 * list's contents are not read; the change only acts as a trigger.
 */
package listeners;

import androidx.lifecycle.Observer;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ContactsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/** Observes the stored contacts for ContactsFragment (kind 1): a changed list refreshes the selected count. */
public final class RepositoryObserver implements Observer<List<Contacts>> {
    private final ContactsFragment fragment;
    private final int kind;

    public RepositoryObserver(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Contacts> contacts) {
        // The fragment must be added and still have its view, because updating the count touches
        // views that are gone once the view is destroyed.
        if (fragment.isAdded() && fragment.getView() != null) fragment.updateSelectedCount(false);
    }
}
