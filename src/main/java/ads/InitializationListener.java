/*
 * Receives the Mobile Ads initialization-complete callback through the shared instance that
 * initializeAds passes to MobileAds.initialize. For each adapter in the status map it looks up
 * that adapter's status and formats its description and latency. When the map holds no status for
 * an adapter, it uses "null" and -1 instead.
 */
package ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public static final InitializationListener instance = new InitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int i = SplashActivityBase.FLAG;
        for (String adapter : status.getAdapterStatusMap().keySet()) {
            AdapterStatus value = status.getAdapterStatusMap().get(adapter);
            String.format("initializeAdsIfRequired Adapter: %s, Description: %s, Latency: %d", adapter, value != null ? value.getDescription() : "null", Integer.valueOf(value != null ? value.getLatency() : -1));
        }
    }
}
