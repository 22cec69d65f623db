/*
 * Shares two contacts from a bare Robolectric activity and follows the chooser to its ACTION_SEND
 * intent and stream URI. It then reads the written file and compares its exact text.
 */
package sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/** Contacts are shared as one vCard 2.1 file through the app's FileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VCardShareTest {
    @Test
    public void selectedContactsAreSharedAsOneVcfFile() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Contacts> contacts = new ArrayList<>();
        // In the expected output the second argument becomes FN and the seventh becomes TEL;CELL,
        // e.g. Ann Lee and 5550101; no other field shows up there.
        contacts.add(new Contacts(1, "Ann Lee", "Lee Ann", "Ann", "", "Lee", "5550101", "", "", "", false, false, "", "", "", null, "", "", ""));
        contacts.add(new Contacts(2, "Bob", "Bob", "Bob", "", "", "5550102", "", "", "", false, false, "", "", "", null, "", "", ""));

        VCardSharer.shareContacts(activity, contacts, "");

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, so the type and the stream
        // are read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/x-vcard", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must use the packageName + ".fileprovider" content authority; a plain file URI
        // would fail this check.
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("Contacts.vcf"));
        // the file behind the shared URI: externalCacheDir/vcards/Contacts.vcf
        String vcf = new String(Files.readAllBytes(new File(new File(activity.getExternalCacheDir(), "vcards"), "Contacts.vcf").toPath()), StandardCharsets.UTF_8);
        // Cards come in list order with bare \n line ends and only VERSION, FN and TEL;CELL, so
        // any extra property or CRLF line end breaks the match.
        assertEquals("BEGIN:VCARD\nVERSION:2.1\nFN:Ann Lee\nTEL;CELL:5550101\nEND:VCARD\n"
                + "BEGIN:VCARD\nVERSION:2.1\nFN:Bob\nTEL;CELL:5550102\nEND:VCARD\n", vcf);
    }
}
