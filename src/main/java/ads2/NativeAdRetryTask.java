/*
 * Runnable that calls AdManager.preloadNativeAd for its activity and ad unit id, dropping any
 * exception thrown by the load.
 */
package ads2;

public class NativeAdRetryTask implements Runnable {
    public final AdActivity activity;
    public final String adUnitId;

    public NativeAdRetryTask(AdActivity activity, String adUnitId) {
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
