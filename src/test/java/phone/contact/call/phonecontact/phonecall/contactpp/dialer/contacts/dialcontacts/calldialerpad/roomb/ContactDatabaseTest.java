/*
 * Opens the contacts Room database the way the app builds it, with the module's migrations and
 * callback, then writes contacts through ContactsDao and reads them back. The static contact
 * helper fills a Contacts row with a single name used for every name field and a single number
 * used for every number field. Contacts go in out of name order and with mixed case, which shows
 * that the DAO's ordering and its lookup by number do not depend on insertion order.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.room.Room;
import app.contacts.db.ContactsDao;
import database.DatabaseCallback;
import database.DatabaseModule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactDatabaseTest {
    /**
     * The id is also stored as a string field, and the number appears both in the one-entry number
     * list and in the last three number fields, so a lookup through any of them finds the row.
     */
    static Contacts contact(int id, String name, String number) {
        return new Contacts(id, name, name, name, "", "", number, "", "", "", false, false, "", "", "" + id,
                Arrays.asList(new NumberModel("2", number, "")), number, number, number);
    }

    @Test
    public void contactsSavedThroughDaoReadBack() {
        DatabaseModule module = new DatabaseModule(); // built as AppComponent builds "alarm.db"
        // Main-thread queries are allowed so the test can call the DAO directly. Destructive
        // fallback plus the three migrations match how the module is used for the file "alarm.db".
        ContactDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class, "alarm.db")
                .fallbackToDestructiveMigration().addMigrations(module.firstMigration, module.secondMigration)
                .allowMainThreadQueries().addMigrations(module.thirdMigration).addCallback(new DatabaseCallback()).build();
        ContactsDao dao = db.contactsDao();
        // "bob" is inserted first and in lower case, and "Alice" second through the list insert,
        // so getting Alice first shows that the results are sorted by name and not by insertion
        // order.
        dao.insert(contact(2, "bob", "555-0102"));
        dao.insertArrayList(new ArrayList<>(Arrays.asList(contact(1, "Alice", "555-0101"))));

        List<Contacts> all = dao.getFavorites(); // every row, by display_name, case-insensitive
        assertEquals(2, all.size());
        assertEquals("Alice", all.get(0).getDisplay_name());
        // The number list comes back intact, which shows it is stored along with the row.
        assertEquals("555-0101", all.get(0).getNumberList().get(0).getNumber());
        assertEquals("bob", dao.findByDob("555-0102").getDisplay_name()); // matches numbers/number
        assertEquals(Arrays.asList(1, 2), dao.getAllIds());
        // Closed so the on-disk database is released for the next test.
        db.close();
    }
}
