/*
 * Handles two buttons of EditEmergencyContactActivity, chosen by the type passed to the
 * constructor. Type 0 starts EmergencyContactPermissionHandler with (true, false). Any other type
 * copies the first-name, middle-name, surname and number inputs into the activity's contact. If an
 * image Uri was picked, it also writes that image as a JPEG into the app's files directory and
 * stores its file Uri. It then inserts the contact through the view model's repository and closes
 * the activity.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.EmergencyContacts;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactSaveListener implements View.OnClickListener {
    public final EditEmergencyContactActivity activity;
    public final int type;

    public EmergencyContactSaveListener(EditEmergencyContactActivity editEmergencyContactActivity, int i) {
        this.type = i;
        this.activity = editEmergencyContactActivity;
    }

    @Override
    public final void onClick(View view) {
        File file;
        switch (type) {
            case 0:
                EditEmergencyContactActivity this$0 = this.activity;
                int i = EditEmergencyContactActivity.CONSTANT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                new EmergencyContactPermissionHandler(this$0).invoke(Boolean.TRUE, Boolean.FALSE);
                break;
            default:
                EditEmergencyContactActivity this$02 = this.activity;
                int i2 = EditEmergencyContactActivity.CONSTANT_ZERO;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // String.valueOf keeps this from throwing if an input returns null text; it yields
                // "null" in that case.
                String firstName = String.valueOf(this$02.getBinding().firstNameInput.getText());
                String middleName = String.valueOf(this$02.getBinding().middleNameInput.getText());
                String surname = String.valueOf(this$02.getBinding().surnameInput.getText());
                String number = String.valueOf(this$02.getBinding().numberInput.getText());
                // The display name always has two separating spaces: "Ann", "B", "Lee" gives "Ann
                // B Lee", and an empty middle name gives "Ann  Lee".
                this$02.getContact().setDisplay_name(firstName + " " + middleName + " " + surname);
                EmergencyContacts contact = this$02.getContact();
                contact.setFirst_name(firstName);
                EmergencyContacts contact2 = this$02.getContact();
                contact2.setSurname(surname);
                EmergencyContacts contact3 = this$02.getContact();
                contact3.setNumber(number);
                // When no image was picked, the photo field is left untouched, so any value the
                // contact already had is kept.
                if (this$02.imageUri != null) {
                    EmergencyContacts contact4 = this$02.getContact();
                    Context applicationContext = this$02.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    Uri uri = this$02.imageUri;
                    // copies the picked image into app storage as a JPEG
                    if (uri != null) {
                        try {
                            // decodeStream returns null for content it cannot read as a bitmap;
                            // throwing IOException sends that case to the same catch as stream
                            // failures.
                            Bitmap decodeStream = BitmapFactory.decodeStream(applicationContext.getContentResolver().openInputStream(uri));
                            if (decodeStream == null) {
                                throw new IOException("Image could not be decoded");
                            }
                            File filesDir = applicationContext.getFilesDir();
                            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                            // The current time in milliseconds is the name prefix, and
                            // createTempFile adds a unique part, so repeated saves do not
                            // overwrite earlier files.
                            file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", filesDir);
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            // Quality 90 on the 0–100 JPEG scale.
                            decodeStream.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException e) {
                            // On any IOException, file becomes null, so photoUri is set to an
                            // empty string instead of a path.
                            e.printStackTrace();
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                    Uri fromFile = file != null ? Uri.fromFile(file) : null;
                    contact4.setPhotoUri(fromFile != null ? fromFile.toString() : "");
                }
                // The insert runs whether or not the image copy succeeded, and it must come before
                // finish() so the contact is stored while the activity still holds it.
                this$02.getViewModel().repository.emergencyContactsStore.insert(this$02.getContact());
                this$02.finish();
                break;
        }
    }
}
