/*
 * Turns a telecom call into a CallContact for display and hands it to a callback. Conference calls
 * are answered at once with the conference label. Any other call goes to a coroutine on the IO
 * dispatcher (ResolveContactContext or ResolveContactActivity), which parses the call's tel:
 * handle and calls lookupContact. lookupContact queries the contacts provider with three forms of
 * the number when both contact permissions are held, and otherwise asks the ContactRepository.
 */
package calls;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telephony.PhoneNumberUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.calls.AppRestarter;
import kotlin.text.StringsKt;
import app.wallpaper.ContactRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

import app.views.ViewBinder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CallContactHelper {
    /**
     * Contact source that lookupContact uses when READ_CONTACTS and WRITE_CONTACTS are not both
     * granted. It is set once in the constructor.
     */
    public final ContactRepository repository;

    /**
     * A conference call gets its callback synchronously on the caller's thread, with the localized
     * name and every other field empty. Any other call is resolved in a new IO-dispatcher scope,
     * so its callback runs on an IO worker thread rather than the caller's thread.
     */
    public final void resolveCallContact(Context context, Call call, Function1<? super CallContact, Unit> callback) {
        if (CallUtils.isConference(call)) {
            String string = context.getString(R.string.conference);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            callback.invoke(new CallContact(string, "", "", "", ""));
            return;
        }
        // The scope is created for this one launch and not kept, so nothing here can cancel the
        // lookup once it has started.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveContactContext(call, callback, this, context, null));
    }

    /**
     * Same flow as resolveCallContact, but the context is an Activity and the coroutine is
     * ResolveContactActivity.
     */
    public final void resolveCallContactFromActivity(Activity context, Call call, Function1<? super CallContact, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (CallUtils.isConference(call)) {
            String string = context.getString(R.string.conference);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            callback.invoke(new CallContact(string, "", "", "", ""));
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveContactActivity(call, callback, this, context, null));
    }

    public CallContactHelper(ContactRepository contactRepository) {
        this.repository = contactRepository;
    }

    /**
     * Returns null when nothing matches, when the number is blank and the permissions are held, or
     * when any Exception escapes the lookup.
     */
    public final CallContact lookupContact(Context context, String number) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "number");
        try {
            // If either permission is missing, the repository is searched instead. A match comes
            // back with its display name and photo, and the given number in both number fields.
            // The blank check below is not applied on this path.
            if (!ViewBinder.hasPermissions(context, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"})) {
                Contacts findContactByNumber = this.repository.findContactByNumber(number);
                if (findContactByNumber != null) {
                    return new CallContact(findContactByNumber.getDisplay_name(), findContactByNumber.getPhotoUri(), number, number, "");
                }
                return null;
            } else if (StringsKt.isBlank(number)) {
                return null;
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                // For example, +44 20 7946 0000 normalizes to +442079460000. The second and third
                // forms normalize the local number from AppRestarter.toLocalNumber, first without
                // and then with a leading 0.
                String normalizeNumber = PhoneNumberUtils.normalizeNumber(number);
                String localNumber = AppRestarter.toLocalNumber(number);
                String normalizeNumber2 = PhoneNumberUtils.normalizeNumber(localNumber);
                String normalizeNumber3 = PhoneNumberUtils.normalizeNumber("0" + localNumber);
                // look the number up as given, in local form and in local form with a leading 0
                List<Uri> uris = CollectionsKt.listOf(new Uri[]{ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(normalizeNumber).build(), ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(normalizeNumber2).build(), ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon().appendPath(normalizeNumber3).build()});
                String[] strArr = {"display_name", "photo_uri", "number", "normalized_number"};
                // The uris are tried in order and the first query that yields a row wins, so a
                // match on the number as given takes priority over the local forms.
                for (Uri uri : uris) {
                    Cursor query = contentResolver.query(uri, strArr, null, null, null);
                    if (query != null) {
                        CallContact callContact = null;
                        try {
                            // Only the first row is read. A null name or photo becomes an empty
                            // string, and a null number column falls back to the input number.
                            if (query.moveToFirst()) {
                                String string = query.getString(query.getColumnIndexOrThrow("display_name"));
                                if (string == null) {
                                    string = "";
                                }
                                String string2 = query.getString(query.getColumnIndexOrThrow("photo_uri"));
                                if (string2 == null) {
                                    string2 = "";
                                }
                                String string3 = query.getString(query.getColumnIndexOrThrow("number"));
                                if (string3 == null) {
                                    string3 = number;
                                }
                                String string4 = query.getString(query.getColumnIndexOrThrow("normalized_number"));
                                if (string4 == null) {
                                    string4 = number;
                                }
                                callContact = new CallContact(string, string2, string3, string4, "");
                            }
                        } catch (Throwable th) {
                            // The cursor is closed with the throwable attached before it is
                            // rethrown. The outer catch then turns an Exception into null, while
                            // an Error propagates.
                            CloseableKt.closeFinally(query, th);
                            throw th;
                        }
                        // The cursor is also closed on the normal path, before the next uri is
                        // queried.
                        CloseableKt.closeFinally(query, null);
                        if (callContact != null) {
                            return callContact;
                        }
                    }
                }
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
