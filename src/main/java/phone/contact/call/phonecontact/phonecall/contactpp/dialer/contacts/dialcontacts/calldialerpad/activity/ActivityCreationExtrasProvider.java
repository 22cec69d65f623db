/*
 * Supplies the activity's default ViewModel creation extras on each invoke; WallpapersActivity
 * passes it to ViewModelLazy, which calls it when the WallpaperViewModel is first created.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityCreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
