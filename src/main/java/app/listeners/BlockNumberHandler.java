/*
 * Toggles whether a phone number, passed in as a string, is on the system blocked-numbers list, as
 * a one-argument callback for BlockedActivity. Nothing is changed unless the app is the default
 * dialer; otherwise a toast asks the user to set it. A number that is already blocked is unblocked
 * by inserting it and then deleting the row the insert returns. A number that is not blocked is
 * inserted only when the current user is allowed to block numbers.
 */
package app.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.widget.Toast;

import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;

public final class BlockNumberHandler extends Lambda implements Function1 {
   public final BlockedActivity activity;

   public BlockNumberHandler(BlockedActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      String number = (String) o;
      // The blocked-numbers provider accepts changes only from privileged callers such as the
      // default dialer, so this check comes before any provider call.
      if (!DialerUtilsKt.isDefaultDialer(this.activity)) {
         Activity current = this.activity;
         Toast.makeText(current, current.getString(R.string.please_set_contact_as_your_default_dialer_app), 0).show();
      } else {
         BlockedActivity blockedActivity = this.activity;
         ContentResolver resolver = blockedActivity.getContentResolver();
         Context blockContext = blockedActivity;
         // The current blocked state picks the direction: blocked goes to unblock, not blocked
         // goes to block.
         if (BlockedNumberContract.isBlocked(blockContext, number)) {
            // Already blocked: look up its row through insert and delete it to unblock
            ContentValues cv = new ContentValues();
            cv.put("original_number", number);
            Uri uri = resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, cv);
            // checkNotNull throws if the insert returned no row URI, so the delete never runs with
            // a null URI.
            Intrinsics.checkNotNull(uri);
            resolver.delete(uri, null, null);
         } else if (BlockedNumberContract.canCurrentUserBlockNumbers(blockContext)) {
            ContentValues cv = new ContentValues();
            cv.put("original_number", number);
            Intrinsics.checkNotNull(resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, cv));
         }
      }

      return Unit.INSTANCE;
   }
}
