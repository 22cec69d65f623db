/*
 * Opens a messaging app for the number it receives. It first tries ACTION_SENDTO, then ACTION_SEND
 * with the same smsto: URI if that start throws. If both throw, it shows the no_sms_app_found
 * toast.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.dialer.util.IntentUtils;
import kotlin.jvm.internal.Lambda;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SmsHandler extends Lambda implements Function1 {
    public final ViewContactActivity activity;

    public SmsHandler(ViewContactActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        String number = (String) p1;
        // The application context is used, which is why FLAG_ACTIVITY_NEW_TASK is added before
        // each start; Android expects that flag when starting an activity from a non-activity
        // context.
        Context context = activity.getApplicationContext();
        // The number is appended as is, so "12345" becomes smsto:12345.
        Uri uri = Uri.parse("smsto:" + number);

        // An empty sms_body extra opens the composer with no text.
        Intent smsIntent = IntentUtils.createIntent(Intent.ACTION_SENDTO, uri, "sms_body", "");
        try {
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(smsIntent);
        } catch (Exception e) {
            smsIntent = IntentUtils.createIntent(Intent.ACTION_SEND, uri, "sms_body", "");
            try {
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(smsIntent);
            } catch (Exception ex) {
                String text = context.getString(R.string.no_sms_app_found);
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }

}
