/*
 * Shows a rewarded ad the moment it loads and routes the outcome to one of two callbacks. On load
 * it shows the ad with the shared reward listener, raises AppOpenManager.adShowing, attaches
 * RewardedAdShowCallback, which picks the success or failure callback when the ad ends, and
 * attaches a paid-event listener built from the loaded adapter's response info. On load failure it
 * closes the loading dialog, advances the rotation index, shows a no-ad toast and runs the failure
 * callback.
 */
package ads2;

import android.widget.Toast;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import plugin.adsdk.service.AppOpenManager;
import rewards.RewardListeners;
import util.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {
    public final AdActivity activity;
    public final AdCallback successCallback;
    public final AdCallback failureCallback;

    public RewardedAdLoadCallback2(AdActivity activity, AdCallback successCallback,
                                  AdCallback failureCallback) {
        this.activity = activity;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        OnUserEarnedRewardListener listener = RewardListeners.ON_REWARD;
        ad.show(activity, listener);
        AppOpenManager.adShowing = true;
        // The content callback is attached after show and reads successCallback, failureCallback
        // and activity from this object.
        ad.setFullScreenContentCallback(new RewardedAdShowCallback(this));
        AdActivity activity = this.activity;
        AdLoadHelper adh = AdLoadHelper.INSTANCE;
        String name = StringDecoder.decode(-161673718096L);
        // Throws NullPointerException with a decoded parameter name if the activity is null,
        // before the paid listener is set.
        Intrinsics.checkNotNullParameter(activity, name);
        ResponseInfo info = ad.getResponseInfo();
        AdapterResponseInfo loadedAdapter = info.getLoadedAdapterResponseInfo();
        // Paid events are reported with the activity, the adapter that served the ad and the ad
        // itself; the last argument is passed through unchanged.
        OnPaidEventListener listener2 = new listeners.PaidEventDispatcher(activity, loadedAdapter, ad, 5);
        ad.setOnPaidEventListener(listener2);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdActivity.dismissLoadingDialog();
        try {
            AdManager.adRotationIndex = (AdManager.adRotationIndex + 1)
                    % AdManager.adConfig.activityCount;
        } catch (Exception ex) {

        }
        Toast.makeText(activity, R.string.no_ad_available, Toast.LENGTH_SHORT).show();
        failureCallback.onFinished();
    }
}
