/*
 * Receives the result of saving a wallpaper in WallpapersActivity. It first closes the shared
 * progress dialog kept on CallUtils, whatever the result. A non-null saved URI opens
 * CallThemePreviewActivity through the activity's launcher, with the URI and preview options. A
 * null URI shows a failure toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import app.calls.AppRestarter;
import app.calls.CallUtils;
import app.calls.DialerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.WallpapersActivity;

public final class WallpaperSaveHandler extends Lambda implements Function1 {
   public final WallpapersActivity activity;

   public WallpaperSaveHandler(WallpapersActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      return that((String) o);
   }

   public final Object that(String saveUri) {
      // The progress dialog is held in a static field on CallUtils; it is dismissed and then set
      // to null so no later caller dismisses a stale dialog.
      Dialog dialog = CallUtils.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      CallUtils.progressDialog = null;
      // A null URI means the save failed.
      if (saveUri != null) {
         Intent intent = new Intent(this.activity, CallThemePreviewActivity.class);
         // The preview is told it came from a wallpaper and is not custom, and it gets the current
         // slider-style setting along with the saved URI.
         intent.putExtra("from", "WALLPAPER");
         intent.putExtra("isCustom", false);
         intent.putExtra("isSliderEnabled", DialerUtilsKt.isSliderStyle(this.activity));
         intent.putExtra("WALLPAPER", saveUri);
         // The preview opens through the activity's result launcher, so the activity handles what
         // comes back.
         this.activity.previewLauncher.launch(intent, null);
      } else {
         Toast.makeText(this.activity, "Failed to save wallpaper", 0).show();
      }

      return Unit.INSTANCE;
   }
}
