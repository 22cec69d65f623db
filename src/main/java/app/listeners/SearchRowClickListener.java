/*
 * Invoked with one number, it inserts a single row into the system block list and returns Unit.
 * This code does not check whether the number is already listed.
 */
package app.listeners;

import android.content.ContentValues;
import android.provider.BlockedNumberContract;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;

/**
 * Receives the number typed or picked in AddBlockedNumberBottomSheet and adds it to the phone's
 * block list (BlockedNumberContract).
 */
public final class SearchRowClickListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final BlockedActivity activity;

    public SearchRowClickListener(BlockedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        ContentValues values = new ContentValues();
        // The number goes into the original-number column exactly as passed. An empty string
        // passes the null check and is inserted too.
        values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
        // The system lets only the default dialer, the default SMS app or a carrier app write this
        // table; for any other caller, insert throws SecurityException.
        activity.getContentResolver().insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
        return Unit.INSTANCE;
    }
}
