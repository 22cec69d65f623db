/*
 * Puts a banner AdView into its container once it loads and collapses the container when loading
 * fails. On load the view is first detached from any earlier parent, since a view can have only
 * one parent and addView would otherwise throw, and then AdLoadHelper.onBannerLoaded is told.
 */
package ads2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;
    public final AdActivity activity;

    public BannerAdListener(ViewGroup container, AdView adView, AdActivity activity) {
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
        // Height 0 on top of GONE; the container must already have layout params.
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
