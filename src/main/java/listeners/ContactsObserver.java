/*
 * Pushes each new list of stored contacts into AllContactFragment and then redraws it through an
 * empty filter. A null list, or a fragment that is no longer added, is ignored.
 */
package listeners;

import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/** Observes the stored contacts (kind 0: the full list of AllContactFragment) and shows them again. */
public final class ContactsObserver implements Observer<List<Contacts>> {
    private final AllContactFragment fragment;
    private final int kind;

    public ContactsObserver(AllContactFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<Contacts> contacts) {
        // Skipping updates once the fragment is detached avoids work on a fragment that may have
        // no views left.
        if (contacts == null || !fragment.isAdded()) return;
        // The fragment gets its own copy of the list, so its later edits do not change the
        // observed list. Filtering with "" then shows every contact.
        fragment.setContactsList(new ArrayList<>(contacts));
        fragment.filterContacts("");
    }
}
