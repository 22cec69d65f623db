/*
 * Callback that receives an EmergencyContacts value, stores it on the edit activity and fills the
 * form from it. When a photo URI is present the profile image is loaded with Glide; then the first
 * name, middle name, surname and number fields are set. The activity's emergencyContact field is
 * written first, and the later reads go through getEmergencyContact rather than the argument.
 */
package app.listeners;

import android.net.Uri;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import kotlin.Unit;

public final class EmergencyContactSaveHandler extends Lambda implements Function1 {
    public final EditEmergencyContactActivity activity;

    @Override
    public Object invoke(Object contact) {
        EmergencyContactSaveHandler emergencyContactSaveHandler = this;
        EmergencyContacts emergencyContacts = (EmergencyContacts) contact;
        EditEmergencyContactActivity activity = emergencyContactSaveHandler.activity;
        // A null argument fails here with an exception before anything on the activity is changed.
        Intrinsics.checkNotNull(emergencyContacts);
        activity.emergencyContact = emergencyContacts;
        String photoUri = emergencyContactSaveHandler.activity.getEmergencyContact().getPhotoUri();
        // A null or empty URI skips the image step entirely, leaving the view's current padding
        // and image as they were.
        if (photoUri != null && photoUri.length() != 0) {
            // Padding is cleared to zero on all sides before the load so the loaded photo can fill
            // the view.
            emergencyContactSaveHandler.activity.getBinding().imgProfile.setContentPadding(0, 0, 0, 0);
            Glide.with(emergencyContactSaveHandler.activity).load(Uri.parse(emergencyContactSaveHandler.activity.getEmergencyContact().getPhotoUri())).into(emergencyContactSaveHandler.activity.getBinding().imgProfile);
        }
        emergencyContactSaveHandler.activity.getBinding().edtFirstName.setText(emergencyContactSaveHandler.activity.getEmergencyContact().getFirst_name().toString());
        emergencyContactSaveHandler.activity.getBinding().edtMiddleName.setText(emergencyContactSaveHandler.activity.getEmergencyContact().getMiddle_name().toString());
        emergencyContactSaveHandler.activity.getBinding().edtSurname.setText(emergencyContactSaveHandler.activity.getEmergencyContact().getSurname().toString());
        emergencyContactSaveHandler.activity.getBinding().edtNumber.setText(emergencyContactSaveHandler.activity.getEmergencyContact().getNumber().toString());
        return Unit.INSTANCE;
    }

    public EmergencyContactSaveHandler(EditEmergencyContactActivity editEmergencyContactActivity) {
        super(1);
        activity = editEmergencyContactActivity;
    }
}
