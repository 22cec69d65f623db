/*
 * Two callbacks for the edit-contact screen. onFinished runs when the AdCallback reports it has
 * finished: it returns the trimmed name as an OK result and closes the screen. onActivityResult
 * receives a picked image Uri and starts the crop screen with it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import ads2.AdCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;

import plugin.adsdk.service.AppOpenManager;

public final class EditContactCallbacks implements ActivityResultCallback, AdCallback {

    public final EditContactActivityNew activity;

    @Override
    public void onFinished() {

        EditContactActivityNew editActivityNew = this.activity;
        int i = EditContactActivityNew.defaultValue;
        Intrinsics.checkNotNullParameter(editActivityNew, "this$0");
        Intent resultIntent = new Intent();
        // Trimming means a name typed as ' Ann ' comes back under display_name as 'Ann'.
        resultIntent.putExtra("display_name", StringsKt.trim(editActivityNew.getBinding().etName.getText()).toString());
        // -1 is Activity.RESULT_OK. setResult runs before finish so the caller receives this
        // intent.
        editActivityNew.setResult(-1, resultIntent);
        editActivityNew.finish();
    }

    @Override
    public void onActivityResult(Object obj) {
        EditContactActivityNew editActivityNew = this.activity;
        int i = EditContactActivityNew.defaultValue;
        Intrinsics.checkNotNullParameter(editActivityNew, "this$0");
        // A null Uri starts nothing.
        if (((Uri) obj) != null) {
            AppOpenManager.addSkippedActivity(editActivityNew);
            Intent cropIntent = new Intent(editActivityNew, CropActivity.class);
            // The Uri travels as a string extra named imageUri, and the crop screen's result comes
            // back through contactPickLauncher.
            cropIntent.putExtra("imageUri", ((Uri) obj).toString());
            editActivityNew.contactPickLauncher.launch(cropIntent, null);
        }
    }

    public EditContactCallbacks(EditContactActivityNew editContactActivityNew) {
        this.activity = editContactActivityNew;
    }
}
