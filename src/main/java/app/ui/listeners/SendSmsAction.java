/*
 * Callback given a Contacts entry that tries to open a messaging app addressed to the entry's
 * number. It builds an smsto: URI and launches a SENDTO intent. If that launch throws, it retries
 * with a SEND intent on the same URI and shows a toast when the retry also fails.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import app.dialer.util.CallUiHelpers;
import app.dialer.util.IntentUtils;

// Opens an SMS app for the contact's number
public final class SendSmsAction extends Lambda implements Function1 {
    public final KeypadFragment keypadFragment;

    public SendSmsAction(KeypadFragment keypadFragment) {
        super(1);
        this.keypadFragment = keypadFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Contacts contacts = (Contacts) obj;
        Intrinsics.checkNotNullParameter(contacts, "it");
        String number = contacts.getNumber();

        // The activity is both the launch context and the toast context; requireActivity throws if
        // the fragment is detached.
        Context context = keypadFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        // A contact without a number fails here, before any intent is built.
        Intrinsics.checkNotNullParameter(number, "phoneNumber");

        Uri uri = CallUiHelpers.parseConcatUri("smsto:", number);
        // Both the first intent and the retry carry an sms_body extra with the same value.
        Intent intent = IntentUtils.createIntent("android.intent.action.SENDTO", uri, "sms_body", "");
        try {
            // Any exception from the SENDTO launch,
            // such as no app handling it, falls through to the SEND retry with the same uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception unused) {
            // The retry reuses the smsto: URI; its own failure is reported only by the toast.
            Intent fallbackIntent = IntentUtils.createIntent("android.intent.action.SEND", uri, "sms_body", "");
            try {
                fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(fallbackIntent);
            } catch (Exception unused2) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.no_sms_app_found), 0).show();
            }
        }

        return Unit.INSTANCE;
    }
}
