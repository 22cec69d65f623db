package app.listeners;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import ads2.AdCallback;
import app.views.ViewBinder;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * Serves as both the permission-result callback and the ad-finished callback of the contact
 * screen.
 */
public final class ViewContactRingtoneCallback implements ActivityResultCallback, AdCallback {
   public final ViewContactActivity activity;

   public ViewContactRingtoneCallback(ViewContactActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFinished() {
      // When the ad flow finishes, the contact screen closes.
      this.activity.finish();
   }

   @Override
   public void onActivityResult(Object result) {
      ViewContactActivity activity = this.activity;
      // The result map is only null-checked; permission state is queried again below instead of
      // read from the map.
      Map map = (Map)result;
      Intrinsics.checkNotNullParameter(map, "map");
      int sdkInt = Build.VERSION.SDK_INT;
      Intent intent;
      // The ringtone screen opens only when the media permission for this SDK level is granted
      if (sdkInt > 32 && ViewBinder.hasPermission(activity, "android.permission.READ_MEDIA_AUDIO")) {
         intent = new Intent(activity, RingtoneActivity.class);
      } else {
         // On API 32 and below, WRITE_EXTERNAL_STORAGE is required. On 33+ without
         // READ_MEDIA_AUDIO, nothing opens.
         if (sdkInt > 32 || !ViewBinder.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return;
         }
         intent = new Intent(activity, RingtoneActivity.class);
      }

      // contact must be set by now, or checkNotNull throws NullPointerException.
      Contacts contact = activity.contact;
      Intrinsics.checkNotNull(contact);
      // Two ids are sent: get_ID() as "contactId" and getId() as "contactRawId".
      intent.putExtra("contactId", contact.get_ID().toString());
      contact = activity.contact;
      Intrinsics.checkNotNull(contact);
      intent.putExtra("contactRawId", String.valueOf(contact.getId()));
      activity.startActivity(intent);
   }
}
