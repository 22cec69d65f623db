package database;

import androidx.room.RoomDatabase;

/**
 * The RoomDatabase.Callback AppComponent adds to the ContactDatabase builder. The
 * first commit gives no body; Room's own open, create and destructive-migration handling is all
 * the app relies on, so every hook keeps the default.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
}
