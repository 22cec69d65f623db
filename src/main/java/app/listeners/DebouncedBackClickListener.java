/*
 * Sends BlockedActivity back when a click gets through the debouncing base class.
 */
package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;

public final class DebouncedBackClickListener extends DebouncedClickListener {
   public final BlockedActivity activity;

   public DebouncedBackClickListener(BlockedActivity activity) {
      // 750L is handed to the base class; onDebouncedClick runs only for clicks that the base lets
      // through.
      super(750L);
      this.activity = activity;
   }

   @Override
   public void onDebouncedClick(View v) {
      this.activity.onBackPressed();
   }
}
