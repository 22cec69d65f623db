/*
 * Declares the data operations on RecentContacts records: lookups returning lists, ids or single
 * records, LiveData observers, inserts, and updates and deletes by id. Two default methods expose
 * some of these under the names callers use.
 */
package app.contacts.db;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public interface RecentContactsDao {
    void deleteRecentContact(String id);

    void deleteRecentContactsByIds(ArrayList<Long> ids);

    List<RecentContacts> getAllRecentContacts();

    List<Long> getAllRecentContactIds();

    RecentContacts getLastRecentContact();

    List<RecentContacts> getRecentContacts(String query, int limit);

    List<RecentContacts> getRecentContactsList();

    List<Long> insertRecentContacts(List<RecentContacts> contacts);

    LiveData<RecentContacts> observeRecentContact(String id);

    LiveData<List<RecentContacts>> observeAllRecentContacts();

    LiveData<List<RecentContacts>> observeRecentContacts(String query);

    void updateRecentContact(String id, String value);

    void updateRecentContactFields(String id, String value);

    // The names callers use for the queries above.

    /** The calls with [number] (also stored with a country code in front). */
    default LiveData<List<RecentContacts>> getRecentCalls(String number) { return observeRecentContacts(number); }
    /**
     * Forwards unchanged, with number as the id argument and name as the value, so its behaviour
     * is whatever updateRecentContact does with them.
     */
    default void updateName(String number, String name) { updateRecentContact(number, name); }
}
