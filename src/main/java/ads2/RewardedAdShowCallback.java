/*
 * Closes out a rewarded ad shown by RewardedAdLoadCallback2, using that owner's activity and
 * callbacks. Both a dismiss and a failure to show lower AppOpenManager.adShowing, close the
 * loading dialog and advance the rotation index. A dismiss runs the success callback only while
 * AdManager.pendingCallback is set, which this class only reads; a failure to show also toasts and
 * always runs the failure callback.
 */
package ads2;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import plugin.adsdk.service.AppOpenManager;

public class RewardedAdShowCallback extends FullScreenContentCallback {
    public final RewardedAdLoadCallback2 owner;

    public RewardedAdShowCallback(RewardedAdLoadCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        if (AdManager.pendingCallback) {
            owner.successCallback.onFinished();
        } else {
            owner.failureCallback.onFinished();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        // The toast uses the owner's activity as its context.
        Toast.makeText(owner.activity, R.string.no_ad_available, Toast.LENGTH_SHORT).show();
        owner.failureCallback.onFinished();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
