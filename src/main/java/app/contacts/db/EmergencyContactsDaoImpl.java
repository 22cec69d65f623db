package app.contacts.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import c2.h_2;
import c2.i_2;
import c2.n_2;
import c2.p_2;

import e2.a_2;
import e2.b_2;

import g2.f_2;

import app.calls.NumberModelConverter;

import java.util.List;
import java.util.concurrent.Callable;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

/**
 * Room-style DAO for tbl_emergency_contacts. Every write binds parameters by position, so each
 * index below must match the column order in that statement's SQL string.
 */
public final class EmergencyContactsDaoImpl implements EmergencyContactsDao {
    public final n_2 __db;
    public final h_2<EmergencyContacts> __updateAdapterOfEmergencyContacts;
    public final i_2<EmergencyContacts> __insertionAdapterOfEmergencyContacts;
    /**
     * One converter instance is shared by both write adapters and the read path, so numberList is
     * written and read through the same converter.
     */
    public final NumberModelConverter __NumberModelConverter_numberListConverter = new NumberModelConverter();

    public EmergencyContactsDaoImpl(n_2 database) {
        this.__db = database;
        this.__insertionAdapterOfEmergencyContacts = new i_2<EmergencyContacts>(database) {
            @Override
            public void d(f_2 statement, EmergencyContacts emergencyContacts) {
                // Index 1 feeds nullif(?, 0) in the insert SQL, so an id of 0 is stored as NULL
                // rather than as 0.
                statement.J(1, emergencyContacts.getId());
                if (emergencyContacts.getDisplay_name() == null) {
                    statement.h0(2);
                } else {
                    statement.o(2, emergencyContacts.getDisplay_name());
                }
                if (emergencyContacts.getDisplay_name_alternate() == null) {
                    statement.h0(3);
                } else {
                    statement.o(3, emergencyContacts.getDisplay_name_alternate());
                }
                if (emergencyContacts.getFirst_name() == null) {
                    statement.h0(4);
                } else {
                    statement.o(4, emergencyContacts.getFirst_name());
                }
                if (emergencyContacts.getSurname() == null) {
                    statement.h0(5);
                } else {
                    statement.o(5, emergencyContacts.getSurname());
                }
                if (emergencyContacts.getMiddle_name() == null) {
                    statement.h0(6);
                } else {
                    statement.o(6, emergencyContacts.getMiddle_name());
                }
                // numberList has no null branch. Whatever toJson2 returns is bound as text at
                // index 7.
                statement.o(7, EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.toJson2(emergencyContacts.getNumberList()));
                if (emergencyContacts.getNumber() == null) {
                    statement.h0(8);
                } else {
                    statement.o(8, emergencyContacts.getNumber());
                }
                if (emergencyContacts.getEmail() == null) {
                    statement.h0(9);
                } else {
                    statement.o(9, emergencyContacts.getEmail());
                }
                if (emergencyContacts.getDob() == null) {
                    statement.h0(10);
                } else {
                    statement.o(10, emergencyContacts.getDob());
                }
                if (emergencyContacts.getPhotoUri() == null) {
                    statement.h0(11);
                } else {
                    statement.o(11, emergencyContacts.getPhotoUri());
                }
                // The boolean is stored as 1 or 0. The read path treats any non-zero value as
                // true.
                statement.J(12, emergencyContacts.isFav() ? 1L : 0L);
                if (emergencyContacts.getRecentViewTime() == null) {
                    statement.h0(13);
                } else {
                    statement.o(13, emergencyContacts.getRecentViewTime());
                }
                if (emergencyContacts.getAddedTime() == null) {
                    statement.h0(14);
                } else {
                    statement.o(14, emergencyContacts.getAddedTime());
                }
                if (emergencyContacts.get_ID() == null) {
                    statement.h0(15);
                } else {
                    statement.o(15, emergencyContacts.get_ID());
                }
            }

            @Override
            public String b() {
                // The fifteen placeholders follow the same order as the column list. With OR
                // REPLACE, a row that clashes on a unique key is replaced instead of failing.
                return "INSERT OR REPLACE INTO `tbl_emergency_contacts` (`id`,`display_name`,`display_name_alternate`,`first_name`,`surname`,`middle_name`,`numberList`,`number`,`email`,`dob`,`photoUri`,`isFav`,`recentViewTime`,`addedTime`,`_ID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The deletion adapter is built but never kept
        new h_2<EmergencyContacts>(database) {
            @Override
            public void d(f_2 statement, EmergencyContacts emergencyContacts) {
                statement.J(1, emergencyContacts.getId());
            }

            @Override
            public String b() {
                return "DELETE FROM `tbl_emergency_contacts` WHERE `id` = ?";
            }
        };
        // Same binding order as the insert adapter, plus a sixteenth parameter for the WHERE
        // clause.
        this.__updateAdapterOfEmergencyContacts = new h_2<EmergencyContacts>(database) {
            @Override
            public void d(f_2 statement, EmergencyContacts emergencyContacts) {
                statement.J(1, emergencyContacts.getId());
                if (emergencyContacts.getDisplay_name() == null) {
                    statement.h0(2);
                } else {
                    statement.o(2, emergencyContacts.getDisplay_name());
                }
                if (emergencyContacts.getDisplay_name_alternate() == null) {
                    statement.h0(3);
                } else {
                    statement.o(3, emergencyContacts.getDisplay_name_alternate());
                }
                if (emergencyContacts.getFirst_name() == null) {
                    statement.h0(4);
                } else {
                    statement.o(4, emergencyContacts.getFirst_name());
                }
                if (emergencyContacts.getSurname() == null) {
                    statement.h0(5);
                } else {
                    statement.o(5, emergencyContacts.getSurname());
                }
                if (emergencyContacts.getMiddle_name() == null) {
                    statement.h0(6);
                } else {
                    statement.o(6, emergencyContacts.getMiddle_name());
                }
                statement.o(7, EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.toJson2(emergencyContacts.getNumberList()));
                if (emergencyContacts.getNumber() == null) {
                    statement.h0(8);
                } else {
                    statement.o(8, emergencyContacts.getNumber());
                }
                if (emergencyContacts.getEmail() == null) {
                    statement.h0(9);
                } else {
                    statement.o(9, emergencyContacts.getEmail());
                }
                if (emergencyContacts.getDob() == null) {
                    statement.h0(10);
                } else {
                    statement.o(10, emergencyContacts.getDob());
                }
                if (emergencyContacts.getPhotoUri() == null) {
                    statement.h0(11);
                } else {
                    statement.o(11, emergencyContacts.getPhotoUri());
                }
                statement.J(12, emergencyContacts.isFav() ? 1L : 0L);
                if (emergencyContacts.getRecentViewTime() == null) {
                    statement.h0(13);
                } else {
                    statement.o(13, emergencyContacts.getRecentViewTime());
                }
                if (emergencyContacts.getAddedTime() == null) {
                    statement.h0(14);
                } else {
                    statement.o(14, emergencyContacts.getAddedTime());
                }
                if (emergencyContacts.get_ID() == null) {
                    statement.h0(15);
                } else {
                    statement.o(15, emergencyContacts.get_ID());
                }
                // The WHERE clause reuses the entity's own id. Index 1 writes that same value
                // back, so this update can never move a row to a different id, and an id with no
                // row changes nothing.
                statement.J(16, emergencyContacts.getId());
            }

            @Override
            public String b() {
                // OR ABORT makes a constraint violation fail this statement instead of replacing
                // or ignoring rows.
                return "UPDATE OR ABORT `tbl_emergency_contacts` SET `id` = ?,`display_name` = ?,`display_name_alternate` = ?,`first_name` = ?,`surname` = ?,`middle_name` = ?,`numberList` = ?,`number` = ?,`email` = ?,`dob` = ?,`photoUri` = ?,`isFav` = ?,`recentViewTime` = ?,`addedTime` = ?,`_ID` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public void insert(EmergencyContacts emergencyContacts) {
        this.__db.b();
        this.__db.a();
        // q is reached only if the write returns without throwing. m runs on every path, including
        // when the adapter throws.
        this.__db.l();
        try {
            this.__insertionAdapterOfEmergencyContacts.f(emergencyContacts);
            this.__db.q();
        } finally {
            this.__db.m();
        }
    }

    @Override
    public void update(EmergencyContacts emergencyContacts) {
        this.__db.b();
        this.__db.a();
        this.__db.l();
        try {
            this.__updateAdapterOfEmergencyContacts.e(emergencyContacts);
            this.__db.q();
        } finally {
            this.__db.m();
        }
    }

    @Override
    public LiveData<EmergencyContacts> observeByNumber(String id) {
        final p_2 query = p_2.d("Select * from tbl_emergency_contacts WHERE id=?", 1);
        query.o(1, id);
        // Only tbl_emergency_contacts is named here, which is the only table the query reads.
        return this.__db.e.b(new String[]{"tbl_emergency_contacts"}, false, new Callable<EmergencyContacts>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public EmergencyContacts call() throws Exception {
                EmergencyContacts emergencyContacts;
                // The cursor is opened fresh on each call() and closed in the finally block, even
                // if mapping throws.
                Cursor cursor = b_2.b(EmergencyContactsDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are looked up by name rather than fixed position, so the mapping
                    // does not depend on the order returned by SELECT *.
                    int idColumn = a_2.a(cursor, "id");
                    int displayNameColumn = a_2.a(cursor, "display_name");
                    int displayNameAlternateColumn = a_2.a(cursor, "display_name_alternate");
                    int firstNameColumn = a_2.a(cursor, "first_name");
                    int surnameColumn = a_2.a(cursor, "surname");
                    int middleNameColumn = a_2.a(cursor, "middle_name");
                    int numberListColumn = a_2.a(cursor, "numberList");
                    int numberColumn = a_2.a(cursor, "number");
                    int emailColumn = a_2.a(cursor, "email");
                    int dobColumn = a_2.a(cursor, "dob");
                    int photoUriColumn = a_2.a(cursor, "photoUri");
                    int isFavColumn = a_2.a(cursor, "isFav");
                    int recentViewTimeColumn = a_2.a(cursor, "recentViewTime");
                    int addedTimeColumn = a_2.a(cursor, "addedTime");
                    int contactIdColumn = a_2.a(cursor, "_ID");
                    // Only the first row is used. If no row matches, call() returns null rather
                    // than throwing.
                    if (cursor.moveToFirst()) {
                        // id and isFav are read without an isNull check, unlike the text columns.
                        int contactRowId = cursor.getInt(idColumn);
                        String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
                        String displayNameAlternate = cursor.isNull(displayNameAlternateColumn) ? null : cursor.getString(displayNameAlternateColumn);
                        String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                        String surname = cursor.isNull(surnameColumn) ? null : cursor.getString(surnameColumn);
                        String middleName = cursor.isNull(middleNameColumn) ? null : cursor.getString(middleNameColumn);
                        // A NULL column is passed to fromJson3 as null, so the converter decides
                        // what an absent list becomes.
                        List<NumberModel> numberList = EmergencyContactsDaoImpl.this.__NumberModelConverter_numberListConverter.fromJson3(cursor.isNull(numberListColumn) ? null : cursor.getString(numberListColumn));
                        String number = cursor.isNull(numberColumn) ? null : cursor.getString(numberColumn);
                        String email = cursor.isNull(emailColumn) ? null : cursor.getString(emailColumn);
                        String dob = cursor.isNull(dobColumn) ? null : cursor.getString(dobColumn);
                        String photoUri = cursor.isNull(photoUriColumn) ? null : cursor.getString(photoUriColumn);
                        boolean isFav = cursor.getInt(isFavColumn) != 0;
                        String recentViewTime = cursor.isNull(recentViewTimeColumn) ? null : cursor.getString(recentViewTimeColumn);
                        String addedTime = cursor.isNull(addedTimeColumn) ? null : cursor.getString(addedTimeColumn);
                        String contactId = cursor.isNull(contactIdColumn) ? null : cursor.getString(contactIdColumn);
                        // The arguments must stay in the order of the EmergencyContacts
                        // constructor. Most of them are Strings, so a swap would still compile.
                        emergencyContacts = new EmergencyContacts(contactRowId, displayName, displayNameAlternate, firstName, surname, middleName, numberList, number, email, dob, photoUri, isFav, recentViewTime, addedTime, contactId);
                    } else {
                        emergencyContacts = null;
                    }
                    return emergencyContacts;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
