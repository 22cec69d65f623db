package app.wallpaper;

import app.dialer.util.f_2;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.calls.AppRestarter;
import app.calls.DialerUtilsKt;

import app.contacts.db.BlockedContactDao;
import app.contacts.db.CallRemindersDao;
import app.contacts.db.ContactsDao;
import app.contacts.db.DeletedContactsDao;
import app.contacts.db.EmergencyContactsDao;
import app.contacts.db.RecentContactsDao;

import fb.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import n1.k_2;

import app.text.j_2;
import app.text.m_2;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Abstraction layer for contact operations
 */
public final class ContactRepository {
    public final ContactsDao contactsStore;
    public final DeletedContactsDao contactsCache;
    public final RecentContactsDao recentContactsStore;
    public final BlockedContactDao contactsSettings;
    public final EmergencyContactsDao recentsStore;
    public final CallRemindersDao recentsSettings;

    public final k_2<List<Contacts>> contactsLiveData;
    public final k_2<List<RecentContacts>> recentContactsLiveData;

    public ContactRepository(
        ContactsDao contactsStore,
        RecentContactsDao recentContactsStore,
        DeletedContactsDao contactsCache,
        BlockedContactDao contactsSettings,
        EmergencyContactsDao recentsStore,
        CallRemindersDao recentsSettings
    ) {
        this.contactsStore = contactsStore;
        this.recentContactsStore = recentContactsStore;
        this.contactsCache = contactsCache;
        this.contactsSettings = contactsSettings;
        this.recentsStore = recentsStore;
        this.recentsSettings = recentsSettings;

        this.contactsLiveData = new k_2<>();
        this.recentContactsLiveData = new k_2<>();

        // Setup contacts observer
        LiveData<List<Contacts>> liveContacts = contactsStore.observeAll();
        // The observer passes each list emitted by observeAll() to contactsLiveData.l unchanged.
        contactsLiveData.m(liveContacts, new ObserverWrapper(new l_2() {
            public Object invoke(Object obj) {
                List<Contacts> list = (List<Contacts>) obj;
                contactsLiveData.l(list);
                return ua.l_2.a;
            }
        }));

        // Setup recent contacts observer
        LiveData<List<RecentContacts>> liveRecents = recentContactsStore.observeAllRecentContacts();
        // The observer passes each list emitted by observeAllRecentContacts() to
        // recentContactsLiveData.l unchanged.
        recentContactsLiveData.m(liveRecents, new ObserverWrapper(new l_2() {
            public Object invoke(Object obj) {
                List<RecentContacts> list = (List<RecentContacts>) obj;
                recentContactsLiveData.l(list);
                return ua.l_2.a;
            }
        }));
    }

    /**
     * Finds a contact by phone number
     */
    public final Contacts findContactByNumber(String contactNumberOg) {
        f_2.F(contactNumberOg, "contactNumberOg");
        try {
            String trimmedNumber = m_2.a0(AppRestarter.normalize(contactNumberOg), "0");
            // The lookup tries three keys in order: the raw input, the trimmed form, and the
            // trimmed form with "0" in front. The first key found wins.
            String zeroPrefixed = "0" + trimmedNumber;
            List<Contacts> loaded = contactsLiveData.d();
            // Falls back to getFavorites() only when the live list is null. An empty loaded list
            // gives no match and does not query the DAO.
            Iterable iterable = loaded != null ? va.k_2.k1(loaded) : contactsStore.getFavorites();
            ArrayList matching = new ArrayList();
            for (Object element : iterable) {
                // Only contacts that pass this test against trimmedNumber go into the number map.
                if (m_2.Q(((Contacts)((element))).getNumbers(), trimmedNumber, false, 2)) {
                    matching.add(element);
                }
            }
            Map<String, Contacts> numberMap = DialerUtilsKt.buildNumberMap(matching);
            Iterator iterator = f_2.k0(new String[]{contactNumberOg, trimmedNumber, zeroPrefixed}).iterator();
            while (iterator.hasNext()) {
                Contacts found = numberMap.get((String) iterator.next());
                if (found != null) {
                    return found;
                }
            }
        } catch (Exception e) {
            // A failed lookup is treated as no match
        }
        // Reached when no key matches or any step above throws.
        return null;
    }

