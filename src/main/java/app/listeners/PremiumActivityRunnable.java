/*
 * Runnable that performs one of two actions on a PremiumActivity, chosen by the type given at
 * construction. Type 0 reveals the content and product details, hides the no-internet panel, and
 * shows or hides the progress panel according to the current network state. Any other type
 * finishes the activity.
 */
package app.listeners;

import android.widget.LinearLayout;
import android.widget.TextView;

import ads2.AdManager;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;

public final class PremiumActivityRunnable implements Runnable {
    public final PremiumActivity activity;
    public final int type;

    @Override
    public final void run() {
        // Only 0 is matched; every other value, negatives included, falls to the finishing branch.
        switch (type) {
            case 0:
                PremiumActivity premiumActivity = activity;
                int i = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                LinearLayout llContent = premiumActivity.getBinding().llContent;
                Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
                ViewAnimationsKt.show(llContent);
                TextView txtSelectedProductDetails = premiumActivity.getBinding().txtSelectedProductDetails;
                Intrinsics.checkNotNullExpressionValue(txtSelectedProductDetails, "txtSelectedProductDetails");
                ViewAnimationsKt.show(txtSelectedProductDetails);
                LinearLayout llNoInternet = premiumActivity.getBinding().llNoInternet;
                Intrinsics.checkNotNullExpressionValue(llNoInternet, "llNoInternet");
                ViewAnimationsKt.hide(llNoInternet);
                // Connectivity is checked when the runnable executes, so the progress panel
                // reflects the network at that moment, not when the runnable was created.
                boolean isConnected = AdManager.isNetworkConnected(premiumActivity);
                LinearLayout llProgress = premiumActivity.getBinding().llProgress;
                Intrinsics.checkNotNullExpressionValue(llProgress, "llProgress");
                // With a connection the progress panel is shown; without one it is hidden. In both
                // cases the no-internet panel stays hidden from the step above.
                if (isConnected) {
                    ViewAnimationsKt.show(llProgress);
                    return;
                } else {
                    ViewAnimationsKt.hide(llProgress);
                    return;
                }
            default:
                PremiumActivity premiumActivity2 = activity;
                int i2 = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(premiumActivity2, "this$0");
                premiumActivity2.finish();
                return;
        }
    }

    public PremiumActivityRunnable(PremiumActivity contactDetailActivity, int i) {
        type = i;
        activity = contactDetailActivity;
    }
}
