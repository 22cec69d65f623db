/*
 * Stores and reads EmergencyContacts records in tbl_emergency_contacts through Room. The
 * constructor builds statement adapters whose bind methods map the fifteen entity properties onto
 * positional parameters, in the same order as the column lists in their SQL. insert and update
 * each run one adapter call inside its own transaction. observeById and observeAll return LiveData
 * backed by the database's invalidation tracker, which reruns the query whenever
 * tbl_emergency_contacts changes. One number-list converter is shared by the writers and the
 * readers, so the numberList column is written and parsed in one format.
 */
package app.contacts.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.calls.NumberModelConverter;

import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

/**
 * Implements EmergencyContactsDao against the RoomDatabase passed to the constructor; every field
 * is set there and is final afterwards.
 */
public final class EmergencyContactsDaoImpl implements EmergencyContactsDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<EmergencyContacts> __updateAdapterOfEmergencyContacts;
    public final EntityInsertionAdapter<EmergencyContacts> __insertionAdapterOfEmergencyContacts;
    /**
     * Shared by both bind methods and both read callables: toJson2 turns the list into the text
     * stored in numberList, and fromJson3 turns that text back into a List of NumberModel.
     */
    public final NumberModelConverter __NumberModelConverter_numberListConverter = new NumberModelConverter();

    public EmergencyContactsDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEmergencyContacts = new EntityInsertionAdapter<EmergencyContacts>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EmergencyContacts emergencyContacts) {
                // Parameter positions 1 to 15 follow the column order in createQuery. Each
                // nullable string goes through bindNull because bindString takes a non-null value.
                // The id is bound even when it is 0, so that nullif in the SQL can see it.
                statement.bindLong(1, emergencyContacts.getId());
                if (emergencyContacts.getDisplay_name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, emergencyContacts.getDisplay_name());
                }
                if (emergencyContacts.getDisplay_name_alternate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, emergencyContacts.getDisplay_name_alternate());
                }
                if (emergencyContacts.getFirst_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, emergencyContacts.getFirst_name());
                }
                if (emergencyContacts.getSurname() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, emergencyContacts.getSurname());
                }
                if (emergencyContacts.getMiddle_name() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, emergencyContacts.getMiddle_name());
                }
                // Unlike the other text columns there is no null branch here: whatever toJson2
                // returns for the list is bound directly.
                statement.bindString(7, EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.toJson2(emergencyContacts.getNumberList()));
                if (emergencyContacts.getNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, emergencyContacts.getNumber());
                }
                if (emergencyContacts.getEmail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, emergencyContacts.getEmail());
                }
                if (emergencyContacts.getDob() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, emergencyContacts.getDob());
                }
                if (emergencyContacts.getPhotoUri() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, emergencyContacts.getPhotoUri());
                }
                // Booleans are stored as integers, true as 1 and false as 0; the readers turn any
                // non-zero value back into true.
                statement.bindLong(12, emergencyContacts.isFav() ? 1L : 0L);
                if (emergencyContacts.getRecentViewTime() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, emergencyContacts.getRecentViewTime());
                }
                if (emergencyContacts.getAddedTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, emergencyContacts.getAddedTime());
                }
                if (emergencyContacts.get_ID() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, emergencyContacts.get_ID());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with no id yet is inserted
                // without one and the table's key rule decides it. OR REPLACE makes a row that
                // clashes on a key or unique value replace the existing row instead of failing.
                // Example: inserting a contact with id 5 while row 5 exists overwrites row 5 with
                // all fifteen new values.
                return "INSERT OR REPLACE INTO `tbl_emergency_contacts` (`id`,`display_name`,`display_name_alternate`,`first_name`,`surname`,`middle_name`,`numberList`,`number`,`email`,`dob`,`photoUri`,`isFav`,`recentViewTime`,`addedTime`,`_ID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is built but never kept
        new EntityDeletionOrUpdateAdapter<EmergencyContacts>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EmergencyContacts emergencyContacts) {
                statement.bindLong(1, emergencyContacts.getId());
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `tbl_emergency_contacts` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfEmergencyContacts = new EntityDeletionOrUpdateAdapter<EmergencyContacts>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, EmergencyContacts emergencyContacts) {
                // Positions 1 to 15 are the same bindings as in the insertion adapter; position 16
                // is added for the WHERE clause.
                statement.bindLong(1, emergencyContacts.getId());
                if (emergencyContacts.getDisplay_name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, emergencyContacts.getDisplay_name());
                }
                if (emergencyContacts.getDisplay_name_alternate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, emergencyContacts.getDisplay_name_alternate());
                }
                if (emergencyContacts.getFirst_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, emergencyContacts.getFirst_name());
                }
                if (emergencyContacts.getSurname() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, emergencyContacts.getSurname());
                }
                if (emergencyContacts.getMiddle_name() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, emergencyContacts.getMiddle_name());
                }
                statement.bindString(7, EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.toJson2(emergencyContacts.getNumberList()));
                if (emergencyContacts.getNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, emergencyContacts.getNumber());
                }
                if (emergencyContacts.getEmail() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, emergencyContacts.getEmail());
                }
                if (emergencyContacts.getDob() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, emergencyContacts.getDob());
                }
                if (emergencyContacts.getPhotoUri() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, emergencyContacts.getPhotoUri());
                }
                statement.bindLong(12, emergencyContacts.isFav() ? 1L : 0L);
                if (emergencyContacts.getRecentViewTime() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, emergencyContacts.getRecentViewTime());
                }
                if (emergencyContacts.getAddedTime() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, emergencyContacts.getAddedTime());
                }
                if (emergencyContacts.get_ID() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, emergencyContacts.get_ID());
                }
                // The id is bound a second time as the WHERE parameter, so the row is found by the
                // entity's id and SET `id` keeps the same value. Example: for id 7 the statement
                // becomes SET `id` = 7, ... WHERE `id` = 7. An id that matches no row changes
                // nothing and raises no error.
                statement.bindLong(16, emergencyContacts.getId());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw. The exception leaves update before
                // setTransactionSuccessful, so endTransaction rolls the transaction back.
                return "UPDATE OR ABORT `tbl_emergency_contacts` SET `id` = ?,`display_name` = ?,`display_name_alternate` = ?,`first_name` = ?,`surname` = ?,`middle_name` = ?,`numberList` = ?,`number` = ?,`email` = ?,`dob` = ?,`photoUri` = ?,`isFav` = ?,`recentViewTime` = ?,`addedTime` = ?,`_ID` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(EmergencyContacts emergencyContacts) {
        // Room's assertions throw when this is called inside a suspending transaction, or on the
        // main thread unless the database allows main-thread queries, so callers must run it from
        // a background thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        // setTransactionSuccessful is reached only when the adapter call returns. If the call
        // throws, endTransaction in finally rolls the work back and the exception propagates to
        // the caller.
        try {
            this.__insertionAdapterOfEmergencyContacts.insert(emergencyContacts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(EmergencyContacts emergencyContacts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handle binds and runs the UPDATE for this one entity; its row count is discarded
            // here, so callers cannot tell whether a row matched.
            this.__updateAdapterOfEmergencyContacts.handle(emergencyContacts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<EmergencyContacts> observeById(String id) {
        // Acquired from Room's query pool and bound once here; the same bound query is rerun by
        // the callable each time the LiveData recomputes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tbl_emergency_contacts WHERE id=?", 1);
        query.bindString(1, id);
        // The table name tells the invalidation tracker which writes should trigger a rerun; false
        // means the query is not wrapped in a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"tbl_emergency_contacts"}, false, new Callable<EmergencyContacts>() {
            @Override
            public void finalize() {
                // Returns the pooled query once the callable is garbage-collected, which can
                // happen only after the LiveData holding it is gone.
                query.release();
            }

            @Override
            public EmergencyContacts call() throws Exception {
                EmergencyContacts emergencyContacts;
                Cursor cursor = DBUtil.query(EmergencyContactsDaoImpl.this.__db, query, false, null);
                try {
                    // Every column index is resolved before any row is read. getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is missing from the result, even
                    // when the result has no rows.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "display_name");
                    int displayNameAlternateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "display_name_alternate");
                    int firstNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
                    int surnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
                    int middleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "middle_name");
                    int numberListColumn = CursorUtil.getColumnIndexOrThrow(cursor, "numberList");
                    int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int emailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int dobColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
                    int photoUriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "photoUri");
                    int isFavColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
                    int recentViewTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentViewTime");
                    int addedTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "addedTime");
                    int contactIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "_ID");
                    // Only the first row is read. When no row has the given id, the LiveData emits
                    // null rather than throwing.
                    if (cursor.moveToFirst()) {
                        int contactRowId = cursor.getInt(idColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        String displayNameAlternate = cursor.isNull(displayNameAlternateColumn) ? null : cursor.getString(displayNameAlternateColumn);
                        String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                        String surname = cursor.isNull(surnameColumn) ? null : cursor.getString(surnameColumn);
                        String middleName = cursor.isNull(middleNameColumn) ? null : cursor.getString(middleNameColumn);
                        // A NULL numberList cell is passed to fromJson3 as null, so what the
                        // entity receives in that case is decided by the converter.
                        List<NumberModel> numberList = EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.fromJson3(cursor.isNull(numberListColumn) ? null : cursor.getString(numberListColumn));
                        String number = cursor.isNull(numberColumn) ? null : cursor.getString(numberColumn);
                        String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                        String dob = cursor.isNull(dobColumn) ? null : cursor.getString(dobColumn);
                        String photoUri = cursor.isNull(photoUriColumn) ? null : cursor.getString(photoUriColumn);
                        // Any non-zero integer reads as true, matching the 1 or 0 written by the
                        // bind methods.
                        boolean isFav = cursor.getInt(isFavColumn) != 0;
                        String recentViewTime = cursor.isNull(recentViewTimeColumn) ? null : cursor.getString(recentViewTimeColumn);
                        String addedTime = cursor.isNull(addedTimeColumn) ? null : cursor.getString(addedTimeColumn);
                        String contactId = cursor.isNull(contactIdColumn) ? null : cursor.getString(contactIdColumn);
                        emergencyContacts = new EmergencyContacts(contactRowId, displayName, displayNameAlternate, firstName, surname, middleName, numberList, number, email, dob, photoUri, isFav, recentViewTime, addedTime, contactId);
                    } else {
                        emergencyContacts = null;
                    }
                    return emergencyContacts;
                } finally {
                    // Closing in finally frees the cursor both on a normal return and when a
                    // column lookup or conversion throws.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<EmergencyContacts>> observeAll() {
        // The query takes no parameters, so the argument count is 0; ORDER BY id returns records
        // in ascending id order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from tbl_emergency_contacts ORDER BY id", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"tbl_emergency_contacts"}, false, new Callable<List<EmergencyContacts>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<EmergencyContacts> call() throws Exception {
                // A fresh list is built on each run, so an empty table yields an empty list, never
                // null.
                List<EmergencyContacts> records = new java.util.ArrayList<>();
                Cursor cursor = DBUtil.query(EmergencyContactsDaoImpl.this.__db, query, false, null);
                try {
                    while (cursor.moveToNext()) {
                        // Column indexes are looked up by name for every row, through text and
                        // getColumnIndexOrThrow. A missing column therefore throws on the first
                        // row, and with zero rows no lookup happens at all.
                        records.add(new EmergencyContacts(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                                text(cursor, "display_name"), text(cursor, "display_name_alternate"), text(cursor, "first_name"),
                                text(cursor, "surname"), text(cursor, "middle_name"),
                                __NumberModelConverter_numberListConverter.fromJson3(text(cursor, "numberList")), text(cursor, "number"),
                                text(cursor, "email"), text(cursor, "dob"), text(cursor, "photoUri"),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isFav")) != 0, text(cursor, "recentViewTime"),
                                text(cursor, "addedTime"), text(cursor, "_ID")));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /** A text column by name, or null. */
    private static String text(Cursor cursor, String column) {
        // Throws IllegalArgumentException when the cursor has no column of that name. An SQL NULL
        // comes back as null, not as an empty string.
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
