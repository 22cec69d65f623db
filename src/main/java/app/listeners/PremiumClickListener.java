/*
 * Click handler for two buttons in PremiumActivity, selected by type. Type 0 opens the privacy
 * policy through AdManager. Any other type starts billing setup only when AdManager reports a
 * network connection. Without a connection, it shows a short toast asking the user to connect
 * instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import ads2.AdManager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int type;

    public PremiumClickListener(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PremiumActivity this$0 = this.activity;
                int i = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AdManager.openPrivacyPolicy(this$0);
                break;
            default:
                PremiumActivity this$02 = this.activity;
                int i2 = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (AdManager.isNetworkConnected(this$02)) {
                    // Setup runs again on every connected tap; nothing here guards against
                    // repeated calls.
                    this$02.setupBilling();
                    break;
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$02, this$02.getString(R.string.please_connect_to_the_internet), 0).show();
                    break;
                }
        }
    }
}
