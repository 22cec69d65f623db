/*
 * Hides the native ad container when loading fails, leaving its height as it was; a successful
 * load only reaches the base listener, and the ad itself goes to the native ad callback.
 */
package ads2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailureListener extends AdListener {
    public final ViewGroup container;

    public NativeAdFailureListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
