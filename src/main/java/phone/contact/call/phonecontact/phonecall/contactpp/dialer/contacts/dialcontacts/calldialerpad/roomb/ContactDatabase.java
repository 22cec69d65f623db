package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb;

import androidx.room.RoomDatabase;

import app.contacts.db.BlockedContactDao;
import app.contacts.db.CallRemindersDao;
import app.contacts.db.ContactsDao;
import app.contacts.db.DeletedContactsDao;
import app.contacts.db.EmergencyContactsDao;
import app.contacts.db.RecentContactsDao;
import app.contacts.db.WallpaperDao;

/**
 * Accessor names do not match their DAO types; for example, reminderDao() returns
 * DeletedContactsDao. Choose by return type, not by name.
 */
public abstract class ContactDatabase extends RoomDatabase {
    public abstract BlockedContactDao callDao();

    public abstract WallpaperDao favoriteDao();

    public abstract CallRemindersDao contactDao();

    public abstract DeletedContactsDao reminderDao();

    public abstract EmergencyContactsDao numberDao();

    public abstract RecentContactsDao tagDao();

    public abstract ContactsDao groupDao();
}
