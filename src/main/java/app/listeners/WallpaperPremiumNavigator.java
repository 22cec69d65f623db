package app.listeners;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;

/**
 * Zero-argument action given to the unlock sheet. It opens the premium screen on top of the
 * wallpaper screen without finishing it.
 */
public final class WallpaperPremiumNavigator extends Lambda implements Function0 {
   public final WallpapersActivity activity;

   public WallpaperPremiumNavigator(WallpapersActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      Intent intent = new Intent(this.activity, PremiumActivity.class);
      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
