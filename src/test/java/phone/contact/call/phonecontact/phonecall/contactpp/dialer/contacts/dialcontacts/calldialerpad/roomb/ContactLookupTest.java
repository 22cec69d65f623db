/*
 * Checks that numbers normalized by PhoneNumberFormatter can be found through each lookup method
 * of ContactsDao, using an in-memory database. A contact is stored with a home number in its
 * number field and the comma-joined pair "home,mobile" in another field. It is then found by the
 * exact number, by the second entry of that list, by a name in a different case, and through the
 * name-by-number list, while an unknown number finds nothing. A last check confirms that
 * DialerUtilsKt.buildNumberMap gives no entry for an empty key.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.roomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.room.Room;
import app.calls.DialerUtilsKt;
import app.contacts.db.ContactsDao;
import calls.PhoneNumberFormatter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;

/** Caller lookup: a dialled or incoming number, as the phone writes it, finds the saved contact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactLookupTest {
    @Test
    public void numberAsWrittenFindsTheContact() {
        // The in-memory builder leaves no file behind, so the test does not depend on what other
        // tests wrote.
        ContactDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ContactDatabase.class)
                .allowMainThreadQueries().build();
        ContactsDao dao = db.contactsDao();
        // Normalizing removes spaces, dashes and parentheses but keeps the leading 0: "0555 010-0"
        // becomes "05550100".
        String home = PhoneNumberFormatter.normalizeNumber("0555 010-0");
        // The leading plus survives normalizing: "+49 (155) 501-99" becomes "+4915550199".
        String mobile = PhoneNumberFormatter.normalizeNumber("+49 (155) 501-99");
        assertEquals("05550100", home);
        assertEquals("+4915550199", mobile);
        // The second-to-last argument stores both numbers joined by a comma, which is the list
        // that searchByNumber matches against.
        dao.insert(new Contacts(1, "Alice", "Alice", "Alice", "", "", home, "", "", "", false, false, "", "", "1",
                Arrays.asList(new NumberModel("2", home, "")), home + "," + mobile, home, home));

        assertEquals("Alice", dao.getByNumber("05550100").getDisplay_name());
        assertEquals("Alice", dao.searchByNumber("+4915550199").getDisplay_name()); // second number of the list
        assertEquals("Alice", dao.getByName("alice").getDisplay_name());
        assertEquals(Arrays.asList("Alice"), dao.getContactNamesByNumber("05550100"));
        // A number that differs only in its last digits does not match, so getByNumber needs an
        // exact match and returns null when there is none.
        assertNull(dao.getByNumber("05550199"));
        db.close();

        // A synced contact keeps an empty normalized number; a private caller (no number) is not named after it
        Contacts bob = new Contacts(2, "Bob", "Bob", "", "", "", "5550111", "", "", "", false, false, "", "", "2", null, "5550111", "5550111", "");
        assertNull(DialerUtilsKt.buildNumberMap(Arrays.asList(bob)).get(""));
    }
}
