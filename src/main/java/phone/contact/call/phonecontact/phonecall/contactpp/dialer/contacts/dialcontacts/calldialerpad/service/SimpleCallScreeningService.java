/*
 * Decides, for each incoming call the system screens, whether to reject it, and answers through
 * blockCall. When the number is null or the unknown-caller setting is off, the normalized number
 * is tested against three stored pattern sets in turn (starts_with, contains, ends_with), stopping
 * at the first hit. When the setting is on, the patterns are skipped and the call is rejected
 * unless a contacts lookup finds the number. The static prefs of BlockPatternStore is assigned on
 * every screening before any pattern is read, so those reads depend on that order.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service;

import kotlin.collections.CollectionsKt;

import android.Manifest;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import androidx.core.content.ContextCompat;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import vc.BaseCallScreeningService;

import calls.PhoneNumberFormatter;
import app.calls.BlockPatternStore;
import app.calls.DialerUtilsKt;

import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

public final class SimpleCallScreeningService extends BaseCallScreeningService {

    /**
     * Each path that returns normally calls blockCall once: a null handle allows the call, and the
     * pattern path and the contact path each pass their own flag.
     */
    @Override
    public void onScreenCall(Call.Details callDetails) {
        Intrinsics.checkNotNullParameter(callDetails, "callDetails");
        Uri handle = callDetails.getHandle();
        // For a tel: handle the scheme-specific part is the number; a null handle leaves number
        // null, which ends in an allowed call below.
        String number = handle != null ? handle.getSchemeSpecificPart() : null;
        SharedPreferences sharedPreferences = getSharedPreferences("NumberBlockPrefs", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // Must come before the pattern reads, whose null checks on BlockPatternStore.prefs throw
        // if it was never assigned.
        BlockPatternStore.prefs = sharedPreferences;
        boolean shouldCallBeBlocked = false;

        // True when number is null or unknown blocking is off; only a non-null number with unknown
        // blocking on falls through to the contact lookup, and that path never checks the
        // patterns.
        if (number == null || !DialerUtilsKt.isUnknownBlocked(this)) {
            if (number != null) {
                // Block the call when the number matches a stored prefix, substring or suffix pattern
                String cleanNumber = PhoneNumberFormatter.normalizeNumber(number);
                Intrinsics.checkNotNullParameter(cleanNumber, "number");
                SharedPreferences sharedPreferences2 = BlockPatternStore.prefs;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // A missing key yields the empty default, so that check is simply false; matching
                // is case-sensitive (ignoreCase false) and one matching pattern is enough, so the
                // set's order does not matter.
                Set<String> stringSet = sharedPreferences2.getStringSet("starts_with", EmptySet.INSTANCE);
                Intrinsics.checkNotNull(stringSet);
                List<String> list = CollectionsKt.toList(stringSet);
                boolean shouldCallBeBlocked2;
                if (!list.isEmpty()) {
                    Iterator<String> iterator = list.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            shouldCallBeBlocked2 = false;
                            break;
                        }
                        if (StringsKt.startsWith(cleanNumber, (String) iterator.next(), false)) {
                            shouldCallBeBlocked2 = true;
                            break;
                        }
                    }
                } else {
                    shouldCallBeBlocked2 = false;
                }
                boolean shouldCallBeBlocked3;
                // The contains set is read only when no prefix matched, and ends_with only when
                // neither earlier set matched.
                if (!shouldCallBeBlocked2) {
                    SharedPreferences sharedPreferences3 = BlockPatternStore.prefs;
                    if (sharedPreferences3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    Set<String> stringSet2 = sharedPreferences3.getStringSet("contains", EmptySet.INSTANCE);
                    Intrinsics.checkNotNull(stringSet2);
                    List<String> list2 = CollectionsKt.toList(stringSet2);
                    if (!list2.isEmpty()) {
                        Iterator<String> iterator2 = list2.iterator();
                        while (true) {
                            if (!iterator2.hasNext()) {
                                shouldCallBeBlocked3 = false;
                                break;
                            }
                            if (StringsKt.contains(cleanNumber, (String) iterator2.next(), false)) {
                                shouldCallBeBlocked3 = true;
                                break;
                            }
                        }
                    } else {
                        shouldCallBeBlocked3 = false;
                    }
                    boolean shouldCallBeBlocked4;
                    if (!shouldCallBeBlocked3) {
                        SharedPreferences sharedPreferences4 = BlockPatternStore.prefs;
                        if (sharedPreferences4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        Set<String> stringSet3 = sharedPreferences4.getStringSet("ends_with", EmptySet.INSTANCE);
                        Intrinsics.checkNotNull(stringSet3);
                        List<String> list3 = CollectionsKt.toList(stringSet3);
                        if (!list3.isEmpty()) {
                            Iterator<String> it = list3.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    shouldCallBeBlocked4 = false;
                                    break;
                                }
                                // Example: if the normalized number is 5550123 and ends_with holds
                                // 123, this is true and the call is rejected.
                                if (StringsKt.endsWith(cleanNumber, (String) it.next(), false)) {
                                    shouldCallBeBlocked4 = true;
                                    break;
                                }
                            }
                        } else {
                            shouldCallBeBlocked4 = false;
                        }
                        if (shouldCallBeBlocked4) {
                            shouldCallBeBlocked = true;
                        }
                    } else {
                        shouldCallBeBlocked = true;
                    }
                } else {
                    shouldCallBeBlocked = true;
                }
                boolean shouldBeBlocked = shouldCallBeBlocked;
                // True only when one of the three sets matched; false sends a response with every
                // flag off, letting the call through.
                if (shouldBeBlocked) {
                    blockCall(callDetails, true);
                } else {
                    blockCall(callDetails, false);
                }
            } else {
                blockCall(callDetails, false);

            }
            return;
        }
        // Unknown callers are blocked: reject the call unless the number belongs to a saved contact
        try {
            // Without READ_CONTACTS nothing is looked up, the flag stays false and the call is
            // allowed.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == 0) {
                // When StringsKt.isBlank(number) holds, the call is blocked without any contact query.
                if (StringsKt.isBlank(number)) {
                    shouldCallBeBlocked = true;
                } else {
                    ContentResolver contentResolver = getContentResolver();
                    // Up to three candidates: the raw number reduced by PhoneNumberUtils, the
                    // formatter's output reduced the same way, and that output with a leading 0;
                    // if the formatter returned 5550123, the third candidate is 05550123.
                    Iterable<String> formats = CollectionsKt.listOf(new String[]{PhoneNumberUtils.normalizeNumber(number),
                            PhoneNumberUtils.normalizeNumber(PhoneNumberFormatter.normalizeNumber(number)),
                            PhoneNumberUtils.normalizeNumber("0" + PhoneNumberFormatter.normalizeNumber(number))});
                    List<String> nonBlankFormats = new ArrayList<>();
                    for (String format : formats) {
                        // Empty candidates are dropped so no lookup is made with an empty path
                        // segment.
                        if (format != null && !StringsKt.isBlank(format)) {
                            nonBlankFormats.add(format);
                        }
                    }
                    boolean isContact = false;
                    for (String format : nonBlankFormats) {
                        // Uri.encode escapes characters such as + so the number stays a single
                        // path segment of the filter URI.
                        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(format));
                        try {
                            // Only _ID is projected because the code only needs to know whether
                            // any row exists.
                            Cursor cursor = contentResolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
                            if (cursor != null) {
                                boolean found;
                                try {
                                    found = cursor.moveToFirst();
                                } catch (Throwable th3) {
                                    // Closes the cursor with the error attached as suppressed
                                    // before rethrowing; the surrounding catch then moves on to
                                    // the next candidate.
                                    CloseableKt.closeFinally(cursor, th3);
                                    throw th3;
                                }
                                if (found) {
                                    // The cursor is closed before leaving the loop, and the first
                                    // match ends the search.
                                    CloseableKt.closeFinally(cursor, null);
                                    isContact = true;
                                    break;
                                }
                                CloseableKt.closeFinally(cursor, null);
                            }
                        } catch (Exception e2) {
                            // Lookup failed for this format; try the next one
                        }
                    }
                    // A number that no candidate found, including when every query threw or
                    // returned null, ends up rejected.
                    shouldCallBeBlocked = !isContact;
                }
            }
        } catch (Exception e3) {
            // Allow the call when the contact lookup fails
        }

        // In this branch the system is answered exactly once, either rejecting or allowing the call.
        blockCall(callDetails, shouldCallBeBlocked);
    }

    /**
     * The flag drives all four response settings: true disallows and rejects the call and keeps it
     * out of the call log and notifications, while false builds a response that lets the call
     * through unchanged.
     */
    public final void blockCall(Call.Details details, boolean skipNotification) {
        CallScreeningService.CallResponse response = new CallScreeningService.CallResponse.Builder()
                .setDisallowCall(skipNotification)
                .setRejectCall(skipNotification)
                .setSkipCallLog(skipNotification)
                .setSkipNotification(skipNotification)
                .build();
        respondToCall(details, response);
    }
}
