/*
 * Exercises SimpleCallScreeningService against its two blocking rules. A "starts with" prefix set
 * stored in the NumberBlockPrefs preferences rejects matching callers outright. With the
 * unknown-caller flag on in CONTACT_PREFS28, callers are checked against the phone's contacts
 * provider. Each test writes its preferences with a synchronous commit before it creates the
 * service, then calls onScreenCall and reads the most recent response through the service's
 * shadow.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.CallDetailsBuilder;
import phoneproviders.PhoneProviders;

/** Incoming calls are screened by the stored number patterns, or (unknown blocking on) by the contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallScreeningTest {
    /**
     * Only the tel: handle is set on the call details, so the service can judge the call by
     * nothing but its number.
     */
    private static Call.Details call(String number) {
        return CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number)).build();
    }

    @Test
    public void numberStartingWithABlockedSeriesIsRejected() {
        Context app = RuntimeEnvironment.getApplication();
        // as NumberSeriesActivity stores a "starts with" pattern
        app.getSharedPreferences("NumberBlockPrefs", Context.MODE_PRIVATE).edit()
                .putStringSet("starts_with", Collections.singleton("1900")).commit();
        SimpleCallScreeningService service = Robolectric.setupService(SimpleCallScreeningService.class);

        // "1900555010" starts with "1900", so it matches the stored prefix.
        service.onScreenCall(call("1900555010"));
        CallScreeningService.CallResponse response = shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
        assertTrue(response.getDisallowCall());
        // The blocked call is disallowed, rejected and left out of the call log.
        assertTrue(response.getRejectCall());
        assertTrue(response.getSkipCallLog());

        // "2025550100" does not start with "1900". The response for this call replaces the
        // previous one, so the check reads the new verdict.
        service.onScreenCall(call("2025550100"));
        assertFalse(shadowOf(service).getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
    }

    @Test
    public void unknownCallerIsRejectedWhenUnknownBlockingIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the contacts providers so the inserts below and the service's lookup use the
        // same content resolver.
        PhoneProviders.register();
        // The service reads the contacts provider, so READ_CONTACTS must be granted before it
        // screens a call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        app.getSharedPreferences("CONTACT_PREFS28", Context.MODE_PRIVATE).edit().putBoolean("IS_UNKNOWN_BLOCKED", true).commit();
        // An empty raw contact is enough; its id, taken from the last segment of the returned uri,
        // ties the phone row to it.
        Uri raw = app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, Long.parseLong(raw.getLastPathSegment()));
        phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        // The number is stored with dashes while the call arrives as "2025550100", so the match
        // must ignore the formatting.
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, "202-555-0100");
        app.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, phone);
        SimpleCallScreeningService service = Robolectric.setupService(SimpleCallScreeningService.class);

        service.onScreenCall(call("2025550100")); // a saved contact: allowed, the call rings
        assertFalse(shadowOf(service).getLastRespondToCallInput().get().getCallResponse().getDisallowCall());

        // This number is in no contact, so with unknown blocking on the call is disallowed.
        service.onScreenCall(call("3035550199"));
        assertTrue(shadowOf(service).getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
    }
}
