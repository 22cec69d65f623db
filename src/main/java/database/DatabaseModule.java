/*
 * Supplies the schema version and three Migration objects for the Room builder. Room chains them,
 * so a version-1 file runs 1→2, 2→3 and 3→4 in turn. Each step only creates tables with IF NOT
 * EXISTS and leaves existing tables and rows untouched.
 */
package database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The module AppComponent takes to build ContactDatabase ("alarm.db"): the schema version and the
 * three upgrade steps it registers, in this order, on the Room builder. The first
 * commit names the three fields but holds no migration bodies; these bring each older version to
 * the tables ContactDatabase_Impl creates. A missing step falls back to a destructive rebuild
 * (AppComponent calls fallbackToDestructiveMigration).
 */
public final class DatabaseModule {
    /**
     * Matches the end of the last step below. Raising it needs a new Migration(4, 5); otherwise
     * the builder's destructive fallback rebuilds the file.
     */
    public static final int DATABASE_VERSION = 4;

    /** 1 -> 2: the recycle bin of deleted contacts. */
    public final Migration firstMigration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // After migrating, Room checks each table against the entity schema. Column names,
            // types, NOT NULL flags and the primary key here must match the entity exactly, or
            // opening fails.
            db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_deleted_contacts` (`id` INTEGER NOT NULL, `display_name` TEXT, `display_name_alternate` TEXT, `first_name` TEXT, `middle_name` TEXT, `surname` TEXT, `number` TEXT, `numberList` TEXT NOT NULL, `email` TEXT, `dob` TEXT, `photoUri` TEXT, `isFav` INTEGER NOT NULL, `dateTime` TEXT, `_ID` TEXT, `dateTimeMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /** 2 -> 3: emergency contacts, call reminders and the block list. */
    public final Migration secondMigration = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // This id is AUTOINCREMENT, while tbl_deleted_contacts and tbl_blocked_contacts
            // declare a plain NOT NULL primary key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_emergency_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `display_name` TEXT, `display_name_alternate` TEXT, `first_name` TEXT, `surname` TEXT, `middle_name` TEXT, `numberList` TEXT NOT NULL, `number` TEXT, `email` TEXT, `dob` TEXT, `photoUri` TEXT, `isFav` INTEGER NOT NULL, `recentViewTime` TEXT, `addedTime` TEXT, `_ID` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_call_reminders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reminderTitle` TEXT, `reminderTime` INTEGER NOT NULL, `reminderColorCode` TEXT, `number` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_blocked_contacts` (`id` INTEGER NOT NULL, `originalNumber` TEXT, `e164Number` TEXT, PRIMARY KEY(`id`))");
        }
    };

    /** 3 -> 4: the wallpapers cached from the wallpaper API. */
    public final Migration thirdMigration = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // A new install at version 4 runs none of these steps, because Room creates every
            // table from the entity schema directly.
            db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_wallpapers` (`id` INTEGER NOT NULL, `thumb_url` TEXT NOT NULL, `wallpaper_url` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `localPath` TEXT, PRIMARY KEY(`id`))");
        }
    };
}
