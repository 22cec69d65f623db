/*
 * Two-argument Kotlin callback bound to an AddContactActivity. It unboxes two Boolean flags and,
 * when the first is true, launches the activity's launcher with an image-only visual-media picker
 * request. Otherwise, when the second is true, it shows the ask-permission dialog. It always
 * returns Unit.
 */
package app.listeners;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddContactNoticeHandler extends Lambda implements Function2 {
    public final AddContactActivity activity;

    public AddContactNoticeHandler(AddContactActivity addContactActivity) {
        super(2);
        this.activity = addContactActivity;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments must be non-null Booleans, because anything else fails the cast or the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        if (booleanValue) {
            this.activity.permissionLauncher.launch(PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE), null);
        } else if (booleanValue2) {
            CallUtils.INSTANCE.showAskPermissionDialog(this.activity);
        }
        return Unit.INSTANCE;
    }
}
