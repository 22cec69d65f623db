/*
 * Declares the queries for contacts kept after deletion: batch insert and delete, clearing,
 * deletion by number or by age, and watching every row as LiveData; the default methods forward
 * callers' names to them.
 */
package app.contacts.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;

public interface DeletedContactsDao {
    void deleteOlderThan(long timeMillis);

    void deleteList(List<DeletedContacts> list);

    void insertList(List<DeletedContacts> list);

    void deleteAll();

    LiveData<List<DeletedContacts>> observeAll();

    void deleteByNumber(String number);

    // The names callers use for the queries above.

    default void deleteAllContacts() { deleteAll(); }
    default void deleteContacts(List<DeletedContacts> list) { deleteList(list); }
    default void insertAll(List<DeletedContacts> list) { insertList(list); }
    default void saveDeletedContact(List<DeletedContacts> list) { insertList(list); }
}
