/*
 * Stores, updates, deletes and looks up rows of the tbl_recent_contacts table through Room on
 * behalf of the RecentContactsDao interface. Every read copies cursor rows into RecentContacts
 * objects in the same way: it finds each column by name, reads nullable text columns as null, then
 * sets readableName after construction. Writes run in their own transaction and refuse the main
 * thread, while the three LiveData lookups re-run their query each time the table changes. The
 * three SharedSQLiteStatement fields and the insertion adapter are built once in the constructor
 * and then reused on every call.
 */
package app.contacts.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public final class RecentContactsDaoImpl implements RecentContactsDao {
    /**
     * The Room database that runs every statement, owns the transactions and supplies the
     * invalidation tracker behind the LiveData lookups.
     */
    public final RoomDatabase database;

    /**
     * Writes whole RecentContacts rows for insertRecentContacts and binds all ten columns in the
     * order the INSERT lists them.
     */
    public final EntityInsertionAdapter<RecentContacts> insertionAdapter;

    /**
     * A statement compiled once and reused by deleteRecentContact; callers must acquire it, bind
     * it and release it so that later calls can use it again.
     */
    public final SharedSQLiteStatement deleteByNumberStatement;

    /**
     * Reused by updateRecentContact to rename the rows whose number matches exactly.
     */
    public final SharedSQLiteStatement updateByNumberStatement;

    /**
     * Reused by updateRecentContactFields to rename the rows whose current readableName matches
     * exactly.
     */
    public final SharedSQLiteStatement updateByReadableNameStatement;

    /**
     * Each adapter and statement only builds its SQL text here; Room compiles it when it is first
     * acquired, so a bad query shows up on first use and not at construction.
     */
    public RecentContactsDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RecentContacts>(database) {
            @Override
            public String createQuery() {
                // Because of OR REPLACE, inserting an entity whose id already exists removes the
                // old row and writes the new one in its place instead of failing, so repeated
                // inserts act as upserts keyed on id.
                return "INSERT OR REPLACE INTO `tbl_recent_contacts` (`id`,`number`,`datetime`,`call_type`,`duration`,`name`,`numberOg`,`normalizeNumber`,`subscriberId`,`readableName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RecentContacts value) {
                // Placeholders are numbered from 1 in the column order of the INSERT text. Each
                // nullable String is written as SQL NULL rather than passed to bindString when it
                // is null, and id and call_type are primitives and so are always bound.
                statement.bindLong(1, value.getId());
                if (value.getNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNumber());
                }
                if (value.getDatetime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDatetime());
                }
                // call_type is read back with getInt, so values outside the int range would not
                // survive a round trip.
                statement.bindLong(4, value.getCall_type());
                if (value.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDuration());
                }
                if (value.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getName());
                }
                if (value.getNumberOg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getNumberOg());
                }
                if (value.getNormalizeNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getNormalizeNumber());
                }
                if (value.getSubscriberId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getSubscriberId());
                }
                if (value.getReadableName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getReadableName());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<RecentContacts>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `tbl_recent_contacts` SET `id` = ?,`number` = ?,`datetime` = ?,`call_type` = ?,`duration` = ?,`name` = ?,`numberOg` = ?,`normalizeNumber` = ?,`subscriberId` = ?,`readableName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final RecentContacts entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getNumber());
                }
                if (entity.getDatetime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDatetime());
                }
                statement.bindLong(4, entity.getCall_type());
                if (entity.getDuration() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDuration());
                }
                if (entity.getName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getName());
                }
                if (entity.getNumberOg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNumberOg());
                }
                if (entity.getNormalizeNumber() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getNormalizeNumber());
                }
                if (entity.getSubscriberId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSubscriberId());
                }
                if (entity.getReadableName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getReadableName());
                }
                statement.bindLong(11, entity.getId());
            }
        };
        this.deleteByNumberStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is a single placeholder, so each execution removes only the rows whose
                // number equals one exact value.
                final String query = "DELETE From tbl_recent_contacts WHERE number IN(?)";
                return query;
            }
        };
        this.updateByNumberStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both name and readableName receive the same value, taken from the first two
                // placeholders, and the third placeholder selects the rows by exact number.
                final String query = "UPDATE tbl_recent_contacts SET name=?,readableName=? WHERE number=?";
                return query;
            }
        };
        this.updateByReadableNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches on the old readableName and overwrites it, so every row that shares that
                // readableName is renamed together.
                final String query = "UPDATE tbl_recent_contacts SET name=?,readableName=? WHERE readableName=?";
                return query;
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE From tbl_recent_contacts WHERE 1";
                return query;
            }
        };
    }

    /**
     * Deletes every row whose id is in the list, in one transaction. The SQL is built on each call
     * because the number of placeholders depends on the list size. For example, ids [4, 9] build
     * "IN (?,?)" and bind 4 at index 1 and 9 at index 2. An empty list builds "IN ()", which
     * SQLite evaluates as false, so nothing is deleted.
     */
    @Override
    public void deleteRecentContactsByIds(final ArrayList<Long> ids) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Delete from tbl_recent_contacts WHERE id IN (");
        // Appends one comma-separated "?" for each element, so the placeholder count always equals
        // the number of values bound in the loop below.
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled here instead of a shared one, since the SQL text changes
        // with the list length.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows list order, and a null element is bound as NULL, which matches no id
        // because "id IN (NULL)" is never true.
        for (final Long _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Throws if called on the main thread, so callers must move this work to a background
        // thread.
        database.assertNotMainThread();
        // Without setTransactionSuccessful, endTransaction rolls back, so an exception from the
        // delete leaves the table unchanged.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces all given rows inside one transaction, so either all are written or, on
     * an exception, none are. The result holds one row id per input entity, in the same order as
     * the input list.
     */
    @Override
    public List<Long> insertRecentContacts(final List<RecentContacts> recentContacts) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter runs its INSERT OR REPLACE once for each element and collects the row
            // ids that SQLite returns.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(recentContacts);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns LiveData holding every row whose number matches num under any of five forms, newest
     * first by datetime. The list is recomputed and emitted again whenever tbl_recent_contacts is
     * invalidated while the LiveData is observed.
     */
    @Override
    public LiveData<List<RecentContacts>> observeRecentContacts(final String num) {
        // Matches the number as stored, behind a "+" and one to three more characters, or behind a leading "0"
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_recent_contacts WHERE number = ? OR number LIKE '+_' || ? OR number LIKE '+__' || ? OR number LIKE '+___' || ? OR number LIKE '0' || ? ORDER BY datetime DESC", 5);
        // The same num fills all five placeholders. If num is null, each comparison with NULL is
        // NULL, so the query matches no rows and the list is empty.
        if (num == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, num);
        }
        if (num == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, num);
        }
        if (num == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, num);
        }
        if (num == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, num);
        }
        if (num == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, num);
        }
        // The table name array tells the tracker which table to watch. The false argument means
        // the Callable does not run inside a transaction. Room runs the Callable off the main
        // thread each time the data is needed.
        return database.getInvalidationTracker().createLiveData(new String[] {"tbl_recent_contacts"}, false, new Callable<List<RecentContacts>>() {
            @Override
            public List<RecentContacts> call() throws Exception {
                // The query object is captured once and run again on every refresh, which is why
                // it is released only in finalize and not after each call.
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
                    final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
                    final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
                    final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
                    // getCount pre-sizes the list to the number of result rows, so adding items
                    // never resizes it.
                    final List<RecentContacts> _result = new ArrayList<RecentContacts>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContacts _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpDatetime;
                        if (_cursor.isNull(_cursorIndexOfDatetime)) {
                            _tmpDatetime = null;
                        } else {
                            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                        }
                        final int _tmpCall_type;
                        _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNumberOg;
                        if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                            _tmpNumberOg = null;
                        } else {
                            _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                        }
                        final String _tmpNormalizeNumber;
                        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                            _tmpNormalizeNumber = null;
                        } else {
                            _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                        }
                        final String _tmpSubscriberId;
                        if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                            _tmpSubscriberId = null;
                        } else {
                            _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                        }
                        // The constructor takes the first nine columns, and readableName is
                        // assigned afterwards by the setter, so the object briefly exists without
                        // it.
                        _item = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                        final String _tmpReadableName;
                        if (_cursor.isNull(_cursorIndexOfReadableName)) {
                            _tmpReadableName = null;
                        } else {
                            _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                        }
                        _item.setReadableName(_tmpReadableName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to Room's pool only when this Callable is garbage
            // collected, since every re-query still needs it before then.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Runs the same five-form number match as observeRecentContacts once, on the calling thread,
     * and returns at most limit rows, newest first. For example, with num "5551234" the patterns
     * become "+_5551234", "+__5551234", "+___5551234" and "05551234". So "+15551234" and
     * "05551234" match, and so does an exact "5551234". Because num is joined into LIKE patterns,
     * any "%" or "_" inside num also acts as a wildcard.
     */
    @Override
    public List<RecentContacts> getRecentContacts(final String num, final int limit) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_recent_contacts WHERE number = ? OR number LIKE '+_' || ? OR number LIKE '+__' || ? OR number LIKE '+___' || ? OR number LIKE '0' || ? ORDER BY datetime DESC LIMIT ?", 6);
        int _argIndex = 1;
        statement.bindString(_argIndex, num);
        _argIndex = 2;
        statement.bindString(_argIndex, num);
        _argIndex = 3;
        statement.bindString(_argIndex, num);
        _argIndex = 4;
        statement.bindString(_argIndex, num);
        _argIndex = 5;
        statement.bindString(_argIndex, num);
        _argIndex = 6;
        // The sixth placeholder is the LIMIT. SQLite treats a negative limit as no limit, and 0
        // returns an empty list.
        statement.bindLong(_argIndex, limit);
        // Throws if called on a thread that is suspended inside a coroutine transaction, where a
        // blocking read could deadlock.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
            final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
            final List<RecentContacts> _result = new ArrayList<RecentContacts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentContacts _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpDatetime;
                if (_cursor.isNull(_cursorIndexOfDatetime)) {
                    _tmpDatetime = null;
                } else {
                    _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                }
                final int _tmpCall_type;
                _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumberOg;
                if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                    _tmpNumberOg = null;
                } else {
                    _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                }
                final String _tmpNormalizeNumber;
                if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                    _tmpNormalizeNumber = null;
                } else {
                    _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                }
                final String _tmpSubscriberId;
                if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                    _tmpSubscriberId = null;
                } else {
                    _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                }
                _item = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                final String _tmpReadableName;
                if (_cursor.isNull(_cursorIndexOfReadableName)) {
                    _tmpReadableName = null;
                } else {
                    _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                }
                _item.setReadableName(_tmpReadableName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released after it, and the finally
            // block ensures both happen even when mapping a row throws.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns LiveData over every row in the table, newest first by datetime, and re-emits the
     * full list after any change to the table. Rows are not grouped by number here, unlike in
     * getAllRecentContacts.
     */
    @Override
    public LiveData<List<RecentContacts>> observeAllRecentContacts() {
        // The query has zero arguments, so nothing is bound. Because datetime is written with
        // bindString, newest-first order holds only if the stored strings sort in the same order
        // as time.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_recent_contacts\nORDER BY datetime DESC", 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"tbl_recent_contacts"}, false, new Callable<List<RecentContacts>>() {
            @Override
            public List<RecentContacts> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
                    final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
                    final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
                    final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
                    final List<RecentContacts> _result = new ArrayList<RecentContacts>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecentContacts _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpDatetime;
                        if (_cursor.isNull(_cursorIndexOfDatetime)) {
                            _tmpDatetime = null;
                        } else {
                            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                        }
                        final int _tmpCall_type;
                        _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNumberOg;
                        if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                            _tmpNumberOg = null;
                        } else {
                            _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                        }
                        final String _tmpNormalizeNumber;
                        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                            _tmpNormalizeNumber = null;
                        } else {
                            _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                        }
                        final String _tmpSubscriberId;
                        if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                            _tmpSubscriberId = null;
                        } else {
                            _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                        }
                        _item = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                        final String _tmpReadableName;
                        if (_cursor.isNull(_cursorIndexOfReadableName)) {
                            _tmpReadableName = null;
                        } else {
                            _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                        }
                        _item.setReadableName(_tmpReadableName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Returns LiveData for one row whose numberOg equals number exactly, or null when no row
     * matches. If several rows match, the query has no ORDER BY, so which one appears is not
     * fixed.
     */
    @Override
    public LiveData<RecentContacts> observeRecentContact(final String number) {
        // Unlike the number lookups, this one compares numberOg directly with no "+" or "0"
        // variants.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * from tbl_recent_contacts WHERE numberOg=?", 1);
        int _argIndex = 1;
        statement.bindString(_argIndex, number);
        return database.getInvalidationTracker().createLiveData(new String[] {"tbl_recent_contacts"}, false, new Callable<RecentContacts>() {
            @Override
            public RecentContacts call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
                    final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
                    final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
                    final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
                    final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
                    final RecentContacts _result;
                    // Only the first row is read, and any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        final RecentContacts _tmpResult;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpDatetime;
                        if (_cursor.isNull(_cursorIndexOfDatetime)) {
                            _tmpDatetime = null;
                        } else {
                            _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                        }
                        final int _tmpCall_type;
                        _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                        final String _tmpDuration;
                        if (_cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNumberOg;
                        if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                            _tmpNumberOg = null;
                        } else {
                            _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                        }
                        final String _tmpNormalizeNumber;
                        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                            _tmpNormalizeNumber = null;
                        } else {
                            _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                        }
                        final String _tmpSubscriberId;
                        if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                            _tmpSubscriberId = null;
                        } else {
                            _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                        }
                        _tmpResult = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                        final String _tmpReadableName;
                        if (_cursor.isNull(_cursorIndexOfReadableName)) {
                            _tmpReadableName = null;
                        } else {
                            _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                        }
                        _tmpResult.setReadableName(_tmpReadableName);
                        _result = _tmpResult;
                    } else {
                        // An empty result makes the LiveData emit null, so observers must handle a
                        // missing row.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing the query is tied to the Callable's lifetime, for the same reason as in
            // observeRecentContacts.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Reads the single row with the greatest datetime on the calling thread, or returns null if
     * the table is empty. When several rows share the top datetime, which one is returned is not
     * fixed.
     */
    @Override
    public RecentContacts getLastRecentContact() {
        // LIMIT 1 keeps the cursor to one row, so moveToFirst below is all the mapping needed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * From tbl_recent_contacts ORDER BY datetime DESC limit 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
            final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
            final RecentContacts _result;
            if (_cursor.moveToFirst()) {
                final RecentContacts _tmpResult;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpDatetime;
                if (_cursor.isNull(_cursorIndexOfDatetime)) {
                    _tmpDatetime = null;
                } else {
                    _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                }
                final int _tmpCall_type;
                _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumberOg;
                if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                    _tmpNumberOg = null;
                } else {
                    _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                }
                final String _tmpNormalizeNumber;
                if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                    _tmpNormalizeNumber = null;
                } else {
                    _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                }
                final String _tmpSubscriberId;
                if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                    _tmpSubscriberId = null;
                } else {
                    _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                }
                _tmpResult = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                final String _tmpReadableName;
                if (_cursor.isNull(_cursorIndexOfReadableName)) {
                    _tmpReadableName = null;
                } else {
                    _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                }
                _tmpResult.setReadableName(_tmpReadableName);
                _result = _tmpResult;
            } else {
                // An empty table reaches here, so callers get null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Sets both name and readableName to name on every row whose number equals number exactly, in
     * one transaction. A null name clears both columns. A null number binds NULL, and "number =
     * NULL" is never true, so no rows change.
     */
    @Override
    public void updateRecentContact(final String number, final String name) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateByNumberStatement.acquire();
        int _argIndex = 1;
        // Indexes 1 and 2 receive the same value because the SQL sets name and readableName from
        // separate placeholders.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        // Index 3 is the WHERE value, and it is distinct from the two SET values above.
        if (number == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, number);
        }
        // The outer try makes sure the shared statement is released even if the thread check or
        // the transaction throws.
        try {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing lets the next caller reuse the same compiled statement. If it were
            // skipped, the statement would stay marked as in use and later calls would have to
            // compile a new one.
            updateByNumberStatement.release(_stmt);
        }
    }

    /**
     * Returns every row with no ORDER BY, so the order follows SQLite's scan order and must not be
     * relied on.
     */
    @Override
    public List<RecentContacts> getRecentContactsList() {
        // The doubled space in the SQL text has no effect on the query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select  * from tbl_recent_contacts", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
            final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
            final List<RecentContacts> _result = new ArrayList<RecentContacts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentContacts _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpDatetime;
                if (_cursor.isNull(_cursorIndexOfDatetime)) {
                    _tmpDatetime = null;
                } else {
                    _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                }
                final int _tmpCall_type;
                _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumberOg;
                if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                    _tmpNumberOg = null;
                } else {
                    _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                }
                final String _tmpNormalizeNumber;
                if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                    _tmpNormalizeNumber = null;
                } else {
                    _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                }
                final String _tmpSubscriberId;
                if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                    _tmpSubscriberId = null;
                } else {
                    _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                }
                _item = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                final String _tmpReadableName;
                if (_cursor.isNull(_cursorIndexOfReadableName)) {
                    _tmpReadableName = null;
                } else {
                    _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                }
                _item.setReadableName(_tmpReadableName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Renames, in one transaction, every row whose current readableName equals readableName,
     * setting both name and readableName to name. After this runs, a second call with the old
     * readableName matches nothing, because the value has been overwritten. A null readableName
     * matches no row.
     */
    @Override
    public void updateRecentContactFields(final String readableName, final String name) {
        database.assertNotSuspendingTransaction();
        // Acquiring marks the shared statement as in use until it is released below.
        final SupportSQLiteStatement _stmt = updateByReadableNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        // Index 3 holds the old readableName used to select the rows, while indexes 1 and 2 hold
        // the new value.
        if (readableName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, readableName);
        }
        try {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in finally so the compiled statement can be reused after a failed update
            // too.
            updateByReadableNameStatement.release(_stmt);
        }
    }

    /**
     * Returns only the ids, newest first by datetime, without building RecentContacts objects.
     */
    @Override
    public List<Long> getAllRecentContactIds() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select id from tbl_recent_contacts ORDER BY datetime DESC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // Column 0 is the only column selected, so no name lookup is needed. A NULL id is
                // read as a null Long rather than 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns one row per distinct number, chosen as the row holding that number's greatest
     * datetime, with groups ordered newest first.
     */
    @Override
    public List<RecentContacts> getAllRecentContacts() {
        // With MAX in the select list, SQLite takes the other bare columns from the row that holds
        // the maximum, so each object comes from one real row. For example, two rows for "555"
        // with datetimes "a" and "b" give the "b" row. All rows with a NULL number fall into one
        // group. The extra latest_datetime column is not mapped.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *, MAX(datetime) AS latest_datetime\nFROM tbl_recent_contacts\nGROUP BY number\nORDER BY latest_datetime DESC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // Columns are still found by name, so the added latest_datetime column does not shift
            // any of the mapped indices.
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNumberOg = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOg");
            final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
            final int _cursorIndexOfSubscriberId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriberId");
            final int _cursorIndexOfReadableName = CursorUtil.getColumnIndexOrThrow(_cursor, "readableName");
            final List<RecentContacts> _result = new ArrayList<RecentContacts>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentContacts _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpDatetime;
                if (_cursor.isNull(_cursorIndexOfDatetime)) {
                    _tmpDatetime = null;
                } else {
                    _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
                }
                final int _tmpCall_type;
                _tmpCall_type = _cursor.getInt(_cursorIndexOfCallType);
                final String _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumberOg;
                if (_cursor.isNull(_cursorIndexOfNumberOg)) {
                    _tmpNumberOg = null;
                } else {
                    _tmpNumberOg = _cursor.getString(_cursorIndexOfNumberOg);
                }
                final String _tmpNormalizeNumber;
                if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
                    _tmpNormalizeNumber = null;
                } else {
                    _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
                }
                final String _tmpSubscriberId;
                if (_cursor.isNull(_cursorIndexOfSubscriberId)) {
                    _tmpSubscriberId = null;
                } else {
                    _tmpSubscriberId = _cursor.getString(_cursorIndexOfSubscriberId);
                }
                _item = new RecentContacts(_tmpId,_tmpNumber,_tmpDatetime,_tmpCall_type,_tmpDuration,_tmpName,_tmpNumberOg,_tmpNormalizeNumber,_tmpSubscriberId);
                final String _tmpReadableName;
                if (_cursor.isNull(_cursorIndexOfReadableName)) {
                    _tmpReadableName = null;
                } else {
                    _tmpReadableName = _cursor.getString(_cursorIndexOfReadableName);
                }
                _item.setReadableName(_tmpReadableName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Deletes every row whose number equals num exactly, in one transaction. The "+" and "0" forms
     * matched by the lookups are not removed by this call.
     */
    @Override
    public void deleteRecentContact(final String num) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByNumberStatement.acquire();
        int _argIndex = 1;
        // Bound with bindString and no null check, unlike the update methods.
        _stmt.bindString(_argIndex, num);
        try {
            database.assertNotMainThread();
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Always released, so the statement is returned even when the delete throws.
            deleteByNumberStatement.release(_stmt);
        }
    }
}
