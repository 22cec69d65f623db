/*
 * Click handler for a WhatsApp option row that holds a phone contact string and its
 * WaOptionsAdapter, and the constructor used to build it decides the action. One path opens a chat
 * straight away; the other checks two call permissions first and passes the outcome to a
 * SelectionToggle.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.calls.CallUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {

    public final int kind;
    public final WaOptionsAdapter owner;
    public final String contact;

    // kind 0: openWhatsAppChat directly.
    // kind 1: check the call permissions, then hand the result to SelectionToggle (video call).

    public ContactClickListener(WaOptionsAdapter owner, String contact) {
        this.kind = 1;
        this.owner = owner;
        this.contact = contact;
    }

    /**
     * Takes the same argument types as the other constructor in reverse order; this order yields
     * kind 0, so swapping the arguments switches the behavior.
     */
    public ContactClickListener(String contact, WaOptionsAdapter owner) {
        this.kind = 0;
        this.contact = contact;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String contact = this.contact;
                WaOptionsAdapter owner = this.owner;

                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(owner, "this$0");

                CallUtils.INSTANCE.openWhatsAppChat(contact, owner.activity);

                break;
            }

            default: {
                WaOptionsAdapter owner = this.owner;
                String contact = this.contact;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");

                Activity context = owner.activity;
                String[] permissions = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                SelectionToggle callback = new SelectionToggle(contact, owner);

                Intrinsics.checkNotNullParameter(context, "context");

                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held.
                // Example: CALL_PHONE granted and READ_PHONE_STATE denied with a rationale due
                // gives allPermissionsGranted false and showRationale true, so no request is made.
                boolean allPermissionsGranted = true;
                boolean showRationale = false;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                        allPermissionsGranted = false;
                        if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                            showRationale = true;
                        }
                    }
                }

                // The system dialog is requested only when a permission is missing and no
                // rationale is due; 201 is the request code the activity's result handler
                // receives.
                if (!allPermissionsGranted && !showRationale) {
                    ActivityCompat.requestPermissions(context, permissions, 201);
                }

                // Runs right after the checks whatever the outcome, because requestPermissions
                // does not wait for the user; the callback sees the state from before any answer.
                callback.invoke(allPermissionsGranted, showRationale);
                break;
            }
        }
    }
}
