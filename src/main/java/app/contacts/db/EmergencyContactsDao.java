package app.contacts.db;

import androidx.lifecycle.LiveData;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;

public interface EmergencyContactsDao {

    void insert(EmergencyContacts contact);

    void update(EmergencyContacts contact);

    /**
     * Returns LiveData, so the contact arrives through an observer rather than from the call.
     */
    LiveData<EmergencyContacts> observeById(String id);

    /** Every stand-alone record, oldest first. */
    LiveData<java.util.List<EmergencyContacts>> observeAll();

    // The name callers use for insert.

    default void save(EmergencyContacts contact) { insert(contact); }
}
