/*
 * Fallback posted by SplashCallback after the splash waiting time. It moves on only when nothing
 * has launched and no ad is showing or loading. It then schedules the config worker if online, or
 * registers the network receiver if not; otherwise navigation stays with the ad callbacks.
 */
package ads;

import ads2.AdManager;

import plugin.adsdk.service.AppOpenManager;

public class SplashTimeoutTask implements Runnable {
    public final SplashActivityBase activity;

    public SplashTimeoutTask(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AdManager.premiumActive &&
                !AppOpenManager.adShowing &&
                !AdManager.interstitialLoading) {
            activity.launchNextActivity();
            if (AdManager.isNetworkConnected(activity)) {
                activity.scheduleConfigWorker();
            } else {
                activity.registerNetworkReceiver();
            }
        }
    }
}
