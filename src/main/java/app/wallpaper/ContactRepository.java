/*
 * Keeps the app's contacts and recent calls available as LiveData, finds a saved contact by phone
 * number, and rewrites the names stored on recent calls to match saved contacts. The two
 * MediatorLiveData fields mirror the DAOs' observable queries. As with any MediatorLiveData, they
 * only pull values while something observes them, so their value can be null; findContactByNumber
 * and refresh then read the DAOs directly. refresh splits recent calls by number prefix, runs each
 * group through matchContacts against a number-to-contact map, and writes back only the changed
 * entries. Most public fields are extra references to the same six DAOs and two lists.
 */
package app.wallpaper;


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


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MediatorLiveData;


import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstraction layer for contact operations
 */
public final class ContactRepository {
    /**
     * The six stores passed to the constructor; every alias field further down points at one of
     * these same objects, so any of the names reaches the same store.
     */
    public final ContactsDao contactsStore;
    public final DeletedContactsDao contactsCache;
    public final RecentContactsDao recentContactsStore;
    public final BlockedContactDao contactsSettings;
    public final EmergencyContactsDao emergencyContactsStore;
    public final CallRemindersDao recentsSettings;

    /**
     * Filled from contactsStore.observeAll() by the constructor; holds null until the mediator has
     * been observed and the query has delivered a list.
     */
    public final MediatorLiveData<List<Contacts>> contactsLiveData;
    /**
     * Filled from recentContactsStore.observeAllRecentContacts(); refresh treats both null and an
     * empty list here as not loaded.
     */
    public final MediatorLiveData<List<RecentContacts>> recentContactsLiveData;

    // The names callers use for the stores and lists above.
    public final ContactsDao contactDao;
    public final ContactsDao dao;
    public final ContactsDao dataSource;
    public final RecentContactsDao recentContactDao;
    public final RecentContactsDao recentContactsDao;
    public final RecentContactsDao recentDao;
    public final DeletedContactsDao deletedContactsDao;
    public final DeletedContactsDao deletedContactDao;
    public final DeletedContactsDao deletedDao;
    public final CallRemindersDao reminderDao;
    public final CallRemindersDao callReminderDao;
    public final EmergencyContactsDao emergencyContactDao;
    public final BlockedContactDao blockedContactDao;
    public final MediatorLiveData<List<Contacts>> allContacts;
    /** The stored contacts, handed out on request (ContactsFragment observes them). */
    public final javax.inject.Provider<MediatorLiveData<List<Contacts>>> ads;
    public final MediatorLiveData<List<RecentContacts>> callLogs;
    /** The recent calls, newest first, and the newest one. */
    public final RecentCalls recentCalls;
    /** Numbers seen while importing a vCard file. */
    public final HashSet<String> phoneIndex = new HashSet<>();

