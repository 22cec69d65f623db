package app.listeners;

import android.view.View;

import app.click.DebouncedClickListener;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;

public final class PremiumBackClickListener extends DebouncedClickListener {
   public final PremiumActivity activity;

   public PremiumBackClickListener(PremiumActivity activity) {
      // Clicks are debounced with a 750 ms window, so a double tap triggers back only once.
      super(750L);
      this.activity = activity;
   }

   @Override
   public void onDebouncedClick(View view) {
      this.activity.onBackPressed();
   }
}
