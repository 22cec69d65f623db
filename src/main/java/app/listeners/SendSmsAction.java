/*
 * Opens a messaging app addressed to a given phone number, with an empty message body. It tries an
 * ACTION_SENDTO intent first and retries with ACTION_SEND if starting the first one throws. If the
 * second attempt also throws, it shows a no_sms_app_found toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.dialer.util.IntentUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;

public final class SendSmsAction extends Lambda implements Function1 {
    public final ViewRecentContactActivity activity;

    public SendSmsAction(ViewRecentContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.invoke((String) value);
        return Unit.INSTANCE;
    }

    public final void invoke(String number) {
        Intrinsics.checkNotNullParameter(number, "it");
        // Starting an activity from the application context, which is not an activity, requires
        // FLAG_ACTIVITY_NEW_TASK on each intent; without it startActivity throws.
        Context context = this.activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // For number 12345 the Uri is smsto:12345. The number is appended as it is, without
        // encoding.
        Uri smsUri = Uri.parse("smsto:" + number);

        Intent smsIntent = IntentUtils.createIntent(
                Intent.ACTION_SENDTO,
                smsUri,
                "sms_body",
                ""
        );
        try {
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(smsIntent);
        } catch (Exception e) {
            // The fallback reuses the same smsto Uri and extra arguments and changes only the
            // action.
            smsIntent = IntentUtils.createIntent(
                    Intent.ACTION_SEND,
                    smsUri,
                    "sms_body",
                    ""
            );
            try {
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(smsIntent);
            } catch (Exception e2) {
                String message = context.getString(R.string.no_sms_app_found);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