    public ContactRepository(
        ContactsDao contactsStore,
        RecentContactsDao recentContactsStore,
        DeletedContactsDao contactsCache,
        BlockedContactDao contactsSettings,
        EmergencyContactsDao emergencyContactsStore,
        CallRemindersDao recentsSettings
    ) {
        this.contactsStore = contactsStore;
        this.recentContactsStore = recentContactsStore;
        this.contactsCache = contactsCache;
        this.contactsSettings = contactsSettings;
        this.emergencyContactsStore = emergencyContactsStore;
        this.recentsSettings = recentsSettings;

        this.contactsLiveData = new MediatorLiveData<>();
        this.recentContactsLiveData = new MediatorLiveData<>();

        this.contactDao = contactsStore;
        this.dao = contactsStore;
        this.dataSource = contactsStore;
        this.recentContactDao = recentContactsStore;
        this.recentContactsDao = recentContactsStore;
        this.recentDao = recentContactsStore;
        this.deletedContactsDao = contactsCache;
        this.deletedContactDao = contactsCache;
        this.deletedDao = contactsCache;
        this.reminderDao = recentsSettings;
        this.callReminderDao = recentsSettings;
        this.emergencyContactDao = emergencyContactsStore;
        this.blockedContactDao = contactsSettings;
        this.allContacts = contactsLiveData;
        // Every get() returns the same contactsLiveData instance, not a new LiveData.
        this.ads = () -> contactsLiveData;
        this.callLogs = recentContactsLiveData;
        this.recentCalls = new RecentCalls();
        // Chains a third LiveData onto the recent list: while recentCalls is observed it observes
        // recentContactsLiveData, which in turn observes the DAO query, and each list passes
        // through unchanged.
        this.recentCalls.addSource(recentContactsLiveData, this.recentCalls::setValue);

        // Setup contacts observer
        LiveData<List<Contacts>> liveContacts = contactsStore.observeAll();
        // ObserverWrapper turns the Function1 into an Observer; each list from the DAO is set as
        // it arrives, with no copy or filtering.
        contactsLiveData.addSource(liveContacts, new ObserverWrapper(new Function1() {
            public Object invoke(Object obj) {
                List<Contacts> list = (List<Contacts>) obj;
                contactsLiveData.setValue(list);
                return Unit.INSTANCE;
            }
        }));

        // Setup recent contacts observer
        LiveData<List<RecentContacts>> liveRecents = recentContactsStore.observeAllRecentContacts();
        recentContactsLiveData.addSource(liveRecents, new ObserverWrapper(new Function1() {
            public Object invoke(Object obj) {
                List<RecentContacts> list = (List<RecentContacts>) obj;
                recentContactsLiveData.setValue(list);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Finds a contact by phone number
     */
    public final Contacts findContactByNumber(String contactNumberOg) {
        Intrinsics.checkNotNullParameter(contactNumberOg, "contactNumberOg");
        try {
            // removePrefix strips at most one leading zero, so a normalized "00123" becomes
            // "0123"; if the result is empty, the contains test below matches every contact.
            String trimmedNumber = StringsKt.removePrefix(AppRestarter.normalize(contactNumberOg), "0");
            String zeroPrefixed = "0" + trimmedNumber;
            // A null value means the LiveData has not been filled yet, so the list comes from
            // contactsStore.getFavorites(); an empty but loaded list is used as is and finds
            // nothing.
            List<Contacts> loaded = contactsLiveData.getValue();
            Iterable iterable = loaded != null ? CollectionsKt.toList(loaded) : contactsStore.getFavorites();
            ArrayList matching = new ArrayList();
            for (Object element : iterable) {
                // A case-sensitive substring test on the normalized numbers text narrows the
                // candidates before the map is built.
                if (StringsKt.contains(AppRestarter.normalize(((Contacts)((element))).getNumbers()), trimmedNumber, false)) {
                    matching.add(element);
                }
            }
            Map<String, Contacts> numberMap = DialerUtilsKt.buildNumberMap(matching);
            // Keys are tried in order: the input as given, then without one leading zero, then
            // with one zero in front; for an input that normalizes to "0712345" the last two keys
            // are "712345" and "0712345", and the first key the map holds wins.
            Iterator iterator = CollectionsKt.listOf(new String[]{contactNumberOg, trimmedNumber, zeroPrefixed}).iterator();
            while (iterator.hasNext()) {
                Contacts found = numberMap.get((String) iterator.next());
                if (found != null) {
                    return found;
                }
            }
        } catch (Exception e) {
            // A failed lookup is treated as no match
        }
        // Reached both when no key matched and after any exception during normalizing, loading or
        // mapping.
        return null;
    }

    /**
     * Refreshes contact data matching between recent calls and saved contacts
     */
    public final void refresh(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        List<RecentContacts> recents;
        Collection currentRecents = recentContactsLiveData.getValue();
        // Null or empty counts as not loaded, and the list is then read from
        // recentContactsStore.getRecentContactsList(); the same rule picks the contacts below.
        if (currentRecents == null || currentRecents.isEmpty()) {
            recents = CollectionsKt.toList(recentContactsStore.getRecentContactsList());
        } else {
            recents = recentContactsLiveData.getValue();
            Intrinsics.checkNotNull(recents);
        }
        List<Contacts> contacts;
        Collection currentContacts = contactsLiveData.getValue();
        if (currentContacts == null || currentContacts.isEmpty()) {
            contacts = CollectionsKt.toList(contactsStore.getFavorites());
        } else {
            contacts = contactsLiveData.getValue();
            Intrinsics.checkNotNull(contacts);
        }

        // Split recent contacts by number prefix
        List<RecentContacts> plusNumbers = new ArrayList<>();
        List<RecentContacts> zeroNumbers = new ArrayList<>();
        List<RecentContacts> otherNumbers = new ArrayList<>();
        // Each call goes into one group by its first character, keeping its order within the
        // group: "+4471" to plusNumbers, "0712" to zeroNumbers, "712" to otherNumbers; the groups
        // are joined in that order below.
        for (RecentContacts recent : recents) {
            if (StringsKt.startsWith(recent.getNumber(), "+", false)) {
                plusNumbers.add(recent);
            } else if (StringsKt.startsWith(recent.getNumber(), "0", false)) {
                zeroNumbers.add(recent);
            } else {
                otherNumbers.add(recent);
            }
        }

        // Build map of contacts keyed by phone number
        Map<String, Contacts> contactMap = DialerUtilsKt.buildNumberMap(contacts);

        // matchContacts edits the RecentContacts objects in place and returns only those it
        // renamed or blanked, so combined holds just the rows that need writing back; when recents
        // came from the LiveData, its current entries are edited too.
        List<RecentContacts> matchedPlus = CollectionsKt.toMutableList(matchContacts(CollectionsKt.toMutableList(plusNumbers), contactMap));
        List<RecentContacts> matchedZero = CollectionsKt.toMutableList(matchContacts(CollectionsKt.toMutableList(zeroNumbers), contactMap));
        List<RecentContacts> matchedOther = CollectionsKt.toMutableList(matchContacts(CollectionsKt.toMutableList(otherNumbers), contactMap));
        List<RecentContacts> combined = CollectionsKt.plus(CollectionsKt.plus(matchedPlus, matchedZero), matchedOther);

        // insertRecentContacts writes the changed rows; with nothing changed it receives an empty
        // list.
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
            if (normalizeNumber == null) {
                normalizeNumber = "";
            }
            // Lookup keys in priority order: the raw number, its normalized form, the raw number
            // minus one leading zero, and the stored normalized number (empty when null); for
            // "0712" the third key is "712".
            String[] candidates = {recent.getNumber(), AppRestarter.normalize(recent.getNumber()), StringsKt.removePrefix(recent.getNumber(), "0"), normalizeNumber};

            Contacts matchedContact = null;
            Iterator candidateIterator = CollectionsKt.listOf(candidates).iterator();
            while (true) {
                if (!candidateIterator.hasNext()) break;
                Contacts found = contactMap.get((String) candidateIterator.next());
                if (found != null) {
                    matchedContact = found;
                    break;
                }
            }

            if (matchedContact != null) {
                // A match whose display name already equals the stored readable name needs no
                // write, so the entry is dropped from the result.
                if (!Intrinsics.areEqual(recent.getReadableName(), matchedContact.getDisplay_name())) {
                    recent.setReadableName(matchedContact.getDisplay_name());
                } else {
                    recent = null;
                }
            } else {
                // Without a match the name is blanked and the entry is kept, even when it was
                // already empty.
                recent.setReadableName("");
            }
            if (recent != null) {
                updated.add(recent);
            }
        }
        return updated;
    }

    /** The recent-calls list (as recentContactsLiveData) that also gives the newest call. */
    public final class RecentCalls extends MediatorLiveData<List<RecentContacts>> {
        /**
         * Reads recentContactsStore on each call rather than this LiveData's current list, so the
         * two need not agree.
         */
        public RecentContacts getLatest() {
            return recentContactsStore.getLastRecentContact();
        }
    }

    /** After contacts were deleted: matches the recent calls with the contacts left. */
    public final void getDeletedContacts(Context context) {
        // Runs the same pass as refresh: re-reads contacts and recent calls and rewrites
        // recent-call names, which blanks names whose contact is no longer present.
        refresh(context);
    }

    /**
     * Same lookup as findContactByNumber, giving null when nothing matches or the lookup throws;
     * the two methods below do the same.
     */
    public final Contacts getContactByNumber(String number) {
        return findContactByNumber(number);
    }

    public final Contacts findByPhoneNumber(String number) {
        return findContactByNumber(number);
    }

    public final Contacts a(String number) {
        return findContactByNumber(number);
    }
}