    /**
     * Refreshes contact data matching between recent calls and saved contacts
     */
    public final void refresh(Context context) {
        f_2.F(context, "context");

        List<RecentContacts> recents;
        Collection currentRecents = recentContactsLiveData.d();
        // Unlike findContactByNumber, an empty live list is treated like an unloaded one, and the
        // DAO is queried directly.
        if (currentRecents == null || currentRecents.isEmpty()) {
            recents = va.k_2.k1(recentContactsStore.getRecentContactsList());
        } else {
            recents = recentContactsLiveData.d();
            f_2.B(recents);
        }
        List<Contacts> contacts;
        Collection currentContacts = contactsLiveData.d();
        if (currentContacts == null || currentContacts.isEmpty()) {
            contacts = va.k_2.k1(contactsStore.getFavorites());
        } else {
            contacts = contactsLiveData.d();
            f_2.B(contacts);
        }

        // Split recent contacts by number prefix
        List<RecentContacts> plusNumbers = new ArrayList<>();
        List<RecentContacts> zeroNumbers = new ArrayList<>();
        List<RecentContacts> otherNumbers = new ArrayList<>();
        for (RecentContacts recent : recents) {
            // Each recent goes into exactly one of the three lists, and the "+" test runs first.
            if (j_2.N(recent.getNumber(), "+", false, 2)) {
                plusNumbers.add(recent);
            } else if (j_2.N(recent.getNumber(), "0", false, 2)) {
                zeroNumbers.add(recent);
            } else {
                otherNumbers.add(recent);
            }
        }

        // Build map of contacts keyed by phone number
        Map<String, Contacts> contactMap = DialerUtilsKt.buildNumberMap(contacts);

        // Each group is matched separately against the same contact map. matchContacts returns
        // only the entries whose name it set or cleared.
        List<RecentContacts> matchedPlus = va.k_2.m1(matchContacts(va.k_2.m1(plusNumbers), contactMap));
        List<RecentContacts> matchedZero = va.k_2.m1(matchContacts(va.k_2.m1(zeroNumbers), contactMap));
        List<RecentContacts> matchedOther = va.k_2.m1(matchContacts(va.k_2.m1(otherNumbers), contactMap));
        List<RecentContacts> combined = va.k_2.g1(va.k_2.g1(matchedPlus, matchedZero), matchedOther);

        // Only the entries returned by matchContacts are written back. Recents whose name already
        // matched are not written.
        List<Long> result = recentContactsStore.insertRecentContacts(combined);
        result.size();
    }

    /**
     * Sets each recent entry's readable name from its matching contact, or clears it when
     * there is none; entries whose name already matches are left out of the result.
     */
    public final List<RecentContacts> matchContacts(List<RecentContacts> recentContacts, Map<String, Contacts> contactMap) {
        ArrayList<RecentContacts> updated = new ArrayList<>();
        Iterator it = recentContacts.iterator();
        while (it.hasNext()) {
            RecentContacts recent = (RecentContacts) it.next();
            String normalizeNumber = recent.getNormalizeNumber();
            // A null normalized number becomes "", so the candidate array never holds null.
            if (normalizeNumber == null) {
                normalizeNumber = "";
            }
            // The candidates are tried in this order: raw number, normalized number, trimmed
            // number, stored normalized number. The first key present in the map wins.
            String[] candidates = {recent.getNumber(), AppRestarter.normalize(recent.getNumber()), m_2.a0(recent.getNumber(), "0"), normalizeNumber};

            Contacts matchedContact = null;
            Iterator candidateIterator = f_2.k0(candidates).iterator();
            while (true) {
                if (!candidateIterator.hasNext()) break;
                Contacts found = contactMap.get((String) candidateIterator.next());
                if (found != null) {
                    matchedContact = found;
                    break;
                }
            }

            if (matchedContact != null) {
                // A name that already matches sets recent to null, which drops the entry from the
                // result.
                if (!f_2.k(recent.getReadableName(), matchedContact.getDisplay_name())) {
                    recent.setReadableName(matchedContact.getDisplay_name());
                } else {
                    recent = null;
                }
            } else {
                // With no match the name is cleared. This entry is always returned, even when its
                // name was already empty.
                recent.setReadableName("");
            }
            if (recent != null) {
                updated.add(recent);
            }
        }
        return updated;
    }
}
