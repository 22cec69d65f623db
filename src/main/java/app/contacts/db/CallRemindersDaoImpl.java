/*
 * Runs the call-reminder queries on tbl_call_reminders through Room. Writes use three statement
 * holders built once in the constructor: an insert adapter, a delete-by-entity adapter and a
 * shared delete-by-id statement. Each write calls Room's thread asserts, runs inside a transaction
 * and marks it successful only after the statement returns, so a throwing statement is rolled back
 * by endTransaction. Reads take a pooled RoomSQLiteQuery bound to the number and map each row into
 * a CallReminders in the order id, title, time, colour code, number.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallReminders;

public final class CallRemindersDaoImpl implements CallRemindersDao {
    /**
     * Shared by every method; its invalidation tracker also drives the LiveData from
     * observeByNumber.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CallReminders> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<CallReminders> deletionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public CallRemindersDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<CallReminders>(db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a clash on a unique column, such as an existing id, throw and
                // undo this statement instead of replacing the stored reminder.
                return "INSERT OR ABORT INTO `tbl_call_reminders` (`id`,`reminderTitle`,`reminderTime`,`reminderColorCode`,`number`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallReminders value) {
                // id is a boxed Integer, so null is bound as SQL NULL; reminderTime below is a
                // primitive long and is always bound.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId());
                }

                if (value.getReminderTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getReminderTitle());
                }

                stmt.bindLong(3, value.getReminderTime());

                if (value.getReminderColorCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getReminderColorCode());
                }

                if (value.getNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNumber());
                }
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CallReminders>(db) {
            @Override
            public String createQuery() {
                // The id is the only key matched; with a null id the placeholder is NULL, and id =
                // NULL matches no row in SQL, so nothing is deleted.
                return "DELETE FROM `tbl_call_reminders` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallReminders value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId());
                }
            }
        };

        // Acquired and released around each deleteById call so one compiled statement is reused
        // across calls.
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE from tbl_call_reminders WHERE id=?";
            }
        };
    }

    @Override
    public void delete(CallReminders reminder) {
        // Both asserts throw before any SQL runs if this blocking call is made from a context Room
        // disallows.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // it back.
            this.deletionAdapter.handle(reminder);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<CallReminders> getByNumber(String number) {
        int _cursorIndexOfReminderTime;
        int _cursorIndexOfReminderColorCode;
        String tmp_number;
        int _cursorIndexOfNumber;
        String tmp_reminderTitle;
        // Taken from Room's query pool with one argument slot; the finally block releases it even
        // when mapping throws.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from tbl_call_reminders WHERE number=?", 1);
        int _argIndex = 1;

        _statement.bindString(_argIndex, number);
        this.database.assertNotSuspendingTransaction();

        // false means the cursor is not copied into memory first, so rows are read straight from
        // the query and the cursor must be closed.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the order SELECT *
            // returns; a missing column throws here before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfReminderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTitle");
            _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            _cursorIndexOfReminderColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderColorCode");
            _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // Sized to the row count; a number with no reminders gives an empty list.
            List<CallReminders> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Integer _tmpId;
                // A NULL id stays null in the boxed Integer rather than reading as 0.
                if (_cursor.isNull(_cursorIndexOfId)) _tmpId = null;
                else _tmpId = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfReminderTitle)) {
                    tmp_reminderTitle = null;
                } else {
                    tmp_reminderTitle = _cursor.getString(_cursorIndexOfReminderTitle);
                }
                long _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
                String _tmpReminderColorCode;
                if (_cursor.isNull(_cursorIndexOfReminderColorCode)) {
                    _tmpReminderColorCode = null;
                } else {
                    _tmpReminderColorCode = _cursor.getString(_cursorIndexOfReminderColorCode);
                }

                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    tmp_number = null;
                } else {
                    tmp_number = _cursor.getString(_cursorIndexOfNumber);
                }
                // Argument order must match the CallReminders constructor: id, title, time, colour
                // code, number.
                _result.add(new CallReminders(_tmpId, tmp_reminderTitle, _tmpReminderTime, _tmpReminderColorCode, tmp_number));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        // Acquired and bound before the transaction; the outer finally releases it even if an
        // assert or the delete throws.
        SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, id);
        try {
            RoomDatabase db = this.database;
            db.assertNotMainThread();
            db.beginTransaction();
            try {
                // Deletes the row whose id matches; an unknown id deletes nothing and raises no
                // error.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public long insertReturningId(CallReminders reminder) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase db = this.database;
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            EntityInsertionAdapter<CallReminders> adapter = this.insertionAdapter;
            SupportSQLiteStatement stmt = adapter.acquire();
            try {
                // Returns the row id SQLite gave the new row; if the insert aborts on a clash, the
                // exception skips setTransactionSuccessful, endTransaction rolls back and no id is
                // returned.
                id = adapter.insertAndReturnId(reminder);
            } finally {
                adapter.release(stmt);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return id;
    }

    @Override
    public LiveData<List<CallReminders>> observeByNumber(String number) {
        // Bound once here; every later refresh reruns this same bound query, so the LiveData stays
        // tied to the number given at this call.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from tbl_call_reminders WHERE number=?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, number);
        // Room reruns the Callable whenever tbl_call_reminders changes and posts the new list to
        // observers; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_call_reminders"}, false, new Callable<List<CallReminders>>() {
            @Override
            public List<CallReminders> call() throws Exception {
                Cursor _cursor = DBUtil.query(CallRemindersDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfReminderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTitle");
                    int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
                    int _cursorIndexOfReminderColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderColorCode");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    List<CallReminders> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        }
                        // Same row mapping as getByNumber, written inline: NULL text columns
                        // become null and reminderTime is read as a long.
                        CallReminders _item = new CallReminders(_tmpId, _cursor.isNull(_cursorIndexOfReminderTitle) ? null : _cursor.getString(_cursorIndexOfReminderTitle), _cursor.getLong(_cursorIndexOfReminderTime), _cursor.isNull(_cursorIndexOfReminderColorCode) ? null : _cursor.getString(_cursorIndexOfReminderColorCode), _cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query goes back only when this Callable is garbage collected, because the
            // LiveData may rerun it at any time until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
