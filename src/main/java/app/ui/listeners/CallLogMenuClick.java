/*
 * Handles the call log menu entries for one contact, with actionType selecting the entry. 0
 * redials through a confirmation, 1 copies the number, and any other value opens a text message to
 * it. Each branch reads the final fragment and contact fields, acts through the hosting activity,
 * then dismisses the fragment's popupWindow, which must already be assigned. The two-argument
 * constructor fixes actionType to 2, so it always builds the messaging listener.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

public final class CallLogMenuClick implements View.OnClickListener {

    public final int actionType;
    public final CallLogFragment callLogFragment;
    public final RecentContacts  recentContact;

    /**
     * Creates a new click listener for call log menu items.
     * @param callLogFragment The parent fragment
     * @param recentContact The contact to operate on
     * @param actionType The type of action to perform
     */
    public CallLogMenuClick(CallLogFragment callLogFragment,  RecentContacts recentContact, int actionType) {
        this.actionType = actionType;
        this.callLogFragment = callLogFragment;
        this.recentContact =   recentContact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int INITIAL_CODE = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Redial needs the default dialer role, in which case confirmAction is given a
                // CallLogRedialAction for the contact. Without the role, the default dialer prompt
                // is shown instead. The popup is dismissed on both paths.
                if (DialerUtilsKt.isDefaultDialer(activity)) {
                    fragment.confirmAction(contact, new CallLogRedialAction(fragment, contact));
                } else {
                    fragment.showDefaultDialerPrompt(true);
                }
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
            }
            case 1: {
                CallLogFragment fragment = this.callLogFragment;
                RecentContacts contact = this.recentContact;
                int INITIAL_CODE = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Copies getNumberOg through the activity, so the clipboard gets the same number
                // the other actions use.
                DialerUtilsKt.copyToClipboard(activity, contact.getNumberOg());
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
            }
            default:
                RecentContacts  contact = this.recentContact;
                CallLogFragment fragment = this.callLogFragment;
                int INITIAL_CODE = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String phoneNumber = contact.getNumberOg();
                Context context = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                // The number is placed in an smsto URI, so number 5550100 gives smsto:5550100.
                // sms_body is set to an empty string.
                Uri u = Uri.parse("smsto:" + phoneNumber);
                Intent smsIntent = new Intent("android.intent.action.SENDTO");
                smsIntent.setData(u);
                smsIntent.putExtra("sms_body", "");
                // Three steps in order. First a SENDTO intent. On any exception, for example when
                // no activity handles it, a SEND intent with the same data. If that also throws, a
                // short toast with no_sms_app_found.
                try {
                    smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(smsIntent);
                } catch (Exception e) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setData(u);
                    shareIntent.putExtra("sms_body", "");
                    try {
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(shareIntent);
                    } catch (Exception ex) {
                        Toast.makeText(context, context.getString(R.string.no_sms_app_found), 0).show();
                    }
                }
                // The popup is dismissed whichever of the three steps ran.
                PopupWindow popupWindow = fragment.popupWindow;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                    throw null;
                }
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Creates a click listener that sends an SMS to the contact.
     * @param recentContact The contact to operate on
     * @param callLogFragment The parent fragment
     */
    public CallLogMenuClick(RecentContacts recentContact, CallLogFragment callLogFragment) {
        // Any value other than 0 or 1 reaches the messaging branch in onClick; 2 is the one used
        // here.
        this.actionType = 2;
        this.recentContact = recentContact;
        this.callLogFragment = callLogFragment;
    }
}
