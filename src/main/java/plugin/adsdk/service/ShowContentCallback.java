/*
 * Full-screen callback for ads shown by AppOpenLoadListener: each event closes the loading dialog,
 * showing sets adShowing, and dismissal or a failed show clears it and reports true or false to
 * the ShowCallback held by that load listener, if it has one.
 */
package plugin.adsdk.service;

import ads2.AdActivity;
import ads2.AdCallbackListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class ShowContentCallback extends FullScreenContentCallback {
    public final AppOpenLoadListener listener;

    public ShowContentCallback(AppOpenLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();
        // The result goes to the caller of the load, reached through the load listener, not to
        // this callback itself.
        AppOpenManager.ShowCallback listener = this.listener.listener;
        if (listener != null) ((AdCallbackListener) listener).onResult(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AppOpenManager.adShowing = false;
        AdActivity.dismissLoadingDialog();

        AppOpenManager.ShowCallback listener = this.listener.listener;
        if (listener != null) ((AdCallbackListener) listener).onResult(false);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
        AdActivity.dismissLoadingDialog();
    }
}
