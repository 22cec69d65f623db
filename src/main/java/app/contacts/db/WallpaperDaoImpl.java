/*
 * Implements WallpaperDao's suspend methods through CoroutinesRoom.execute. The two writes share
 * one OR REPLACE insertion adapter and each runs inside its own transaction, while getAll runs a
 * SELECT and maps every row to a WallpaperItem. Column order in the insert and column names in the
 * read must match the tbl_wallpapers schema, so changing the entity means changing both.
 */
package app.contacts.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.wallpapers.WallpaperItem;

/**
 * Room DAO for tbl_wallpapers, written by hand in the shape Room generates for suspend methods:
 * each call runs through CoroutinesRoom.execute and hands its result to the continuation. The
 * first commit holds no generated impl for WallpaperDao.
 */
public final class WallpaperDaoImpl implements WallpaperDao {
    public final RoomDatabase __db;
    /**
     * Created once and shared by insert and insertAll.
     */
    public final EntityInsertionAdapter<WallpaperItem> __insertionAdapterOfWallpaperItem;

    public WallpaperDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE: a wallpaper fetched again from the API overwrites the stored row with its id.
        this.__insertionAdapterOfWallpaperItem = new EntityInsertionAdapter<WallpaperItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tbl_wallpapers` (`id`,`thumb_url`,`wallpaper_url`,`is_premium`,`localPath`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WallpaperItem entity) {
                // Indices follow the column order of createQuery, 1-based as SQLite binding
                // requires.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getThumb_url());
                statement.bindString(3, entity.getWallpaper_url());
                // The boolean is stored as 1 or 0; getAll turns any non-zero value back into true.
                statement.bindLong(4, entity.is_premium() ? 1L : 0L);
                // localPath is the one column that may be null, so it is bound with bindNull
                // instead of a string.
                if (entity.getLocalPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLocalPath());
                }
            }
        };
    }

    @Override
    public Object insertAll(final List<WallpaperItem> wallpapers, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run the callable as a transaction, on its transaction
        // dispatcher.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list is written in one transaction: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every row back.
                __db.beginTransaction();
                try {
                    // Rows whose id already exists replace the stored row, so a list with two
                    // items of one id keeps the later one.
                    __insertionAdapterOfWallpaperItem.insert(wallpapers);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final WallpaperItem wallpaperItem, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWallpaperItem.insert(wallpaperItem);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<WallpaperItem>> continuation) {
        // The query takes no arguments, hence 0 bind slots; the acquired statement comes from
        // Room's pool and must be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_wallpapers", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a plain read, not wrapped in a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WallpaperItem>>() {
            @Override
            public List<WallpaperItem> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once by name before the loop; a missing column
                    // throws instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
                    final int _cursorIndexOfWallpaperUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper_url");
                    final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
                    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
                    // Presizing to the row count avoids regrowth; an empty table gives an empty
                    // list, never null.
                    final List<WallpaperItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new WallpaperItem(_cursor.getInt(_cursorIndexOfId),
                                _cursor.getString(_cursorIndexOfThumbUrl),
                                _cursor.getString(_cursorIndexOfWallpaperUrl),
                                _cursor.getInt(_cursorIndexOfIsPremium) != 0,
                                _cursor.isNull(_cursorIndexOfLocalPath) ? null : _cursor.getString(_cursorIndexOfLocalPath)));
                    }
                    return _result;
                } finally {
                    // Both run even when mapping throws: the cursor frees its window and the
                    // statement goes back to the pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
