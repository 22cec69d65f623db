package app.listeners;

import app.calls.CallUtils;
import app.functions.Action2;
import app.internal.FunctionBase;
import app.kotlin.UnitValue;
import app.media.PickerRequests;
import app.media.PickerTypes;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;

/**
 * Handles the permission result before picking a contact photo. Both arguments must be non-null
 * Booleans. Granted opens the image picker; denied with a rationale shows the ask-permission
 * dialog; denied without a rationale does nothing.
 */
public final class EditContactPermissionHandler extends FunctionBase implements Action2 {
    public final EditContactActivityNew activity;

    public EditContactPermissionHandler(EditContactActivityNew activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object granted, Object rationale) {
        boolean allGranted = (Boolean) granted;
        boolean showRationale = (Boolean) rationale;
        if (allGranted) {
            this.activity.permissionLauncher.launch(PickerRequests.create(PickerTypes.ImageType.INSTANCE), null);
        } else if (showRationale) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
        }
        return UnitValue.INSTANCE;
    }
}
