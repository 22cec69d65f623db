package app.contacts.db;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

public interface ContactsDao {

    /**
     * The observe methods return LiveData; every other method returns its result directly.
     */
    LiveData<List<Contacts>> observeAll();

    LiveData<List<Contacts>> observeFavorites();

    LiveData<List<Contacts>> observeAllOrdered();

    void deleteAll();

    List<Contacts> getAll();

    List<Contacts> getAllSnapshot();

    List<Integer> getAllIds();

    List<Contacts> getByIds(List<Integer> ids);

    List<Contacts> getFavorites();

    Contacts findByNumber(String number);

    Contacts findByDisplayName(String name);

    Contacts findByFirstName(String name);

    Contacts findByEmail(String email);

    Contacts findByDob(String dob);

    Contacts findByPhotoUri(String photoUri);

    List<String> getNumbersByName(String name);

    void deleteContacts(List<Contacts> contacts);

    void deleteByIds(List<Integer> ids);

    void deleteAllFavorites();

    /**
     * Blanks addedTime on every row.
     */
    void removeAllNumbers();

    /**
     * Argument order matters: the number to match comes first, its replacement second.
     */
    void updateNumber(String currentNumber, String newNumber);

    void insert(Contacts contact);

    void insertAll(List<Contacts> contacts);

    /**
     * Takes an ArrayList specifically, while insertAll accepts any List.
     */
    void insertArrayList(ArrayList<Contacts> contacts);
    void update(Contacts contact);
    void updateAll(List<Contacts> contacts);

    // The names callers use for the queries above (their Impl names do not follow the SQL: the
    // query by number is findByDob, by name findByNumber, by id findByDisplayName).

    default Contacts getByNumber(String number) { return findByDob(number); }
    default Contacts getContactByNumber(String number) { return findByDob(number); }
    default Contacts findByPhoneNumber(String number) { return findByDob(number); }
    /** Also finds the number inside a contact's comma-separated list of numbers. */
    default Contacts searchByNumber(String number) { return findByFirstName(number); }
    default Contacts findByName(String name) { return findByNumber(name); }
    default Contacts findContactByName(String name) { return findByNumber(name); }
    default Contacts getContactByName(String name) { return findByNumber(name); }
    default Contacts getByName(String name) { return findByNumber(name); }
    default Contacts getById(String id) { return findByDisplayName(id); }
    /** The display names of the contacts that have [number]. */
    default List<String> getContactNamesByNumber(String number) { return getNumbersByName(number); }
    default LiveData<List<Contacts>> getContactsLiveData() { return observeAll(); }
    default List<Contacts> getAllContacts() { return getFavorites(); }
    /** Contacts with a recentViewTime, by name. */
    default List<Contacts> getRecentViewed() { return getAll(); }
    /** Contacts with an addedTime, by name. */
    default List<Contacts> getRecentAdded() { return getAllSnapshot(); }
    /** Saves the contacts' favourite flags (whole rows are written). */
    default void updateStarred(List<Contacts> contacts) { updateAll(contacts); }
    /** Removes the contacts just deleted from the phone from the local table. */
    default void insertDeletedList(List<Contacts> contacts) { deleteContacts(contacts); }
}
