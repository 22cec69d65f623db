/*
 * Reacts to two Boolean arguments, granted and rationale. When granted is true, it opens the
 * image-only photo picker through the activity's permissionLauncher. When granted is false and
 * rationale is true, it shows CallUtils' ask-permission dialog. When both are false, it does
 * nothing.
 */
package app.listeners;

import app.calls.CallUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;

public final class EditContactPermissionHandler extends Lambda implements Function2 {
    public final EditContactActivityNew activity;

    public EditContactPermissionHandler(EditContactActivityNew activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object granted, Object rationale) {
        // The unboxing casts throw if either argument is null or not a Boolean.
        boolean allGranted = (Boolean) granted;
        boolean showRationale = (Boolean) rationale;
        if (allGranted) {
            this.activity.permissionLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        } else if (showRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
        }
        return Unit.INSTANCE;
    }
}
