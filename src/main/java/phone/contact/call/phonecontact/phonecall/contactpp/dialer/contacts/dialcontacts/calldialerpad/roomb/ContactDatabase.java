/*
 * Declares the Room database as an abstract class. Each abstract accessor returns one DAO:
 * blocked, deleted, emergency, recent and general contacts, call reminders and wallpapers.
 */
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
 * One accessor per DAO, named as AppComponent calls them; ContactDatabase_Impl returns the
 * hand-written *DaoImpl classes.
 */
public abstract class ContactDatabase extends RoomDatabase {
    public abstract BlockedContactDao blockedContactDao();

    public abstract WallpaperDao wallpaperDao();

    public abstract CallRemindersDao callRemindersDao();

    public abstract DeletedContactsDao deletedContactsDao();

    public abstract EmergencyContactsDao emergencyContactsDao();

    public abstract RecentContactsDao recentContactsDao();

    public abstract ContactsDao contactsDao();
}
