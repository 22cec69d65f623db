/*
 * Reads and writes the contact rows of tbl_contacts through Room on one RoomDatabase, mapping each
 * row to a Contacts object and the numberList column through a shared NumberModelConverter. Writes
 * go either through entity adapters (insert-or-replace, update and delete, all matched on id) or
 * through prepared statements, and every write method wraps its work in a transaction, so a batch
 * that throws part-way leaves the table unchanged. Reads come as one-shot lists or single rows, or
 * as LiveData that re-runs its query whenever a committed write touches tbl_contacts while it is
 * observed. Two text columns act as markers: updateNumber sets recentViewTime per row and
 * deleteAllFavorites clears it, removeAllNumbers clears addedTime on every row, and the filtered
 * reads keep only rows whose marker is non-empty. Each LiveData query has a one-shot twin with the
 * same SQL: observeAll with getFavorites, observeAllOrdered with getAllSnapshot, observeFavorites
 * with getAll.
 */
package app.contacts.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.calls.NumberModelConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

/**
 * Implements ContactsDao against the single database passed to the constructor. Every field is
 * final and set once in the constructor, and the adapters and shared statements built there are
 * reused by every call instead of being rebuilt per call.
 */
public final class ContactDaoImpl implements ContactsDao {
  /**
   * The database every adapter, shared statement and query in this class is bound to. Transactions
   * are begun and ended on it directly, and its invalidation tracker is what makes the LiveData
   * reads re-run after a write to tbl_contacts commits.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert, insertAll and insertArrayList. It is built once and reused, and each use binds
   * all 19 positions afresh, so no value from a previous contact can carry over into the next row.
   */
  public final EntityInsertionAdapter<Contacts> __insertionAdapterOfContacts;

  /**
   * Used only by deleteContacts. It reads nothing but the id from each Contacts, so a stale or
   * partly filled object still deletes the right row as long as its id is correct.
   */
  public final EntityDeletionOrUpdateAdapter<Contacts> __deletionAdapterOfContacts;

  /**
   * Used by update and updateAll. A row is matched by the entity's id, and an id with no row
   * changes nothing and raises no error, so neither update method can create a contact.
   */
  public final EntityDeletionOrUpdateAdapter<Contacts> __updateAdapterOfContacts;

  /**
   * Not used by any method of this class.
   */
  public final EntityDeletionOrUpdateAdapter<Contacts> __upsertionAdapterOfContacts;

  /**
   * Shared by every call of updateNumber: acquire hands out the one compiled statement when it is
   * free and a new one otherwise, and release hands it back, so each use has to be bracketed by
   * that pair.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateNumber;

  /**
   * Run by deleteAllFavorites. It touches only rows whose recentViewTime is non-empty, so after it
   * runs observeFavorites and getAll return empty lists while the contacts themselves stay in the
   * table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Run by removeAllNumbers. Every row's addedTime becomes '', which empties the results of
   * observeAllOrdered and getAllSnapshot without deleting any contact.
   */
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllNumbers;

  /**
   * Converts the numberList column in both directions: toJson2 turns a contact's List<NumberModel>
   * into the String stored at position 16 on insert and update, and fromJson3 turns that String
   * back into a list on every read. It is the only field-level conversion here; every other column
   * maps straight to text, an integer or a boolean.
   */
  public final NumberModelConverter numberConverter = new NumberModelConverter();

