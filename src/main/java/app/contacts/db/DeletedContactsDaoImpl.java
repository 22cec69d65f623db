/*
 * Stores and reads contacts kept after deletion in tbl_deleted_contacts through Room. The
 * constructor builds an insert adapter, a delete-by-entity adapter and shared statements for
 * clearing the table, deleting by number and deleting by age. Every write calls Room's thread
 * asserts and runs in a transaction that commits only if the statement returns. numberList is the
 * one converted column: numberListConverter turns it into text on insert and back on read.
 * observeAll returns LiveData that reruns its query, newest dateTimeMillis first, whenever the
 * table changes.
 */
package app.contacts.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.calls.NumberModelConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.DeletedContacts;

public final class DeletedContactsDaoImpl implements DeletedContactsDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<DeletedContacts> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DeletedContacts> deletionAdapter;
    /**
     * One converter per DAO, used by both the insert binding and the observeAll mapping, so
     * numberList is written and read by the same object.
     */
    public final NumberModelConverter numberListConverter = new NumberModelConverter();

    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByNumberStatement;
    public final SharedSQLiteStatement deleteOlderStatement;

    public DeletedContactsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DeletedContacts>(database) {
            public String createQuery() {
                // OR REPLACE: a row clashing on a unique key, such as an existing id, is
                // overwritten instead of the insert failing.
                return "INSERT OR REPLACE INTO `tbl_deleted_contacts` (`id`,`display_name`,`display_name_alternate`,`first_name`,`middle_name`,`surname`,`number`,`numberList`,`email`,`dob`,`photoUri`,`isFav`,`dateTime`,`_ID`,`dateTimeMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, DeletedContacts value) {
                // Placeholders follow the column list; id, isFav and dateTimeMillis are primitives
                // and always bound, while each text column binds SQL NULL when its getter returns
                // null.
                stmt.bindLong(1, (long) value.getId());
                if (value.getDisplay_name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDisplay_name());
                }

                if (value.getDisplay_name_alternate() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplay_name_alternate());
                }

                if (value.getFirst_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirst_name());
                }

                if (value.getMiddle_name() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiddle_name());
                }

                if (value.getSurname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSurname());
                }

                if (value.getNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNumber());
                }

                // The converter's output is bound as text directly, with no null branch like the
                // other text columns have.
                String tmp_numberList = numberListConverter.toJson2(value.getNumberList());
                stmt.bindString(8, tmp_numberList);

                if (value.getEmail() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getEmail());
                }

                if (value.getDob() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDob());
                }

                if (value.getPhotoUri() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhotoUri());
                }

                // Stored as 1 or 0; observeAll reads it back with != 0, so any non-zero value
                // counts as a favourite.
                stmt.bindLong(12, value.isFav() ? (long)1 : (long)0);

                if (value.getDateTime() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getDateTime());
                }

                if (value.get_ID() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.get_ID());
                }

                // dateTimeMillis drives both the cutoff in deleteOlderThan and the newest-first
                // order in observeAll.
                stmt.bindLong(15, value.getDateTimeMillis());
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DeletedContacts>(database) {
            public String createQuery() {
                // Only the id is matched, so deleting a DeletedContacts removes whatever row holds
                // that id, whatever its other fields.
                return "DELETE FROM `tbl_deleted_contacts` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, DeletedContacts value) {
                stmt.bindLong(1, (long) value.getId());
            }
        };

        new SharedSQLiteStatement(database) {

            public String createQuery() {
                String query = "DELETE  from tbl_deleted_contacts WHERE id=?";
                return query;
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            public String createQuery() {
                String query = "DELETE from tbl_deleted_contacts";
                return query;
            }
        };

        this.deleteByNumberStatement = new SharedSQLiteStatement(database) {

            public String createQuery() {
                String query = "DELETE  from tbl_deleted_contacts WHERE number=?";
                return query;
            }
        };

        this.deleteOlderStatement = new SharedSQLiteStatement(database) {

            public String createQuery() {
                // Strictly less than: with a cutoff of 5000, a row at 4999 is deleted and a row at
                // exactly 5000 is kept.
                String query = "DELETE FROM tbl_deleted_contacts WHERE dateTimeMillis < ?";
                return query;
            }
        };
    }

    public void deleteOlderThan(long timeMillis) {
        database.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction and released in the outer finally even if an
        // assert or the delete throws.
        SupportSQLiteStatement stmt = deleteOlderStatement.acquire();
        stmt.bindLong(1, timeMillis);

        try {
            RoomDatabase db = database;
            db.assertNotMainThread();
            db.beginTransaction();

            try {
                // One statement removes every row below the cutoff, so the whole purge commits or
                // rolls back together.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

        } finally {
            deleteOlderStatement.release(stmt);
        }
    }

    public void deleteList(List list) {
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();

        try {
            // Issues one delete per element inside this single transaction; an empty list changes
            // nothing, and ids not in the table affect no row and raise no error.
            deletionAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }

    public void insertList(List list) {

        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Inserts each element in turn; if any one throws, setTransactionSuccessful is skipped
            // and endTransaction undoes the rows already written in this batch.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {

        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();

            try {
                RoomDatabase db = database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    // No WHERE clause: every row in tbl_deleted_contacts is removed by this one
                    // statement.
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
            deleteAllStatement.release(stmt);
        }
    }

    public LiveData<List<DeletedContacts>> observeAll() {

        // No arguments to bind, so size 0; the same pooled query is reused on every refresh and
        // released in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * from tbl_deleted_contacts ORDER BY dateTimeMillis DESC", 0);
        // Room reruns call() when tbl_deleted_contacts changes and pushes the fresh list to
        // observers; false keeps the query outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"tbl_deleted_contacts"}, false, new Callable<List<DeletedContacts>>() {
            public List<DeletedContacts> call() throws Exception {

                Cursor _cursor = DBUtil.query(database, _statement, false, null);

                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
                    int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
                    int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
                    int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
                    int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
                    int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
                    int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    int _cursorIndexOfID = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
                    int _cursorIndexOfDateTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeMillis");
                    // Sized to the row count; an empty table yields an empty list.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // Arguments follow the insert column order; numberList reaches fromJson3
                        // as text or null. With rows at dateTimeMillis 3000 and 5000, the 5000 row
                        // comes first in the list.
                        DeletedContacts _item = new DeletedContacts(_cursor.getInt(_cursorIndexOfId), _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName), _cursor.isNull(_cursorIndexOfDisplayNameAlternate) ? null : _cursor.getString(_cursorIndexOfDisplayNameAlternate), _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName), _cursor.isNull(_cursorIndexOfMiddleName) ? null : _cursor.getString(_cursorIndexOfMiddleName), _cursor.isNull(_cursorIndexOfSurname) ? null : _cursor.getString(_cursorIndexOfSurname), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber), numberListConverter.fromJson3(_cursor.isNull(_cursorIndexOfNumberList) ? null : _cursor.getString(_cursorIndexOfNumberList)), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfDob) ? null : _cursor.getString(_cursorIndexOfDob), _cursor.isNull(_cursorIndexOfPhotoUri) ? null : _cursor.getString(_cursorIndexOfPhotoUri), _cursor.getInt(_cursorIndexOfIsFav) != 0, _cursor.isNull(_cursorIndexOfDateTime) ? null : _cursor.getString(_cursorIndexOfDateTime), _cursor.isNull(_cursorIndexOfID) ? null : _cursor.getString(_cursorIndexOfID), _cursor.getLong(_cursorIndexOfDateTimeMillis));
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the Callable is garbage collected, returning the query to Room's pool
                // only once the LiveData can no longer rerun it.
                _statement.release();
            }
        });
    }

    public void deleteByNumber(String number) {

        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteByNumberStatement.acquire();
        // Matches the number column exactly; a number held only inside numberList does not match,
        // so that row stays.
        stmt.bindString(1, number);
            try {
                RoomDatabase db = database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteByNumberStatement.release(stmt);
            }
    }
}
