/*
 * Declares the call-reminder queries: reads by phone number, once as a list or as LiveData that
 * refreshes, deletion by entity or by id, and an insert that returns the new row id.
 */
package app.contacts.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders;

public interface CallRemindersDao {
    void delete(CallReminders reminders);

    List<CallReminders> getByNumber(String number);

    void deleteById(long id);

    long insertReturningId(CallReminders reminders);
    LiveData<List<CallReminders>> observeByNumber(String number);

    // The names callers use for the queries above.

    default void delete(long id) { deleteById(id); }
    default List<CallReminders> getRemindersByNumber(String number) { return getByNumber(number); }
    default LiveData<List<CallReminders>> getRemindersLiveData(String number) { return observeByNumber(number); }
    /**
     * Forwards to insertReturningId, whose INSERT OR ABORT fails on a clashing id rather than
     * overwriting.
     */
    default long insertReminder(CallReminders reminders) { return insertReturningId(reminders); }
}
