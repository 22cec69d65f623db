/*
 * Sets up Room statements for tbl_blocked_contacts: an insert-or-replace that writes a
 * BlockedContacts row's id, original number and e164Number, a delete matching originalNumber, and
 * a delete of every row. The constructor only builds these statement objects against roomDatabase
 * and runs no SQL itself.
 */
package app.contacts.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.BlockedContacts;

public final class BlockedContactsDaoImpl implements BlockedContactDao {
    public BlockedContactsDaoImpl(RoomDatabase roomDatabase) {
        new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique key, such as an existing id, is
                // replaced by the new one instead of the insert failing.
                return "INSERT OR REPLACE INTO `tbl_blocked_contacts` (`id`,`originalNumber`,`e164Number`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                BlockedContacts blockedContacts = (BlockedContacts) obj;
                // Placeholders follow the column list: id is always bound as a number, and each
                // number string is bound as SQL NULL when absent.
                supportSQLiteStatement.bindLong(1, blockedContacts.getId());
                if (blockedContacts.getOriginalNumber() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, blockedContacts.getOriginalNumber());
                }
                if (blockedContacts.getE164Number() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, blockedContacts.getE164Number());
                }
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Matches originalNumber exactly as stored, so a differently formatted copy of the
                // same number is not removed.
                return "DELETE  from tbl_blocked_contacts WHERE originalNumber=?";
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE  from tbl_blocked_contacts";
            }
        };
    }
}
