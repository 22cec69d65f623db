/*
 * Builds and opens the SQLite file behind ContactDatabase and hands out one DAO object per table.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper
 * factory. That delegate creates the seven tables on a fresh file, drops them on destructive
 * migration and checks each table's shape when needed. On every open it also stores the live
 * database and starts change tracking. Each DAO gets this instance as its RoomDatabase, so its
 * queries run through the helper built here and its writes reach the invalidation tracker, which
 * watches the same seven tables; clearAllTables empties them in one transaction and then compacts
 * the file.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.contacts.db.BlockedContactDao;
import app.contacts.db.BlockedContactsDaoImpl;
import app.contacts.db.CallRemindersDao;
import app.contacts.db.CallRemindersDaoImpl;
import app.contacts.db.ContactDaoImpl;
import app.contacts.db.ContactsDao;
import app.contacts.db.DeletedContactsDao;
import app.contacts.db.DeletedContactsDaoImpl;
import app.contacts.db.EmergencyContactsDao;
import app.contacts.db.EmergencyContactsDaoImpl;
import app.contacts.db.RecentContactsDao;
import app.contacts.db.RecentContactsDaoImpl;
import app.contacts.db.WallpaperDao;
import app.contacts.db.WallpaperDaoImpl;
import database.DatabaseModule;

/**
 * The RoomDatabase implementation that Room's annotation processor would generate for
 * ContactDatabase, written by hand (Room 2.6.1 runtime API). The schema is the one the DAO impls
 * read and write; its version and upgrade steps come from DatabaseModule. Room.databaseBuilder
 * finds this class by name (ContactDatabase + "_Impl", same package).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDatabase_Impl extends ContactDatabase {
  // Each DAO field is volatile so that the unlocked first read in its getter sees a fully built
  // object published inside the synchronized block; null only means that DAO has not been
  // requested yet.
  private volatile ContactsDao _contactsDao;
  private volatile RecentContactsDao _recentContactsDao;
  private volatile DeletedContactsDao _deletedContactsDao;
  private volatile EmergencyContactsDao _emergencyContactsDao;
  private volatile CallRemindersDao _callRemindersDao;
  private volatile BlockedContactDao _blockedContactDao;
  private volatile WallpaperDao _wallpaperDao;

  // RoomDatabase calls this during init with the builder's configuration; the helper returned does
  // not open the file yet, so the delegate callbacks run only on the first getWritableDatabase or
  // getReadableDatabase.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares DatabaseModule.DATABASE_VERSION with the file's user_version and
    // runs the builder's migrations, or dropAllTables then createAllTables when destructive
    // fallback applies. The two trailing strings are the identity hashes checked against
    // room_master_table on open; if the stored hash matches neither, Room refuses to open the
    // file, so they must match the value written in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(DatabaseModule.DATABASE_VERSION) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // tbl_contacts keys on a caller-supplied id without AUTOINCREMENT, so every insert must
        // bring a unique id; numberList is its only NOT NULL text column and must always be
        // written as a non-null string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_contacts` (`id` INTEGER NOT NULL, `display_name` TEXT, `display_name_alternate` TEXT, `first_name` TEXT, `middle_name` TEXT, `surname` TEXT, `number` TEXT, `email` TEXT, `dob` TEXT, `photoUri` TEXT, `isFav` INTEGER NOT NULL, `isEmergency` INTEGER NOT NULL, `recentViewTime` TEXT, `addedTime` TEXT, `_ID` TEXT, `numberList` TEXT NOT NULL, `numbers` TEXT, `numberSimple` TEXT, `normalizeNumber` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recent_contacts` (`id` INTEGER NOT NULL, `number` TEXT, `datetime` TEXT, `call_type` INTEGER NOT NULL, `duration` TEXT, `name` TEXT, `numberOg` TEXT, `normalizeNumber` TEXT, `subscriberId` TEXT, `readableName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_deleted_contacts` (`id` INTEGER NOT NULL, `display_name` TEXT, `display_name_alternate` TEXT, `first_name` TEXT, `middle_name` TEXT, `surname` TEXT, `number` TEXT, `numberList` TEXT NOT NULL, `email` TEXT, `dob` TEXT, `photoUri` TEXT, `isFav` INTEGER NOT NULL, `dateTime` TEXT, `_ID` TEXT, `dateTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // tbl_emergency_contacts uses AUTOINCREMENT, so SQLite assigns ids and never reuses them
        // after deletes; tbl_call_reminders below does the same but leaves id without NOT NULL,
        // and inserting a null id there makes SQLite pick the next one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT, `display_name_alternate` TEXT, `first_name` TEXT, `surname` TEXT, `middle_name` TEXT, `numberList` TEXT NOT NULL, `number` TEXT, `email` TEXT, `dob` TEXT, `photoUri` TEXT, `isFav` INTEGER NOT NULL, `recentViewTime` TEXT, `addedTime` TEXT, `_ID` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_call_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reminderTitle` TEXT, `reminderTime` INTEGER NOT NULL, `reminderColorCode` TEXT, `number` TEXT)");
        // tbl_blocked_contacts keeps both the number as entered and a second form, each nullable;
        // only id is required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_blocked_contacts` (`id` INTEGER NOT NULL, `originalNumber` TEXT, `e164Number` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_wallpapers` (`id` INTEGER NOT NULL, `thumb_url` TEXT NOT NULL, `wallpaper_url` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `localPath` TEXT, PRIMARY KEY(`id`))");
        // The master table holds the identity hash that later opens read; INSERT OR REPLACE keeps
        // a single row for it even if this step runs again after dropAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81dbeae25b3eb5fa54d09efc01d299ae')");
      }

      // Runs only for a destructive migration, just before createAllTables, so every row in the
      // seven tables is lost; room_master_table is not dropped here because createAllTables
      // rewrites its row. Builder callbacks hear of it through onDestructiveMigration after the
      // drops.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_recent_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_deleted_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_emergency_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_call_reminders`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_blocked_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_wallpapers`");
        // mCallbacks is copied to a local so that the null check and the loop see the same list;
        // it can be null when the builder registered no callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, letting builder callbacks seed data;
      // upgrades of an existing file do not reach it.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker prepares change tracking on
      // this connection, so callbacks' onOpen already see a database whose writes are tracked.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the builder's migrations so that any FTS sync triggers are removed before
      // tables are rewritten; none of the tables declared here are FTS tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migration: with no FTS tables there are no sync triggers to recreate.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Called when a file has no stored identity hash and after migrations. It rebuilds the
      // expected shape of each table, compares it with what TableInfo.read finds in the file, and
      // returns at the first mismatch. A false result makes Room throw on open, so any change to a
      // CREATE statement above needs the same change here and a migration for existing files.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives name, declared type, notNull and primary-key position (1 for the sole
        // key column, 0 otherwise); comparison uses type affinity and these flags, so a
        // nullability difference alone fails validation. The capacity is the column count, 19
        // here.
        final HashMap<String, TableInfo.Column> _columnsTblContacts = new HashMap<String, TableInfo.Column>(19);
        _columnsTblContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("display_name_alternate", new TableInfo.Column("display_name_alternate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("isEmergency", new TableInfo.Column("isEmergency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("recentViewTime", new TableInfo.Column("recentViewTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("addedTime", new TableInfo.Column("addedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("_ID", new TableInfo.Column("_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("numberList", new TableInfo.Column("numberList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("numbers", new TableInfo.Column("numbers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("numberSimple", new TableInfo.Column("numberSimple", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("normalizeNumber", new TableInfo.Column("normalizeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign keys and indices are both expected to be empty for every table in this schema.
        final TableInfo _infoTblContacts = new TableInfo("tbl_contacts", _columnsTblContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblContacts = TableInfo.read(db, "tbl_contacts");
        if (!_infoTblContacts.equals(_existingTblContacts)) {
          // The message names the table and its model class, then prints the expected and found
          // shapes so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "tbl_contacts(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts).\n"
                  + " Expected:\n" + _infoTblContacts + "\n Found:\n" + _existingTblContacts);
        }
        // Ten columns; besides id, only call_type is NOT NULL, matching the CREATE statement for
        // tbl_recent_contacts.
        final HashMap<String, TableInfo.Column> _columnsTblRecentContacts = new HashMap<String, TableInfo.Column>(10);
        _columnsTblRecentContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("call_type", new TableInfo.Column("call_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("numberOg", new TableInfo.Column("numberOg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("normalizeNumber", new TableInfo.Column("normalizeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("subscriberId", new TableInfo.Column("subscriberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRecentContacts.put("readableName", new TableInfo.Column("readableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblRecentContacts = new TableInfo("tbl_recent_contacts", _columnsTblRecentContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblRecentContacts = TableInfo.read(db, "tbl_recent_contacts");
        if (!_infoTblRecentContacts.equals(_existingTblRecentContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_recent_contacts(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts).\n"
                  + " Expected:\n" + _infoTblRecentContacts + "\n Found:\n" + _existingTblRecentContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsTblDeletedContacts = new HashMap<String, TableInfo.Column>(15);
        _columnsTblDeletedContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("display_name_alternate", new TableInfo.Column("display_name_alternate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("numberList", new TableInfo.Column("numberList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDeletedContacts.put("_ID", new TableInfo.Column("_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // dateTimeMillis is a NOT NULL INTEGER while dateTime is nullable TEXT; both must stay in
        // step with the CREATE statement for tbl_deleted_contacts.
        _columnsTblDeletedContacts.put("dateTimeMillis", new TableInfo.Column("dateTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblDeletedContacts = new TableInfo("tbl_deleted_contacts", _columnsTblDeletedContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblDeletedContacts = TableInfo.read(db, "tbl_deleted_contacts");
        if (!_infoTblDeletedContacts.equals(_existingTblDeletedContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_deleted_contacts(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts).\n"
                  + " Expected:\n" + _infoTblDeletedContacts + "\n Found:\n" + _existingTblDeletedContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsTblEmergencyContacts = new HashMap<String, TableInfo.Column>(15);
        _columnsTblEmergencyContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("display_name_alternate", new TableInfo.Column("display_name_alternate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // surname comes before middle_name here, unlike tbl_contacts, but a HashMap is keyed by
        // name, so column order has no effect on the comparison.
        _columnsTblEmergencyContacts.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("numberList", new TableInfo.Column("numberList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("photoUri", new TableInfo.Column("photoUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("recentViewTime", new TableInfo.Column("recentViewTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("addedTime", new TableInfo.Column("addedTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyContacts.put("_ID", new TableInfo.Column("_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblEmergencyContacts = new TableInfo("tbl_emergency_contacts", _columnsTblEmergencyContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblEmergencyContacts = TableInfo.read(db, "tbl_emergency_contacts");
        if (!_infoTblEmergencyContacts.equals(_existingTblEmergencyContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_emergency_contacts(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts).\n"
                  + " Expected:\n" + _infoTblEmergencyContacts + "\n Found:\n" + _existingTblEmergencyContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsTblCallReminders = new HashMap<String, TableInfo.Column>(5);
        // notNull is false for this key because its CREATE statement omits NOT NULL; changing
        // either one alone makes existing files fail validation.
        _columnsTblCallReminders.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCallReminders.put("reminderTitle", new TableInfo.Column("reminderTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCallReminders.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCallReminders.put("reminderColorCode", new TableInfo.Column("reminderColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCallReminders.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblCallReminders = new TableInfo("tbl_call_reminders", _columnsTblCallReminders, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblCallReminders = TableInfo.read(db, "tbl_call_reminders");
        if (!_infoTblCallReminders.equals(_existingTblCallReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_call_reminders(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders).\n"
                  + " Expected:\n" + _infoTblCallReminders + "\n Found:\n" + _existingTblCallReminders);
        }
        final HashMap<String, TableInfo.Column> _columnsTblBlockedContacts = new HashMap<String, TableInfo.Column>(3);
        _columnsTblBlockedContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBlockedContacts.put("originalNumber", new TableInfo.Column("originalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBlockedContacts.put("e164Number", new TableInfo.Column("e164Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblBlockedContacts = new TableInfo("tbl_blocked_contacts", _columnsTblBlockedContacts, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblBlockedContacts = TableInfo.read(db, "tbl_blocked_contacts");
        if (!_infoTblBlockedContacts.equals(_existingTblBlockedContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_blocked_contacts(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockedContacts).\n"
                  + " Expected:\n" + _infoTblBlockedContacts + "\n Found:\n" + _existingTblBlockedContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsTblWallpapers = new HashMap<String, TableInfo.Column>(5);
        _columnsTblWallpapers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // thumb_url and wallpaper_url are NOT NULL, so every wallpaper row must carry both
        // strings.
        _columnsTblWallpapers.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWallpapers.put("wallpaper_url", new TableInfo.Column("wallpaper_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWallpapers.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblWallpapers.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTblWallpapers = new TableInfo("tbl_wallpapers", _columnsTblWallpapers, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTblWallpapers = TableInfo.read(db, "tbl_wallpapers");
        if (!_infoTblWallpapers.equals(_existingTblWallpapers)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_wallpapers(phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem).\n"
                  + " Expected:\n" + _infoTblWallpapers + "\n Found:\n" + _existingTblWallpapers);
        }
        // Reaching this line means all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81dbeae25b3eb5fa54d09efc01d299ae", "81dbeae25b3eb5fa54d09efc01d299ae");
    // The file name comes from the builder; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // The tracker watches exactly these seven tables; a table left out of this list would not
  // trigger invalidation for observers of queries that read it. No FTS shadow tables or views
  // exist, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_contacts","tbl_recent_contacts","tbl_deleted_contacts","tbl_emergency_contacts","tbl_call_reminders","tbl_blocked_contacts","tbl_wallpapers");
  }

  // assertNotMainThread throws on the main thread unless the builder allowed main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was;
      // endTransaction in finally rolls back unless setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_contacts`");
      _db.execSQL("DELETE FROM `tbl_recent_contacts`");
      _db.execSQL("DELETE FROM `tbl_deleted_contacts`");
      _db.execSQL("DELETE FROM `tbl_emergency_contacts`");
      _db.execSQL("DELETE FROM `tbl_call_reminders`");
      _db.execSQL("DELETE FROM `tbl_blocked_contacts`");
      _db.execSQL("DELETE FROM `tbl_wallpapers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Both steps run in finally, even after a failed delete. The full WAL checkpoint moves
      // committed changes into the main file, and VACUUM then shrinks it. VACUUM cannot run inside
      // a transaction, so it is skipped when the caller wrapped this call in an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No DAO takes a @ProvidedTypeConverter: each impl makes its own NumberModelConverter.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so Room's check for converters that must be supplied to the
    // builder finds none required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentContactsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DeletedContactsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EmergencyContactsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CallRemindersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BlockedContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WallpaperDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // There are no auto-migration specs, so the builder needs none registered.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // With no auto migrations, a version change relies only on Migration objects given to the
  // builder or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Double-checked locking on this: the fast path returns the cached DAO without locking, and the
  // re-check inside synchronized ensures that threads racing on first use still share one
  // ContactDaoImpl for the life of this database.
  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized (this) {
        if (_contactsDao == null) {
          _contactsDao = new ContactDaoImpl(this);
        }
        return _contactsDao;
      }
    }
  }

  // Same lazy single instance as contactsDao, here a RecentContactsDaoImpl bound to this database.
  @Override
  public RecentContactsDao recentContactsDao() {
    if (_recentContactsDao != null) {
      return _recentContactsDao;
    } else {
      synchronized (this) {
        if (_recentContactsDao == null) {
          _recentContactsDao = new RecentContactsDaoImpl(this);
        }
        return _recentContactsDao;
      }
    }
  }

  // Lazily builds one DeletedContactsDaoImpl and reuses it afterwards.
  @Override
  public DeletedContactsDao deletedContactsDao() {
    if (_deletedContactsDao != null) {
      return _deletedContactsDao;
    } else {
      synchronized (this) {
        if (_deletedContactsDao == null) {
          _deletedContactsDao = new DeletedContactsDaoImpl(this);
        }
        return _deletedContactsDao;
      }
    }
  }

  // Lazily builds one EmergencyContactsDaoImpl and reuses it afterwards.
  @Override
  public EmergencyContactsDao emergencyContactsDao() {
    if (_emergencyContactsDao != null) {
      return _emergencyContactsDao;
    } else {
      synchronized (this) {
        if (_emergencyContactsDao == null) {
          _emergencyContactsDao = new EmergencyContactsDaoImpl(this);
        }
        return _emergencyContactsDao;
      }
    }
  }

  // Lazily builds one CallRemindersDaoImpl and reuses it afterwards.
  @Override
  public CallRemindersDao callRemindersDao() {
    if (_callRemindersDao != null) {
      return _callRemindersDao;
    } else {
      synchronized (this) {
        if (_callRemindersDao == null) {
          _callRemindersDao = new CallRemindersDaoImpl(this);
        }
        return _callRemindersDao;
      }
    }
  }

  // BlockedContactDao is served by BlockedContactsDaoImpl, built once and reused afterwards.
  @Override
  public BlockedContactDao blockedContactDao() {
    if (_blockedContactDao != null) {
      return _blockedContactDao;
    } else {
      synchronized (this) {
        if (_blockedContactDao == null) {
          _blockedContactDao = new BlockedContactsDaoImpl(this);
        }
        return _blockedContactDao;
      }
    }
  }

  // Lazily builds one WallpaperDaoImpl and reuses it afterwards.
  @Override
  public WallpaperDao wallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized (this) {
        if (_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDaoImpl(this);
        }
        return _wallpaperDao;
      }
    }
  }
}
