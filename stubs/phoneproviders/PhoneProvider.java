// Stand-in for the phone's own providers (Contacts, CallLog.Calls, BlockedNumbers), which Robolectric lacks: SQLite-backed, registered by tests and the start runner (not the manifest).
package phoneproviders;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers the URIs the app uses: authority "com.android.contacts" (contacts, contacts/#, contacts/as_vcard/*,
 * contacts/#/photo, raw_contacts[/#], data[/#], data/phones[/#], data/emails, phone_lookup/*), "call_log"
 * (calls[/#]) and "com.android.blockednumber" (blocked[/#], call() is_blocked / unblock /
 * can_current_user_block_numbers). One raw contact makes one contact (contact_id = raw _id); display_name comes
 * from the name row, else the first phone or email. Values are bound as parameters.
 */
public class PhoneProvider extends ContentProvider {
    public static final String CONTACTS = "com.android.contacts";
    public static final String CALL_LOG = "call_log";
    public static final String BLOCKED = "com.android.blockednumber";
    /** The authorities, as a ProviderInfo authority string. */
    public static final String AUTHORITIES = CONTACTS + ";" + CALL_LOG + ";" + BLOCKED;

    static final String NAME = "vnd.android.cursor.item/name";
    static final String PHONE = "vnd.android.cursor.item/phone_v2";
    static final String EMAIL = "vnd.android.cursor.item/email_v2";
    static final String PHOTO = "vnd.android.cursor.item/photo";

    private static final int CONTACTS_ALL = 1, CONTACT_ID = 2, VCARD = 3, CONTACT_PHOTO = 4, RAW = 5, RAW_ID = 6,
            DATA = 7, DATA_ID = 8, PHONES = 9, PHONES_ID = 10, EMAILS = 11, LOOKUP = 12, CALLS = 13, CALLS_ID = 14,
            BLOCK = 15, BLOCK_ID = 16, CONTACT_LOOKUP = 17;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(CONTACTS, "contacts", CONTACTS_ALL);
        MATCHER.addURI(CONTACTS, "contacts/#", CONTACT_ID);
        MATCHER.addURI(CONTACTS, "contacts/as_vcard/*", VCARD);
        MATCHER.addURI(CONTACTS, "contacts/#/photo", CONTACT_PHOTO);
        MATCHER.addURI(CONTACTS, "contacts/lookup/*", CONTACT_LOOKUP);
        MATCHER.addURI(CONTACTS, "contacts/lookup/*/#", CONTACT_LOOKUP);
        MATCHER.addURI(CONTACTS, "raw_contacts", RAW);
        MATCHER.addURI(CONTACTS, "raw_contacts/#", RAW_ID);
        MATCHER.addURI(CONTACTS, "data", DATA);
        MATCHER.addURI(CONTACTS, "data/#", DATA_ID);
        MATCHER.addURI(CONTACTS, "data/phones", PHONES);
        MATCHER.addURI(CONTACTS, "data/phones/#", PHONES_ID);
        MATCHER.addURI(CONTACTS, "data/emails", EMAILS);
        MATCHER.addURI(CONTACTS, "phone_lookup/*", LOOKUP);
        MATCHER.addURI(CALL_LOG, "calls", CALLS);
        MATCHER.addURI(CALL_LOG, "calls/#", CALLS_ID);
        MATCHER.addURI(BLOCKED, "blocked", BLOCK);
        MATCHER.addURI(BLOCKED, "blocked/#", BLOCK_ID);
    }

    /**
     * lookup is just the contact id as text, display_name_source is fixed at 40 whatever supplied
     * the name, and in_visible_group, in_default_directory and pinned are constants; the real
     * provider computes each of these per contact.
     */
    private static final String CONTACT_COLUMNS =
            "r.contact_id AS contact_id, r.display_name AS display_name, r.display_name_alt AS display_name_alt,"
            + " r.display_name AS sort_key, r.display_name_alt AS sort_key_alt, 40 AS display_name_source,"
            + " r.starred AS starred, r.custom_ringtone AS custom_ringtone, r.send_to_voicemail AS send_to_voicemail,"
            + " r.times_contacted AS times_contacted, r.last_time_contacted AS last_time_contacted,"
            + " r.updated AS contact_last_updated_timestamp, CAST(r.contact_id AS TEXT) AS lookup,"
            + " r._id AS name_raw_contact_id, 1 AS in_visible_group, 1 AS in_default_directory, 0 AS pinned,"
            + " r.account_name AS account_name, r.account_type AS account_type, r.data_set AS data_set,"
            + " CASE WHEN r.data_set IS NULL THEN r.account_type ELSE r.account_type || '/' || r.data_set END"
            + " AS account_type_and_data_set,"
            + " EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHONE + "')"
            + " AS has_phone_number,"
            + " (SELECT p._id FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHOTO + "'"
            + " AND p.data15 IS NOT NULL) AS photo_id,"
            + " CASE WHEN EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHOTO + "'"
            + " AND p.data15 IS NOT NULL) THEN 'content://" + CONTACTS + "/contacts/' || r.contact_id || '/photo'"
            + " END AS photo_uri,"
            + " CASE WHEN EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHOTO + "'"
            + " AND p.data15 IS NOT NULL) THEN 'content://" + CONTACTS + "/contacts/' || r.contact_id || '/photo'"
            + " END AS photo_thumb_uri";

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // A null database name gives an in-memory database, so every row is lost whenever the
        // provider is created again; the real providers keep theirs on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                        + " account_name TEXT, account_type TEXT, data_set TEXT, sourceid TEXT, deleted INTEGER DEFAULT 0,"
                        + " starred INTEGER DEFAULT 0, custom_ringtone TEXT, send_to_voicemail INTEGER DEFAULT 0,"
                        + " times_contacted INTEGER DEFAULT 0, last_time_contacted INTEGER, version INTEGER DEFAULT 1,"
                        + " dirty INTEGER DEFAULT 0, aggregation_mode INTEGER DEFAULT 0, updated INTEGER,"
                        + " display_name TEXT, display_name_alt TEXT)");
                StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " raw_contact_id INTEGER, mimetype TEXT, is_primary INTEGER DEFAULT 0,"
                        + " is_super_primary INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0");
                for (int i = 1; i <= 14; i++) data.append(", data").append(i).append(" TEXT");
                db.execSQL(data.append(", data15 BLOB)").toString());
                db.execSQL("CREATE VIEW contacts_view AS SELECT r.contact_id AS _id, " + CONTACT_COLUMNS
                        + " FROM raw_contacts r");
                db.execSQL("CREATE VIEW raw_view AS SELECT r.*, CAST(r.contact_id AS TEXT) AS lookup,"
                        + " r.display_name AS display_name_primary FROM raw_contacts r");
                db.execSQL("CREATE VIEW data_view AS SELECT d.*, " + CONTACT_COLUMNS
                        + " FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id");
                db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, date INTEGER,"
                        + " duration INTEGER DEFAULT 0, type INTEGER, new INTEGER DEFAULT 1, name TEXT, numbertype INTEGER,"
                        + " numberlabel TEXT, countryiso TEXT, is_read INTEGER DEFAULT 0, geocoded_location TEXT,"
                        + " lookup_uri TEXT, matched_number TEXT, normalized_number TEXT, photo_id INTEGER DEFAULT 0,"
                        + " photo_uri TEXT, formatted_number TEXT, subscription_component_name TEXT,"
                        + " subscription_id TEXT, phone_account_address TEXT, features INTEGER DEFAULT 0,"
                        + " presentation INTEGER DEFAULT 1, post_dial_digits TEXT DEFAULT '', via_number TEXT DEFAULT '',"
                        + " last_modified INTEGER, voicemail_uri TEXT, transcription TEXT, data_usage INTEGER,"
                        + " add_for_all_users INTEGER DEFAULT 1, block_reason INTEGER DEFAULT 0,"
                        + " call_screening_app_name TEXT, call_screening_component_name TEXT)");
                db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY AUTOINCREMENT, original_number TEXT,"
                        + " e164_number TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    private static String and(String selection, String extra) {
        if (TextUtils.isEmpty(selection)) return extra;
        return "(" + selection + ") AND " + extra;
    }

    private static String[] plus(String[] args, String... more) {
        String[] all = new String[(args == null ? 0 : args.length) + more.length];
        int n = 0;
        if (args != null) for (String a : args) all[n++] = a;
        for (String m : more) all[n++] = m;
        return all;
    }

    private int match(Uri uri) {
        int code = MATCHER.match(uri);
        if (code == UriMatcher.NO_MATCH) throw new IllegalArgumentException("Unknown URI " + uri);
        return code;
    }

    /**
     * No permission is checked anywhere here, whereas the real providers require contacts and
     * call-log permissions, and the real blocked-number provider serves only the system and the
     * default dialer or SMS app.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String table;
        String where = selection;
        String[] args = selectionArgs;
        switch (match(uri)) {
            case CONTACTS_ALL: table = "contacts_view"; break;
            case CONTACT_ID: table = "contacts_view"; where = and(where, "_id = ?");
                args = plus(args, uri.getLastPathSegment()); break;
            case CONTACT_LOOKUP: table = "contacts_view"; where = and(where, "lookup = ?");
                args = plus(args, uri.getPathSegments().get(2)); break;
            case RAW: table = "raw_view"; break;
            case RAW_ID: table = "raw_view"; where = and(where, "_id = ?"); args = plus(args, uri.getLastPathSegment()); break;
            case DATA: table = "data_view"; break;
            case DATA_ID: table = "data_view"; where = and(where, "_id = ?"); args = plus(args, uri.getLastPathSegment()); break;
            case PHONES: table = "data_view"; where = and(where, "mimetype = ?"); args = plus(args, PHONE); break;
            case PHONES_ID: table = "data_view"; where = and(where, "mimetype = ? AND _id = ?");
                args = plus(args, PHONE, uri.getLastPathSegment()); break;
            case EMAILS: table = "data_view"; where = and(where, "mimetype = ?"); args = plus(args, EMAIL); break;
            case LOOKUP: return phoneLookup(uri.getLastPathSegment(), projection);
            case CALLS: table = "calls"; break;
            case CALLS_ID: table = "calls"; where = and(where, "_id = ?"); args = plus(args, uri.getLastPathSegment()); break;
            case BLOCK: table = "blocked"; break;
            case BLOCK_ID: table = "blocked"; where = and(where, "_id = ?"); args = plus(args, uri.getLastPathSegment()); break;
            default: throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String limit = uri.getQueryParameter("limit");
        Cursor cursor = db().query(table, projection, where, args, null, null, sortOrder, limit);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /** PhoneLookup: phone rows whose number matches the given one (PhoneNumberUtils.compare), one per contact. */
    private Cursor phoneLookup(String number, String[] projection) {
        if (projection == null) {
            projection = new String[]{"_id", "contact_id", "display_name", "number", "type", "label",
                    "normalized_number", "photo_uri", "photo_thumb_uri", "lookup", "starred", "custom_ringtone"};
        }
        StringBuilder columns = new StringBuilder("data1 AS number_to_match");
        for (String column : projection) {
            String source;
            switch (column) {
                case "_id": source = "contact_id"; break;
                case "data_id": source = "_id"; break;
                case "number": source = "data1"; break;
                case "type": source = "data2"; break;
                case "label": source = "data3"; break;
                case "normalized_number": source = "data4"; break;
                default: source = column;
            }
            columns.append(", ").append(source).append(" AS ").append(column);
        }
        MatrixCursor result = new MatrixCursor(projection);
        List<Long> seen = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT contact_id AS lookup_contact_id, " + columns
                + " FROM data_view WHERE mimetype = ? ORDER BY _id", new String[]{PHONE})) {
            while (c.moveToNext()) {
                String candidate = c.getString(1);
                long contactId = c.getLong(0);
                if (candidate == null || seen.contains(contactId)) continue;
                if (!PhoneNumberUtils.compare(candidate, number)) continue;
                seen.add(contactId);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    int index = i + 2;
                    switch (c.getType(index)) {
                        case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = c.getLong(index); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = c.getDouble(index); break;
                        case Cursor.FIELD_TYPE_BLOB: row[i] = c.getBlob(index); break;
                        default: row[i] = c.getString(index);
                    }
                }
                result.addRow(row);
            }
        }
        return result;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
        SQLiteDatabase db = db();
        long id;
        Uri base;
        switch (match(uri)) {
            case RAW:
            // Inserting into contacts creates a raw contact here; the real provider rejects
            // inserts on the contacts URI, as contacts only arise from aggregation.
            case CONTACTS_ALL:
                v.put("updated", System.currentTimeMillis());
                id = db.insertOrThrow("raw_contacts", null, v);
                ContentValues link = new ContentValues();
                // No aggregation runs, so two raw contacts for the same person stay two separate
                // contacts, unlike the real provider.
                link.put("contact_id", id);
                db.update("raw_contacts", link, "_id = ?", new String[]{String.valueOf(id)});
                base = Uri.parse("content://" + CONTACTS + "/raw_contacts");
                break;
            case DATA:
            case PHONES:
            case EMAILS:
                if (match(uri) == PHONES) v.put("mimetype", PHONE);
                if (match(uri) == EMAILS) v.put("mimetype", EMAIL);
                fillPhone(v);
                id = db.insertOrThrow("data", null, v);
                refreshNames(v.getAsLong("raw_contact_id"));
                base = Uri.parse("content://" + CONTACTS + "/data");
                break;
            case CALLS:
                if (!v.containsKey("date")) v.put("date", System.currentTimeMillis());
                if (!v.containsKey("normalized_number") && v.getAsString("number") != null) {
                    v.put("normalized_number", PhoneNumberUtils.normalizeNumber(v.getAsString("number")));
                }
                v.put("last_modified", System.currentTimeMillis());
                id = db.insertOrThrow("calls", null, v);
                base = Uri.parse("content://" + CALL_LOG + "/calls");
                break;
            case BLOCK:
                String original = v.getAsString("original_number");
                if (TextUtils.isEmpty(original)) throw new IllegalArgumentException("Missing original_number");
                base = Uri.parse("content://" + BLOCKED + "/blocked");
                try (Cursor c = db.query("blocked", new String[]{"_id"}, "original_number = ?",
                        new String[]{original}, null, null, null)) {
                    if (c.moveToFirst()) return ContentUris.withAppendedId(base, c.getLong(0));
                }
                // normalizeNumber only strips separators and adds no country code; the real
                // provider stores a true E.164 form worked out from the number and the country.
                if (!v.containsKey("e164_number")) v.put("e164_number", PhoneNumberUtils.normalizeNumber(original));
                id = db.insertOrThrow("blocked", null, v);
                break;
            default:
                throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(base, id);
    }

    /** Phone rows get their normalized number (data4) as the phone's provider fills it. */
    private static void fillPhone(ContentValues v) {
        // normalizeNumber only strips separators here, so data4 lacks the country code that the
        // real provider's E.164 normalized number carries.
        if (PHONE.equals(v.getAsString("mimetype")) && v.getAsString("data4") == null && v.getAsString("data1") != null) {
            v.put("data4", PhoneNumberUtils.normalizeNumber(v.getAsString("data1")));
        }
    }

    /** Recomputes display names of one raw contact (null: all) from its name, phone or email rows. */
    private void refreshNames(Long rawId) {
        // Nickname, organization and phonetic-name rows are never used for the name, though the
        // real provider prefers them over phone and email.
        String nameRow = "(SELECT %s FROM data d WHERE d.raw_contact_id = raw_contacts._id AND d.mimetype = '%s'"
                + " AND %s ORDER BY d._id LIMIT 1)";
        String fromParts = "NULLIF(TRIM(COALESCE(data4 || ' ', '') || COALESCE(data2 || ' ', '')"
                + " || COALESCE(data5 || ' ', '') || COALESCE(data3, '')), '')";
        String name = "COALESCE(" + String.format(nameRow, "COALESCE(NULLIF(data1, ''), " + fromParts + ")", NAME, "1")
                + ", " + String.format(nameRow, "data1", PHONE, "NULLIF(data1, '') IS NOT NULL")
                + ", " + String.format(nameRow, "data1", EMAIL, "NULLIF(data1, '') IS NOT NULL") + ")";
        String alt = "COALESCE(" + String.format(nameRow,
                "CASE WHEN NULLIF(data3, '') IS NOT NULL AND NULLIF(data2, '') IS NOT NULL THEN data3 || ', ' || data2 END",
                NAME, "1") + ", " + name + ")";
        String sql = "UPDATE raw_contacts SET display_name = " + name + ", display_name_alt = " + alt
                + ", updated = ?" + (rawId == null ? "" : " WHERE _id = ?");
        Object[] args = rawId == null ? new Object[]{System.currentTimeMillis()}
                : new Object[]{System.currentTimeMillis(), rawId};
        db().execSQL(sql, args);
    }

    private List<String> ids(String table, String selection, String[] args, String column) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = db().query(table, new String[]{column}, selection, args, null, null, null)) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return ids;
    }

    private static String in(String column, List<String> ids) {
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++) sb.append(i == 0 ? "?" : ", ?");
        return sb.append(")").toString();
    }

    private static final String[] RAW_COLUMNS = {"starred", "custom_ringtone", "send_to_voicemail", "times_contacted",
            "last_time_contacted", "deleted", "account_name", "account_type", "data_set", "sourceid",
            "aggregation_mode", "dirty", "version"};

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = match(uri);
        SQLiteDatabase db = db();
        int count;
        switch (code) {
            case CONTACTS_ALL:
            case CONTACT_ID:
            case RAW:
            case RAW_ID: {
                boolean contacts = code == CONTACTS_ALL || code == CONTACT_ID;
                String where = selection;
                String[] args = selectionArgs;
                if (code == CONTACT_ID || code == RAW_ID) {
                    where = and(where, "_id = ?");
                    args = plus(args, uri.getLastPathSegment());
                }
                List<String> ids = ids(contacts ? "contacts_view" : "raw_view", where, args, "_id");
                if (ids.isEmpty()) return 0;
                ContentValues v = new ContentValues();
                for (String column : RAW_COLUMNS) copy(values, v, column);
                v.put("updated", System.currentTimeMillis());
                count = db.update("raw_contacts", v, in(contacts ? "contact_id" : "_id", ids), ids.toArray(new String[0]));
                break;
            }
            case DATA:
            case DATA_ID:
            case PHONES:
            case PHONES_ID: {
                String where = selection;
                String[] args = selectionArgs;
                if (code == DATA_ID || code == PHONES_ID) {
                    where = and(where, "_id = ?");
                    args = plus(args, uri.getLastPathSegment());
                }
                if (code == PHONES || code == PHONES_ID) {
                    where = and(where, "mimetype = ?");
                    args = plus(args, PHONE);
                }
                List<String> ids = ids("data_view", where, args, "_id");
                if (ids.isEmpty()) return 0;
                List<String> raws = ids("data", in("_id", ids), ids.toArray(new String[0]), "raw_contact_id");
                ContentValues rawValues = new ContentValues();
                ContentValues v = new ContentValues(values);
                for (String column : RAW_COLUMNS) {
                    copy(values, rawValues, column);
                    v.remove(column);
                }
                count = ids.size();
                if (v.size() > 0) {
                    if (v.containsKey("data1") && !v.containsKey("data4")) {
                        // a changed phone number gets its normalized form again
                        for (String id : ids) {
                            ContentValues one = new ContentValues(v);
                            try (Cursor c = db.query("data", new String[]{"mimetype"}, "_id = ?", new String[]{id},
                                    null, null, null)) {
                                if (c.moveToFirst()) one.put("mimetype", c.getString(0));
                            }
                            fillPhone(one);
                            db.update("data", one, "_id = ?", new String[]{id});
                        }
                    } else {
                        count = db.update("data", v, in("_id", ids), ids.toArray(new String[0]));
                    }
                }
                if (rawValues.size() > 0 && !raws.isEmpty()) {
                    db.update("raw_contacts", rawValues, in("_id", raws), raws.toArray(new String[0]));
                }
                refreshNames(null);
                break;
            }
            case CALLS:
            case CALLS_ID: {
                String where = selection;
                String[] args = selectionArgs;
                if (code == CALLS_ID) {
                    where = and(where, "_id = ?");
                    args = plus(args, uri.getLastPathSegment());
                }
                count = db.update("calls", values, where, args);
                break;
            }
            default:
                throw new IllegalArgumentException("Cannot update " + uri);
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    private static void copy(ContentValues from, ContentValues to, String column) {
        if (from != null && from.containsKey(column)) {
            Object value = from.get(column);
            if (value == null) to.putNull(column);
            else if (value instanceof Boolean) to.put(column, (Boolean) value ? 1 : 0); // as the phone's provider stores flags
            else if (value instanceof Number) to.put(column, value.toString());
            else to.put(column, value.toString());
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = match(uri);
        SQLiteDatabase db = db();
        String where = selection;
        String[] args = selectionArgs;
        int count;
        switch (code) {
            case CONTACT_ID:
            case RAW_ID:
            case DATA_ID:
            case CALLS_ID:
            case BLOCK_ID:
                where = and(where, "_id = ?");
                args = plus(args, uri.getLastPathSegment());
                break;
            default:
                break;
        }
        switch (code) {
            case CONTACTS_ALL:
            case CONTACT_ID:
            case CONTACT_LOOKUP:
            case RAW:
            case RAW_ID: {
                if (code == CONTACT_LOOKUP) {
                    where = and(where, "lookup = ?");
                    args = plus(args, uri.getPathSegments().get(2));
                }
                boolean raw = code == RAW || code == RAW_ID;
                List<String> ids = ids(raw ? "raw_view" : "contacts_view", where, args, "_id");
                if (ids.isEmpty()) return 0;
                String[] idArgs = ids.toArray(new String[0]);
                List<String> raws = raw ? ids : ids("raw_contacts", in("contact_id", ids), idArgs, "_id");
                String[] rawArgs = raws.toArray(new String[0]);
                db.delete("data", in("raw_contact_id", raws), rawArgs);
                count = db.delete("raw_contacts", in("_id", raws), rawArgs);
                if (!raw) count = ids.size();
                break;
            }
            case DATA:
            case DATA_ID:
            case PHONES:
            case EMAILS: {
                if (code == PHONES || code == EMAILS) {
                    where = and(where, "mimetype = ?");
                    args = plus(args, code == PHONES ? PHONE : EMAIL);
                }
                List<String> ids = ids("data_view", where, args, "_id");
                if (ids.isEmpty()) return 0;
                count = db.delete("data", in("_id", ids), ids.toArray(new String[0]));
                refreshNames(null);
                break;
            }
            case CALLS:
            case CALLS_ID:
                count = db.delete("calls", where, args);
                break;
            case BLOCK:
            case BLOCK_ID:
                count = db.delete("blocked", where, args);
                break;
            default:
                throw new IllegalArgumentException("Cannot delete " + uri);
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        if (context != null) context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    public String getType(Uri uri) {
        // Data, email, phone-lookup and blocked-number URIs give null here, while the real
        // providers report a MIME type for most of them.
        switch (match(uri)) {
            case CONTACTS_ALL: return "vnd.android.cursor.dir/contact";
            case CONTACT_ID: return "vnd.android.cursor.item/contact";
            case VCARD: return "text/x-vcard";
            case RAW: return "vnd.android.cursor.dir/raw_contact";
            case RAW_ID: return "vnd.android.cursor.item/raw_contact";
            case PHONES: return "vnd.android.cursor.dir/phone_v2";
            case CALLS: return "vnd.android.cursor.dir/calls";
            case CALLS_ID: return "vnd.android.cursor.item/calls";
            default: return null;
        }
    }

    /** is_blocked / unblock / can_current_user_block_numbers, as BlockedNumberContract calls them. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        switch (method) {
            case "is_blocked":
                result.putBoolean("blocked", !blockedIds(arg).isEmpty());
                break;
            case "unblock": {
                List<String> ids = blockedIds(arg);
                int count = ids.isEmpty() ? 0 : db().delete("blocked", in("_id", ids), ids.toArray(new String[0]));
                result.putInt("num_deleted", count);
                if (count > 0) notifyChange(Uri.parse("content://" + BLOCKED + "/blocked"));
                break;
            }
            case "can_current_user_block_numbers":
                // Always true here; the real provider answers false for users who may not block
                // numbers, such as secondary users.
                result.putBoolean("can_block", true);
                break;
            default:
                // Other methods, which the real provider answers for system callers, get null from
                // the base class here.
                return super.call(method, arg, extras);
        }
        return result;
    }

    private List<String> blockedIds(String number) {
        List<String> ids = new ArrayList<>();
        if (TextUtils.isEmpty(number)) return ids;
        String normalized = PhoneNumberUtils.normalizeNumber(number);
        try (Cursor c = db().query("blocked", new String[]{"_id", "original_number", "e164_number"}, null, null,
                null, null, null)) {
            while (c.moveToNext()) {
                String original = c.getString(1);
                String e164 = c.getString(2);
                if (number.equals(original) || (!normalized.isEmpty() && (normalized.equals(e164)
                        || normalized.equals(PhoneNumberUtils.normalizeNumber(original))))) {
                    ids.add(c.getString(0));
                }
            }
        }
        return ids;
    }

    /** contacts/as_vcard/{lookup keys joined by ':'} gives a vCard 3.0 text; contacts/#/photo the photo bytes. */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        int code = match(uri);
        byte[] bytes;
        // Only N, TEL, EMAIL and FN lines are written, with no TYPE parameters; the real
        // provider's vCards carry every field, with types and the photo.
        if (code == VCARD) {
            StringBuilder sb = new StringBuilder();
            for (String key : uri.getLastPathSegment().split(":")) sb.append(vcard(key));
            bytes = sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } else if (code == CONTACT_PHOTO) {
            bytes = null;
            try (Cursor c = db().query("data_view", new String[]{"data15"}, "contact_id = ? AND mimetype = ?",
                    new String[]{uri.getPathSegments().get(1), PHOTO}, null, null, null)) {
                if (c.moveToFirst()) bytes = c.getBlob(0);
            }
            if (bytes == null) throw new FileNotFoundException(uri.toString());
        } else {
            throw new FileNotFoundException(uri.toString());
        }
        try {
            File file = File.createTempFile("provider", null, getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            file.delete();
            return new AssetFileDescriptor(pfd, 0, bytes.length);
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }

    private String vcard(String lookup) {
        StringBuilder sb = new StringBuilder("BEGIN:VCARD\r\nVERSION:3.0\r\n");
        try (Cursor c = db().query("data_view", new String[]{"mimetype", "data1", "data2", "data3", "display_name"},
                "lookup = ?", new String[]{lookup}, null, null, "_id")) {
            String displayName = null;
            while (c.moveToNext()) {
                String mime = c.getString(0);
                displayName = c.getString(4);
                if (NAME.equals(mime)) {
                    sb.append("N:").append(nz(c.getString(3))).append(';').append(nz(c.getString(2))).append(";;;\r\n");
                } else if (PHONE.equals(mime)) {
                    sb.append("TEL:").append(nz(c.getString(1))).append("\r\n");
                } else if (EMAIL.equals(mime)) {
                    sb.append("EMAIL:").append(nz(c.getString(1))).append("\r\n");
                }
            }
            sb.append("FN:").append(nz(displayName)).append("\r\n");
        }
        return sb.append("END:VCARD\r\n").toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
