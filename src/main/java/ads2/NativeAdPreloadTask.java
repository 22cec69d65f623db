/*
 * Runnable posted by showNativeAd after a native ad is shown; it preloads the next ad for the same
 * unit and drops any exception.
 */
package ads2;

public class NativeAdPreloadTask implements Runnable {
    public final AdActivity activity;
    public final String adUnitId;

    public NativeAdPreloadTask(AdActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        try {
            AdManager.preloadNativeAd(activity, adUnitId);
        } catch (Exception e) {
        }
    }
}
