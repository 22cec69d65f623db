/*
 * Handles taps on a number's call and message actions, and the constructor used fixes the action.
 * Mode 0 checks CALL_PHONE and READ_PHONE_STATE and requests them when any is missing and no
 * rationale is pending. It then passes both flags to a SimCallAction whether or not anything was
 * granted. Any other mode opens an SMS composer for the number through SENDTO, retries with SEND,
 * and shows a toast if neither activity starts.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.NumberModel;
import androidx.core.content.ContextCompat;

public final class ContactActionClickListener implements View.OnClickListener {
    public final NumberListAdapter owner;
    public final NumberModel contact;

    // 0: place a call, otherwise: open an SMS composer
    public final int mode;

    /**
     * Argument order (owner, contact) selects mode 0, the call action. The two constructors differ
     * only in parameter order, so swapping arguments changes behaviour.
     */
    public ContactActionClickListener(NumberListAdapter owner, NumberModel contact) {
        this.mode = 0;
        this.owner = owner;
        this.contact = contact;
    }

    /**
     * Reversed order (contact, owner) selects mode 1, which reaches the default SMS branch.
     */
    public ContactActionClickListener(NumberModel contact, NumberListAdapter owner) {
        this.mode = 1;
        this.contact = contact;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NumberListAdapter owner = this.owner;
                NumberModel contact = this.contact;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Activity activity = owner.activity;
                String[] permissions = {"android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE"};
                SimCallAction onSimSelected = new SimCallAction(owner, contact);

                Intrinsics.checkNotNullParameter(activity, "context");

                // allGranted stays true only if every listed permission is held.
                // anyDeniedPermanently becomes true when shouldShowRequestPermissionRationale
                // returns true for a missing one. For example, CALL_PHONE granted and
                // READ_PHONE_STATE missing with a rationale pending gives (false, true), and no
                // request is made.
                boolean allGranted = true;
                boolean anyDeniedPermanently = false;

                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            anyDeniedPermanently = true;
                        }
                    }
                }

                if (!allGranted && !anyDeniedPermanently) {
                    // Request the missing permissions when no rationale needs to be shown
                    ActivityCompat.requestPermissions(activity, permissions, 201);
                }

                // Runs immediately, without waiting for the permission dialog, so SimCallAction
                // sees the state as it was at tap time. Right after a request it receives (false,
                // false).
                onSimSelected.invoke(allGranted, anyDeniedPermanently);
                break;

            default:
                NumberModel contact2 = this.contact;
                NumberListAdapter owner2 = this.owner;
                Intrinsics.checkNotNullParameter(contact2, "$contact");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                String number = contact2.getNumber();
                Context context = owner2.activity;
                Intrinsics.checkNotNullParameter(number, "phoneNumber");
                Intrinsics.checkNotNullParameter(context, "context");
                // The composer opens with an empty body. The number is appended to the smsto:
                // scheme as given, without any encoding.
                String body = "";
                Uri uri = Uri.parse("smsto:" + number);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(uri);
                intent.putExtra("sms_body", body);
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Fallback to ACTION_SEND if no SMS app found
                    Intent sendIntent = new Intent("android.intent.action.SEND");
                    // The fallback reuses the same smsto: URI and empty body, changing only the
                    // action.
                    sendIntent.setData(uri);
                    sendIntent.putExtra("sms_body", body);
                    try {
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(sendIntent);
                    } catch (Exception e2) {
                        // No SMS app found, show a message
                        Toast.makeText(context, context.getString(R.string.no_sms_app_found), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
