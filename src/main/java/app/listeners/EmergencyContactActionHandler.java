package app.listeners;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;

/**
 * Permission result callback with (granted, showPermissionDialog), same contract as the
 * emergency-contact permission handler.
 */
public final class EmergencyContactActionHandler extends Lambda implements Function2 {
   public final EditEmergencyContactActivity activity;

   public EmergencyContactActionHandler(EditEmergencyContactActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object first, Object second) {
      boolean granted = (Boolean)first;
      boolean showPermissionDialog = (Boolean)second;
      // A grant opens the image-only photo picker right away.
      if (granted) {
         this.activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
      } else if (showPermissionDialog) {
         CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
      }

      return Unit.INSTANCE;
   }
}
