package app.listeners;

import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;

import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;

/**
 * Result callback of a permission request, called with (granted, showPermissionDialog).
 */
public final class EmergencyContactPermissionHandler extends Lambda implements Function2 {
   public final EditEmergencyContactActivity activity;

   public EmergencyContactPermissionHandler(EditEmergencyContactActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object first, Object second) {
      boolean granted = (Boolean)first;
      boolean showPermissionDialog = (Boolean)second;
      // When granted, the system photo picker opens, limited to images.
      if (granted) {
         this.activity.pickMediaLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
      } else if (showPermissionDialog) {
         CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
      }

      return Unit.INSTANCE;
   }
}
