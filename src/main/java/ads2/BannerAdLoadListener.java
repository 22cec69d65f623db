/*
 * Places a loaded banner AdView into its container, or collapses the container to GONE with zero
 * height when the load fails. Before adding, the view is removed from any previous parent, because
 * addView throws for a view that already has one; AdLoadHelper.onBannerLoaded is then called with
 * the banner and activity.
 */
package ads2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdLoadListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;
    public final AdActivity activity;

    public BannerAdLoadListener(ViewGroup container, AdView adView, AdActivity activity) {
        this.container = container;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        container.setVisibility(View.GONE);
        // Setting height to 0 requires the container to already have layout params.
        container.getLayoutParams().height = 0;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (adView.getParent() != null) {
            ViewGroup existingParent = (ViewGroup) adView.getParent();
            existingParent.removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        AdLoadHelper.onBannerLoaded(adView, activity);
    }
}