  /**
   * Builds every adapter and shared statement against the given database. Nothing runs here: each
   * one compiles its SQL the first time it is acquired, so a mistake in one of these SQL strings
   * only shows up when the method that uses it first runs.
   */
  public ContactDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContacts = new EntityInsertionAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions used in bind(): the Nth column takes the
        // Nth placeholder, 19 in all. OR REPLACE means that when a row with the same id (the key
        // the delete and update adapters match on) already exists, SQLite removes it and inserts
        // this one, so inserting a known contact overwrites all its columns instead of throwing.
        return "INSERT OR REPLACE INTO `tbl_contacts` (`id`,`display_name`,`display_name_alternate`,`first_name`,`middle_name`,`surname`,`number`,`email`,`dob`,`photoUri`,`isFav`,`isEmergency`,`recentViewTime`,`addedTime`,`_ID`,`numberList`,`numbers`,`numberSimple`,`normalizeNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contacts entity) {
        // The id goes in with bindLong and no null branch, just as every read takes it back out
        // with getInt; e.g. a contact with id 42 is written as the integer 42, and inserting it
        // again replaces row 42.
        statement.bindLong(1, entity.getId());
        // Each nullable text column follows this shape: a Java null is stored as SQL NULL, any
        // other string, "" included, as text. The difference matters for the marker columns
        // further down, where both '' and NULL fail the !='' filters but '' is the value the
        // clearing statements write.
        if (entity.getDisplay_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplay_name());
        }
        if (entity.getDisplay_name_alternate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplay_name_alternate());
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirst_name());
        }
        if (entity.getMiddle_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMiddle_name());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSurname());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getDob() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDob());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhotoUri());
        }
        // Booleans are stored as the integers 1 and 0; the reads turn any non-zero value back into
        // true, so true survives a round trip as 1.
        final int _tmp = entity.isFav() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isEmergency() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        // recentViewTime is written exactly as the entity holds it, so inserting a contact with a
        // non-empty value makes it appear at once in observeFavorites and getAll, while null or ""
        // keeps it out.
        if (entity.getRecentViewTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRecentViewTime());
        }
        // addedTime is likewise written as is: a non-empty value puts the row into
        // observeAllOrdered and getAllSnapshot, while null or "" leaves it out of both.
        if (entity.getAddedTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddedTime());
        }
        // _ID is a text column separate from the integer id at position 1; only id is used to find
        // rows for update and delete.
        if (entity.get_ID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.get_ID());
        }
        // numberList is the only column that passes through the converter, and unlike the text
        // columns around it there is no null branch: whatever toJson2 returns for this contact's
        // list goes straight to bindString.
        final String _tmp_2 = numberConverter.toJson2(entity.getNumberList());
        statement.bindString(16, _tmp_2);
        // numbers, numberSimple and normalizeNumber are stored as plain text. numbers and
        // numberSimple are what the number lookups compare against, and findByFirstName also
        // treats numbers as a comma-separated list; normalizeNumber is stored and read back, but
        // no query here filters on it.
        if (entity.getNumbers() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNumbers());
        }
        if (entity.getNumberSimple() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNumberSimple());
        }
        if (entity.getNormalizeNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNormalizeNumber());
        }
      }
    };
    this.__deletionAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row: deleting a Contacts with id 7 removes row 7 whatever its
        // other fields hold, and an id with no row deletes nothing without error.
        return "DELETE FROM `tbl_contacts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contacts entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, SQLite undoes this one statement and
        // raises an error, which becomes an exception in Java. The calling method then never
        // reaches setTransactionSuccessful, so the whole transaction is rolled back, including
        // contacts already updated earlier in an updateAll batch.
        return "UPDATE OR ABORT `tbl_contacts` SET `id` = ?,`display_name` = ?,`display_name_alternate` = ?,`first_name` = ?,`middle_name` = ?,`surname` = ?,`number` = ?,`email` = ?,`dob` = ?,`photoUri` = ?,`isFav` = ?,`isEmergency` = ?,`recentViewTime` = ?,`addedTime` = ?,`_ID` = ?,`numberList` = ?,`numbers` = ?,`numberSimple` = ?,`normalizeNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contacts entity) {
        // Position 1 rewrites id with the entity's own id, which together with position 20 keeps
        // the row's key: id 42 gives SET id = 42, … WHERE id = 42. Every other column is
        // overwritten too, so any field left null on the entity becomes NULL in the row; callers
        // need to pass a fully loaded Contacts, not a partial one.
        statement.bindLong(1, entity.getId());
        if (entity.getDisplay_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplay_name());
        }
        if (entity.getDisplay_name_alternate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplay_name_alternate());
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirst_name());
        }
        if (entity.getMiddle_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMiddle_name());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSurname());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getDob() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDob());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhotoUri());
        }
        // Same 1/0 encoding as in the insert adapter, so a contact updated here reads back with
        // the same flag values.
        final int _tmp = entity.isFav() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isEmergency() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getRecentViewTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRecentViewTime());
        }
        if (entity.getAddedTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddedTime());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.get_ID());
        }
        // Same converter call as on insert, so rows written by either adapter hold numberList in
        // one form and read back through fromJson3 alike.
        final String _tmp_2 = numberConverter.toJson2(entity.getNumberList());
        statement.bindString(16, _tmp_2);
        if (entity.getNumbers() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNumbers());
        }
        if (entity.getNumberSimple() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNumberSimple());
        }
        if (entity.getNormalizeNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNormalizeNumber());
        }
        // Position 20 feeds the WHERE id = ? and uses the same getId value as position 1. If it
        // were left unbound it would be NULL, and WHERE id = NULL matches no row, so the update
        // would quietly change nothing.
        statement.bindLong(20, entity.getId());
      }
    };
    // This is an UPDATE, not an INSERT. An entity whose id matches no existing row changes
    // nothing, so this adapter never adds rows. OR REPLACE means
    // that if the new values break a UNIQUE or PRIMARY KEY constraint, SQLite deletes the other
    // conflicting rows and applies the update instead of failing. The binding layout is the same
    // as the update adapter: positions 1–19 follow the SET list and position 20 is the id for the
    // WHERE clause.
    this.__upsertionAdapterOfContacts = new EntityDeletionOrUpdateAdapter<Contacts>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tbl_contacts` SET `id` = ?,`display_name` = ?,`display_name_alternate` = ?,`first_name` = ?,`middle_name` = ?,`surname` = ?,`number` = ?,`email` = ?,`dob` = ?,`photoUri` = ?,`isFav` = ?,`isEmergency` = ?,`recentViewTime` = ?,`addedTime` = ?,`_ID` = ?,`numberList` = ?,`numbers` = ?,`numberSimple` = ?,`normalizeNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Contacts entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDisplay_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplay_name());
        }
        if (entity.getDisplay_name_alternate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplay_name_alternate());
        }
        if (entity.getFirst_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirst_name());
        }
        if (entity.getMiddle_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getMiddle_name());
        }
        if (entity.getSurname() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSurname());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getNumber());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEmail());
        }
        if (entity.getDob() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDob());
        }
        if (entity.getPhotoUri() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhotoUri());
        }
        final int _tmp = entity.isFav() ? 1 : 0;
        statement.bindLong(11, _tmp);
        final int _tmp_1 = entity.isEmergency() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getRecentViewTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRecentViewTime());
        }
        if (entity.getAddedTime() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddedTime());
        }
        if (entity.get_ID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.get_ID());
        }
        final String _tmp_2 = numberConverter.toJson2(entity.getNumberList());
        statement.bindString(16, _tmp_2);
        if (entity.getNumbers() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getNumbers());
        }
        if (entity.getNumberSimple() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNumberSimple());
        }
        if (entity.getNormalizeNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getNormalizeNumber());
        }
        statement.bindLong(20, entity.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "Delete from tbl_contacts";
      }
    };
    // updateNumber's statement writes only recentViewTime of the row whose id equals parameter 2
    // and leaves every other column alone, unlike the update adapter, which rewrites all of them.
    this.__preparedStmtOfUpdateNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_contacts SET recentViewTime = ? WHERE id=?";
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_contacts SET first_name = ? , surname = ? WHERE id=?";
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears recentViewTime only where it differs from ''. Rows holding NULL don't satisfy
        // recentViewTime!='', because a comparison with NULL is never true, so they stay NULL;
        // either way they are already outside that filter.
        return "UPDATE  tbl_contacts SET recentViewTime='' WHERE recentViewTime!=''";
      }
    };
    this.__preparedStmtOfRemoveAllNumbers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row, including those whose addedTime was NULL, ends up with
        // addedTime = '', so the number of rows changed equals the number of contacts.
        return "UPDATE  tbl_contacts SET addedTime=''";
      }
    };
  }

  /**
   * Writes one contact through the insert-or-replace adapter inside its own transaction. If the
   * caller already holds a transaction this one nests inside it, and nothing is committed until
   * the outer transaction ends successfully.
   */
  @Override
  public void insert(final Contacts contacts) {
    // Throws IllegalStateException when the calling thread carries a suspending-transaction
    // context but is not itself inside that transaction. Each method here that touches the
    // database on the calling thread runs this check before doing any work.
    __db.assertNotSuspendingTransaction();
    // Throws IllegalStateException on the main thread unless the database was built with
    // main-thread queries allowed, so callers have to run this on a background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContacts.insert(contacts);
      // Reached only if the insert returned normally. endTransaction in the finally block then
      // commits; if the insert threw, this line is skipped, endTransaction rolls back, and the
      // exception still reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the outermost transaction is also what lets the invalidation tracker see that
      // tbl_contacts changed, so active LiveData from observeAll, observeAllOrdered and
      // observeFavorites re-run their queries after this point.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id matches, inside one transaction. Nothing is
   * returned, so when the contact has no row the table stays as it was and the caller is not told.
   */
  @Override
  public void update(final Contacts contacts) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE once; the row count it returns, 0 when no row
      // has this id, is dropped here.
      __updateAdapterOfContacts.handle(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update adapter to each contact in list order inside one transaction, so either
   * every update in the list commits or, if one throws, none does. An empty list commits an empty
   * transaction and changes nothing.
   */
  @Override
  public void updateAll(final List<Contacts> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the same compiled statement once per element, rebinding all 20
      // positions each time.
      __updateAdapterOfContacts.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the INSERT OR REPLACE adapter, so contacts without a row are added and those
   * whose id already has a row replace it. All elements share one try block, so q is
   * reached only if the whole list is written without throwing, while m runs in finally either
   * way.
   */
  @Override
  public void insertAll(final List<Contacts> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An empty list writes nothing. A contact listed twice is written twice, and the later copy
      // replaces the earlier one because both carry the same id.
      __insertionAdapterOfContacts.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets recentViewTime of one row: e.g. updateNumber("42", "x") stores 'x' for id 42, which puts
   * that contact into observeFavorites and getAll, and passing "" takes it back out. An id with no
   * row changes nothing. The id is bound as text here, not with bindLong as the adapters bind it.
   */
  @Override
  public void updateNumber(final String id, final String status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding, and the outer finally returns it with release
    // whether the transaction commits or throws, so the next caller can reuse the compiled
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumber.acquire();
    // Both arguments go in with bindString and no bindNull branch, so neither may be null;
    // parameter 1 is the new recentViewTime value and parameter 2 the id.
    _stmt.bindString(1, status);
    _stmt.bindString(2, id);
    try {
      __db.assertNotMainThread();
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed, which is dropped; with an
        // unknown id it is 0 and the call still succeeds.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs on every path, including a failed transaction, so the shared statement is never left
      // marked as in use.
      __preparedStmtOfUpdateNumber.release(_stmt);
    }
  }

  /**
   * Deletes the row matching each element's id, all in one transaction: if any delete throws, rows
   * removed earlier in the same call come back on rollback. Elements whose id has no row are
   * skipped quietly, and an empty list deletes nothing.
   */
  @Override
  public void deleteContacts(final List<Contacts> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element, each time binding only that element's id.
      __deletionAdapterOfContacts.handleMultiple(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears recentViewTime on every row that has a non-empty value, in one transaction. No contact
   * is removed: rows only drop out of the recentViewTime!='' reads, and a later updateNumber can
   * put them back.
   */
  @Override
  public void deleteAllFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    try {
      __db.assertNotMainThread();
      __db.beginTransaction();
      try {
        // The count of cleared rows is ignored. Running this twice in a row changes nothing the
        // second time, because the WHERE clause no longer matches any row.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  /**
   * Deletes every row of tbl_contacts (the "Delete from tbl_contacts" query of the DAO).
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Compiled from a literal on each call instead of coming from one of the shared statements
    // built in the constructor, so no acquire and release pair surrounds it.
    final SupportSQLiteStatement _stmt = __db.compileStatement("Delete from tbl_contacts");
    __db.beginTransaction();
    try {
      // Removes every row, marker columns included, so afterwards every list read returns an empty
      // list and every single-row lookup returns null; observers of the LiveData reads receive an
      // empty list once the transaction ends.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Blanks addedTime on every contact in one transaction, emptying observeAllOrdered and
   * getAllSnapshot while keeping every row and every other column.
   */
  @Override
  public void removeAllNumbers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllNumbers.acquire();
    try {
      __db.assertNotMainThread();
      __db.beginTransaction();
      try {
        // The count of changed rows, here equal to the table size, is dropped.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllNumbers.release(_stmt);
    }
  }

  /**
   * Deletes all rows whose id is in ids. The SQL is built per call because the number of
   * placeholders follows the list size: ids [3, 7] gives "Delete from tbl_contacts WHERE id IN
   * (?,?)" with 3 bound at 1 and 7 at 2. An empty list gives IN (), which SQLite accepts and which
   * matches no row.
   */
  @Override
  public void deleteByIds(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from tbl_contacts WHERE id IN (");
    // Appends one placeholder per element, separated by commas, so the placeholder count always
    // equals ids.size(); the bind loop below fills positions 1 to size in that same order.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled only once the SQL is complete, since its text changes with the list size and cannot
    // use a shared statement. SQLite caps how many parameters one statement may bind, so a very
    // long ids list has to be split into several calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element is bound as NULL, and NULL inside an IN list never matches, so [3, null, 7]
      // still deletes rows 3 and 7 and nothing else.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances for every element, null or not, keeping each value at the position of
      // its own placeholder.
      _argIndex++;
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // All matched rows go in this one statement, so the delete is all-or-nothing; ending the
      // transaction is what makes the change reach the LiveData reads.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as insertAll but typed to ArrayList: every element goes through the insert-or-replace
   * adapter in one transaction, and either the whole list is written or nothing is.
   */
  @Override
  public void insertArrayList(final ArrayList<Contacts> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContacts.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits every contact sorted by display name, and emits again whenever a write to tbl_contacts
   * commits while the LiveData has active observers. getFavorites runs the same SQL once and
   * returns a single snapshot.
   */
  @Override
  public LiveData<List<Contacts>> observeAll() {
    // COLLATE NOCASE folds only ASCII letters, so "adam" and "Adam" sort together ahead of "bob",
    // while letters outside ASCII compare by their raw codes. Rows with a NULL display_name come
    // first, since SQLite orders NULL below any text.
    final String _sql = "Select * from tbl_contacts ORDER BY display_name COLLATE NOCASE ASC";
    // Acquired once per LiveData, not once per run: the same query object is reused every time the
    // callable re-runs, and it goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names what invalidates this LiveData, here any committed change to
    // tbl_contacts; false means the callable does not run inside a transaction. The callable runs
    // on Room's query executor, off the main thread.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_contacts"}, false, new Callable<List<Contacts>>() {
      @Override
      public List<Contacts> call() throws Exception {
        // Runs the query with no result copy (false) and no cancellation signal (null); the cursor
        // is read fully here and closed before the list is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, not for each row.
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so
          // renaming a column in the table breaks this read at run time, not at compile time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
          final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          // _ID is looked up separately from id and read into its own variable further down.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
          final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
          final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
          final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item;
            final int _tmpId;
            // id is read with getInt and no null check, matching how the adapters always bind it
            // with bindLong.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDisplay_name;
            // isNull is checked before getString so that a SQL NULL always becomes a Java null;
            // each nullable text column below repeats this shape.
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplay_name_alternate;
            if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
              _tmpDisplay_name_alternate = null;
            } else {
              _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
              _tmpPhotoUri = null;
            } else {
              _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            }
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            // Any non-zero stored value counts as true: 1 gives true, 0 gives false.
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsEmergency;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
            _tmpIsEmergency = _tmp_1 != 0;
            final String _tmpRecentViewTime;
            if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
              _tmpRecentViewTime = null;
            } else {
              _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
            }
            final String _tmpAddedTime;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmpAddedTime = null;
            } else {
              _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
            }
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            }
            final List<NumberModel> _tmpNumberList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNumberList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
            }
            // fromJson3 receives null when the row's numberList is NULL, and whatever it returns
            // for that case is what the Contacts holds.
            _tmpNumberList = numberConverter.fromJson3(_tmp_2);
            final String _tmpNumbers;
            if (_cursor.isNull(_cursorIndexOfNumbers)) {
              _tmpNumbers = null;
            } else {
              _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            }
            final String _tmpNumberSimple;
            if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
              _tmpNumberSimple = null;
            } else {
              _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
            }
            final String _tmpNormalizeNumber;
            if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
              _tmpNormalizeNumber = null;
            } else {
              _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
            }
            // Arguments follow the Contacts constructor's parameter order, which matches the
            // column order of the insert. Most of them are Strings, so swapping two would still
            // compile but would put values into the wrong fields.
            _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
            _result.add(_item);
          }
          // A new list is built on every run, so observers receive a fresh object each time the
          // table changes.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or the converter throws.
          // The query object is not released here, because the LiveData will run it again on the
          // next change.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage-collected, which can only happen
      // after the LiveData holding it is no longer referenced; until then the query stays out of
      // the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Like observeAll, but keeps only rows with a non-empty addedTime. removeAllNumbers empties this
   * result, and inserting or updating a contact with a non-empty addedTime brings it back.
   * getAllSnapshot runs the same SQL once.
   */
  @Override
  public LiveData<List<Contacts>> observeAllOrdered() {
    // addedTime!='' drops both '' and NULL, because a comparison with NULL yields NULL, which
    // WHERE treats as false: rows with addedTime 'x', '' and NULL give only the 'x' row. Sorting
    // is the same NOCASE order on display_name as in observeAll.
    final String _sql = "Select * from tbl_contacts WHERE addedTime!='' ORDER BY display_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches tbl_contacts as a whole, so a change to any column of any row re-runs this query,
    // not only changes to addedTime.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_contacts"}, false, new Callable<List<Contacts>>() {
      @Override
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
          final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
          final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
          final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
          final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
          // The per-row mapping from here on is identical to observeAll; only the set of rows
          // differs.
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplay_name_alternate;
            if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
              _tmpDisplay_name_alternate = null;
            } else {
              _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
              _tmpPhotoUri = null;
            } else {
              _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            }
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsEmergency;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
            _tmpIsEmergency = _tmp_1 != 0;
            final String _tmpRecentViewTime;
            if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
              _tmpRecentViewTime = null;
            } else {
              _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
            }
            final String _tmpAddedTime;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmpAddedTime = null;
            } else {
              _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
            }
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            }
            final List<NumberModel> _tmpNumberList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNumberList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
            }
            // numberList goes through the same converter as in every other read.
            _tmpNumberList = numberConverter.fromJson3(_tmp_2);
            final String _tmpNumbers;
            if (_cursor.isNull(_cursorIndexOfNumbers)) {
              _tmpNumbers = null;
            } else {
              _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            }
            final String _tmpNumberSimple;
            if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
              _tmpNumberSimple = null;
            } else {
              _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
            }
            final String _tmpNormalizeNumber;
            if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
              _tmpNormalizeNumber = null;
            } else {
              _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
            }
            _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
            _result.add(_item);
          }
          // Returns an empty list, not null, when no row has a non-empty addedTime, as happens
          // right after removeAllNumbers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query to the pool when the callable is collected, as in observeAll.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the contacts whose recentViewTime is non-empty, sorted by display name. updateNumber
   * with a non-empty status adds a contact to this list and deleteAllFavorites empties it; getAll
   * runs the same SQL once.
   */
  @Override
  public LiveData<List<Contacts>> observeFavorites() {
    // NULL and '' are both excluded by recentViewTime!='', so only rows that were given a
    // non-empty value show up.
    final String _sql = "Select * from tbl_contacts WHERE recentViewTime!='' ORDER BY display_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on any committed change to tbl_contacts while observed, including updateNumber and
    // deleteAllFavorites, since both write inside transactions on this same database.
    return __db.getInvalidationTracker().createLiveData(new String[] {"tbl_contacts"}, false, new Callable<List<Contacts>>() {
      @Override
      public List<Contacts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
          final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
          final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
          final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
          final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
          final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
          final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
          final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
          final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
          // Same per-row mapping as observeAll.
          final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Contacts _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDisplay_name;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplay_name = null;
            } else {
              _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplay_name_alternate;
            if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
              _tmpDisplay_name_alternate = null;
            } else {
              _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
            }
            final String _tmpFirst_name;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirst_name = null;
            } else {
              _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpMiddle_name;
            if (_cursor.isNull(_cursorIndexOfMiddleName)) {
              _tmpMiddle_name = null;
            } else {
              _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
            }
            final String _tmpSurname;
            if (_cursor.isNull(_cursorIndexOfSurname)) {
              _tmpSurname = null;
            } else {
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpPhotoUri;
            if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
              _tmpPhotoUri = null;
            } else {
              _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
            }
            final boolean _tmpIsFav;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFav);
            _tmpIsFav = _tmp != 0;
            final boolean _tmpIsEmergency;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
            _tmpIsEmergency = _tmp_1 != 0;
            final String _tmpRecentViewTime;
            if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
              _tmpRecentViewTime = null;
            } else {
              _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
            }
            final String _tmpAddedTime;
            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
              _tmpAddedTime = null;
            } else {
              _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
            }
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId_1);
            }
            final List<NumberModel> _tmpNumberList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNumberList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
            }
            _tmpNumberList = numberConverter.fromJson3(_tmp_2);
            final String _tmpNumbers;
            if (_cursor.isNull(_cursorIndexOfNumbers)) {
              _tmpNumbers = null;
            } else {
              _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
            }
            final String _tmpNumberSimple;
            if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
              _tmpNumberSimple = null;
            } else {
              _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
            }
            final String _tmpNormalizeNumber;
            if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
              _tmpNormalizeNumber = null;
            } else {
              _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
            }
            _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
            _result.add(_item);
          }
          // An empty list is emitted when no contact has a recentViewTime set.
          return _result;
        } finally {
          // The cursor is closed on each run; the query itself lives on until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same recentViewTime!='' query as observeFavorites once and returns the rows on the
   * calling thread; it does not follow later changes.
   */
  @Override
  public List<Contacts> getAll() {
    final String _sql = "Select * from tbl_contacts WHERE recentViewTime!='' ORDER BY display_name COLLATE NOCASE ASC";
    // Taken from Room's query pool; the finally block below releases it after the cursor is
    // closed, so nothing may use it once this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; Room's query path rejects the main thread unless
    // main-thread queries are allowed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      // Presized to the row count and filled in cursor order, which is the NOCASE display_name
      // order from the SQL.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
        _result.add(_item);
      }
      // An empty list when nothing matches, never null.
      return _result;
    } finally {
      // Cursor first, then the query: release returns the query to the pool for reuse, so it has
      // to come after the last read from the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every contact, with no filter, sorted by display name, as a one-shot list; the SQL is
   * the same as observeAll's.
   */
  @Override
  public List<Contacts> getFavorites() {
    // No WHERE clause: rows come back whatever their recentViewTime or addedTime hold.
    final String _sql = "Select * from tbl_contacts ORDER BY display_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads on the calling thread like getAll, with the same main-thread and
    // suspending-transaction checks applying.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      // Same mapping as getAll; an empty table yields an empty list.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
        _result.add(_item);
      }
      // One entry per row in the table, in NOCASE display_name order.
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor on every path, including when a column lookup throws.
      _statement.release();
    }
  }

  /**
   * One-shot form of observeAllOrdered: rows with a non-empty addedTime, sorted by display name.
   * Called right after removeAllNumbers it returns an empty list.
   */
  @Override
  public List<Contacts> getAllSnapshot() {
    // Identical SQL to observeAllOrdered, so a snapshot taken after a write matches what that
    // LiveData emits once it has refreshed.
    final String _sql = "Select * from tbl_contacts WHERE addedTime!='' ORDER BY display_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs once on the calling thread; later writes are not reflected in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      // Same per-row mapping as the other list reads.
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _item = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
        _result.add(_item);
      }
      // Empty list when no row has a non-empty addedTime.
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool last, after the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Looks up a contact by display_name, comparing without regard to ASCII case: "adam" finds a row
   * named "Adam". Only the first matching row is returned, and with several matches and no ORDER
   * BY which one comes first is not defined. No match gives null.
   */
  @Override
  public Contacts findByNumber(final String displayName) {
    final String _sql = "Select * from tbl_contacts WHERE display_name=? COLLATE NOCASE";
    // One placeholder, so the pooled query is taken with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and display_name = NULL is never true, so a null argument
    // always returns null.
    if (displayName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, displayName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // moveToFirst reads at most one row; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No row matched, so the caller gets null rather than an empty Contacts.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, on both the found and the not-found paths.
      _statement.release();
    }
  }

  /**
   * Returns the display_name of every row whose numbers or numberSimple equals the argument
   * exactly. IN (?) with one placeholder behaves like =, so a numbers value holding several
   * comma-separated entries matches only if it equals the whole argument; matching single entries
   * inside the list is what findByFirstName does. The result can hold nulls, for rows without a
   * display_name, and repeated names.
   */
  @Override
  public List<String> getNumbersByName(final String display_name) {
    final String _sql = "SELECT display_name FROM tbl_contacts WHERE numbers IN (?) OR numberSimple IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound at both positions with bindString and no bindNull branch, so the
    // argument must not be null.
    _statement.bindString(_argIndex, display_name);
    _argIndex = 2;
    _statement.bindString(_argIndex, display_name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entry per matching row, in whatever order SQLite returns, since the SQL has no ORDER
      // BY.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so it is read by position 0 rather than by name, and
        // a NULL display_name is added as null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose numbers, numberSimple or number equals the argument exactly, or
   * null when none does. All three columns are compared whole, so "555" does not match a numbers
   * value of "555,777".
   */
  @Override
  public Contacts findByDob(final String number) {
    final String _sql = "SELECT * FROM tbl_contacts WHERE numbers IN (?) OR numberSimple IN (?) OR number IN (?)";
    // Three placeholders, all bound below to the same value, one per compared column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each position gets NULL when the argument is null; a comparison with NULL is never true, so
    // a null argument returns null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 3;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // First matching row only; if two rows share a number, which one is returned is not defined,
      // since the SQL has no ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No column matched, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The widest number lookup: it compares number, numberSimple and numbers whole, and also matches
   * the value as one entry inside the comma-separated numbers list, with or without a leading +
   * and a short prefix. Only the first matching row is returned, or null.
   */
  @Override
  public Contacts findByFirstName(final String value) {
    // Matches the number exactly, or as an entry of the comma-separated numbers column,
    // optionally preceded by '+' and a one- to three-character prefix.
    final String _sql = "\n"
            + "    SELECT * FROM tbl_contacts \n"
            + "    WHERE number IN(?) \n"
            + "        OR numberSimple IN(?) \n"
            + "        OR numbers IN(?) \n"
            + "        OR numbers LIKE ? || ',%' \n"
            + "        OR numbers LIKE '%,' || ? || ',%' \n"
            + "        OR numbers LIKE '%,' || ? \n"
            + "        OR numbers LIKE '+_' || ? || ',%' \n"
            + "        OR numbers LIKE '+__' || ? || ',%' \n"
            + "        OR numbers LIKE '+___' || ? || ',%' \n"
            + "        OR numbers LIKE '+_' || ? \n"
            + "        OR numbers LIKE '+__' || ? \n"
            + "        OR numbers LIKE '+___' || ? \n"
            + "        OR numbers LIKE '%,+_' || ? || ',%' \n"
            + "        OR numbers LIKE '%,+__' || ? || ',%' \n"
            + "        OR numbers LIKE '%,+___' || ? || ',%' \n"
            + "        OR numbers LIKE '%,+_' || ? \n"
            + "        OR numbers LIKE '%,+__' || ? \n"
            + "        OR numbers LIKE '%,+___' || ?\n";
    // 18 placeholders, one per ? in the SQL above, all bound to the same value. Example: with
    // numbers = "555,+1777", value "555" matches the pattern "555,%", and value "777" matches
    // "%,+_777", the _ standing for the 1. Value "1777" matches none of the numbers clauses,
    // because the stored entry after the comma starts with +.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    int _argIndex = 1;
    // A null value is bound as NULL at all 18 positions; IN and LIKE against NULL are never true,
    // so a null value returns null.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The value is put into the LIKE patterns as is, without escaping, so a % or _ inside it
      // works as a wildcard too; LIKE also ignores ASCII case.
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 2;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 3;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Positions 4 to 6 match the value as the first, a middle or the last entry of numbers, each
    // with no prefix.
    _argIndex = 4;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 5;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 6;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Positions 7 to 9 match the value as the first entry after a + and one, two or three
    // characters.
    _argIndex = 7;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 8;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 9;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Positions 10 to 12 match numbers holding only a + and one to three characters followed by
    // the value, with no comma after it.
    _argIndex = 10;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 11;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 12;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Positions 13 to 15 match a prefixed entry in the middle of the list, framed by commas on
    // both sides.
    _argIndex = 13;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 14;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 15;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    // Positions 16 to 18 match a prefixed entry at the end of the list, after the last comma.
    _argIndex = 16;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 17;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    _argIndex = 18;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // With this many OR clauses several contacts can match one value; only the first row is
      // read, and which comes first is not defined without an ORDER BY.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No clause matched any row, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first row whose display_name equals the argument. Unlike findByNumber there is no
   * COLLATE NOCASE, so the comparison uses the column's own collation.
   */
  @Override
  public Contacts findByPhotoUri(final String phoneNumber) {
    final String _sql = "Select * from tbl_contacts WHERE display_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, which matches no row, so the method returns null.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // First match only; any other rows with the same name are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No row has this display_name.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the row with the given id. The id arrives as a String and is bound as text, while the
   * adapters and deleteByIds bind ids as integers.
   */
  @Override
  public Contacts findByDisplayName(final String id) {
    final String _sql = "Select * from tbl_contacts WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString with no null branch, so the id must not be null.
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // moveToFirst returns false when no row has this id, and null is returned.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No row with this id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the ids, in the same NOCASE display_name order as observeAll and getFavorites, so
   * positions line up with those lists when taken at the same moment.
   */
  @Override
  public List<Integer> getAllIds() {
    final String _sql = "Select id from tbl_contacts ORDER BY display_name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // The id is read with a null check even though the adapters always write one, so a NULL id
        // would come back as a null entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the rows whose id is in ids. Example: [7, 3, 7] builds "… WHERE id IN (?,?,?)" with 7, 3
   * and 7 bound at positions 1 to 3, and returns rows 3 and 7 once each, in whatever order SQLite
   * yields rather than the order of ids. An empty list gives IN () and an empty result.
   */
  @Override
  public List<Contacts> getByIds(final List<Integer> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * from tbl_contacts WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per element, so the text and the argument count below always agree.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the SQL has no parameters, so the count is just the list size; Room's
    // query pool hands out query objects by this count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL at its position; it matches no row but keeps later values
      // aligned with their placeholders.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, and the SQL differs per list size, so each call compiles its own
    // statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final List<Contacts> _result = new ArrayList<Contacts>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Contacts _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _item_1 = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
        _result.add(_item_1);
      }
      // Empty list when no id matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the first row whose number column equals the argument exactly; numbers and numberSimple
   * are not searched here, unlike in findByDob.
   */
  @Override
  public Contacts findByEmail(final String value) {
    final String _sql = "Select * from tbl_contacts WHERE number=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, which matches nothing, so the method returns null.
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfDisplayNameAlternate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name_alternate");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
      final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
      final int _cursorIndexOfIsEmergency = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmergency");
      final int _cursorIndexOfRecentViewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recentViewTime");
      final int _cursorIndexOfAddedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addedTime");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ID");
      final int _cursorIndexOfNumberList = CursorUtil.getColumnIndexOrThrow(_cursor, "numberList");
      final int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
      final int _cursorIndexOfNumberSimple = CursorUtil.getColumnIndexOrThrow(_cursor, "numberSimple");
      final int _cursorIndexOfNormalizeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizeNumber");
      final Contacts _result;
      // First match only; several rows sharing a number are not told apart.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDisplay_name;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplay_name = null;
        } else {
          _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplay_name_alternate;
        if (_cursor.isNull(_cursorIndexOfDisplayNameAlternate)) {
          _tmpDisplay_name_alternate = null;
        } else {
          _tmpDisplay_name_alternate = _cursor.getString(_cursorIndexOfDisplayNameAlternate);
        }
        final String _tmpFirst_name;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirst_name = null;
        } else {
          _tmpFirst_name = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpMiddle_name;
        if (_cursor.isNull(_cursorIndexOfMiddleName)) {
          _tmpMiddle_name = null;
        } else {
          _tmpMiddle_name = _cursor.getString(_cursorIndexOfMiddleName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpPhotoUri;
        if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
          _tmpPhotoUri = null;
        } else {
          _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
        }
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFav);
        _tmpIsFav = _tmp != 0;
        final boolean _tmpIsEmergency;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmergency);
        _tmpIsEmergency = _tmp_1 != 0;
        final String _tmpRecentViewTime;
        if (_cursor.isNull(_cursorIndexOfRecentViewTime)) {
          _tmpRecentViewTime = null;
        } else {
          _tmpRecentViewTime = _cursor.getString(_cursorIndexOfRecentViewTime);
        }
        final String _tmpAddedTime;
        if (_cursor.isNull(_cursorIndexOfAddedTime)) {
          _tmpAddedTime = null;
        } else {
          _tmpAddedTime = _cursor.getString(_cursorIndexOfAddedTime);
        }
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOfId_1);
        }
        final List<NumberModel> _tmpNumberList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfNumberList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfNumberList);
        }
        _tmpNumberList = numberConverter.fromJson3(_tmp_2);
        final String _tmpNumbers;
        if (_cursor.isNull(_cursorIndexOfNumbers)) {
          _tmpNumbers = null;
        } else {
          _tmpNumbers = _cursor.getString(_cursorIndexOfNumbers);
        }
        final String _tmpNumberSimple;
        if (_cursor.isNull(_cursorIndexOfNumberSimple)) {
          _tmpNumberSimple = null;
        } else {
          _tmpNumberSimple = _cursor.getString(_cursorIndexOfNumberSimple);
        }
        final String _tmpNormalizeNumber;
        if (_cursor.isNull(_cursorIndexOfNormalizeNumber)) {
          _tmpNormalizeNumber = null;
        } else {
          _tmpNormalizeNumber = _cursor.getString(_cursorIndexOfNormalizeNumber);
        }
        _result = new Contacts(_tmpId,_tmpDisplay_name,_tmpDisplay_name_alternate,_tmpFirst_name,_tmpMiddle_name,_tmpSurname,_tmpNumber,_tmpEmail,_tmpDob,_tmpPhotoUri,_tmpIsFav,_tmpIsEmergency,_tmpRecentViewTime,_tmpAddedTime,_tmp_id,_tmpNumberList,_tmpNumbers,_tmpNumberSimple,_tmpNormalizeNumber);
      } else {
        // No row has this number.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released last, after the cursor, on every path.
      _statement.release();
    }
  }
}
