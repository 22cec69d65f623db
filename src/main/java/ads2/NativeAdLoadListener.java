/*
 * Places a loaded native ad into a container. onNativeAdLoaded inflates a big or small ad layout,
 * sizes the container to the matching dimension and fills the view through
 * AdManager.populateNativeAdView. It then swaps that view in as the container's only child.
 * Afterwards it sets the adKey entry of AdManager.nativeAds to null, optionally schedules a
 * NativeAdRetryTask for the same key and reports the display to AdLoadHelper.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import app.utils.LazyFactory;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final boolean isBigLayout;
    public final AdActivity activity;
    public final boolean hideSystemBars;
    public final ViewGroup adContainer;
    public final String adKey;
    public final boolean preloadNext;

    public NativeAdLoadListener(boolean isBigLayout, AdActivity activity, boolean hideSystemBars, ViewGroup adContainer, String adKey, boolean preloadNext) {
        this.isBigLayout = isBigLayout;
        this.activity = activity;
        this.hideSystemBars = hideSystemBars;
        this.adContainer = adContainer;
        this.adKey = adKey;
        this.preloadNext = preloadNext;
    }

    @Override
    public final void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        NativeAdView adView;

        if (isBigLayout) {
            // Inflated with no parent, so the layout root's own layout parameters are not applied;
            // the container height set below decides the space the ad gets.
            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_big, null);
            if (hideSystemBars) LazyFactory.onNativeAdShown(activity);
            // getDimension returns pixels as a float, truncated by the cast; the container must
            // already have layout params, or this line throws.
            adContainer.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.native_ad_height);
        } else {
            adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small_btn, null);
            if (hideSystemBars) LazyFactory.onNativeAdShown(activity);
            adContainer.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.small_native_ad_height2);
        }

        AdManager.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps a single ad view in the container when the listener fires again.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdManager.nativeAds.put(adKey, null);
        if (preloadNext) {
            // The delay is seconds times 1000L, computed as a long, e.g. 5 seconds gives 5000 ms;
            // the task runs on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new NativeAdRetryTask(activity, adKey), AdManager.adConfig.preload_native_waiting_second * 1000L);
        }

        AdLoadHelper.onNativeAdDisplayed(nativeAd, activity, adKey);
    }
}
