/*
 * Returns the activity's default ViewModel factory each time it is invoked; ViewModelLazy in
 * WallpapersActivity calls it to build the WallpaperViewModel when it is first requested.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ActivityFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
