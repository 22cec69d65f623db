package app.listeners;

import app.calls.CallUtils;
import app.functions.Action2;
import app.internal.FunctionBase;
import app.kotlin.UnitValue;
import app.media.PickerRequests;
import app.media.PickerTypes;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;

/**
 * Handles the result of a permission check before picking a contact image.
 */
public final class EditContactResultHandler extends FunctionBase implements Action2 {
    public final EditContactActivityNew activity;

    public EditContactResultHandler(EditContactActivityNew activity) {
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
