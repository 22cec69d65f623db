/*
 * Forwards both an app-open show result and a failed task to a single AdCallback. A true show
 * result advances AdManager's rotation index before the callback runs; a task failure prints the
 * stack trace, then calls the callback.
 */
package ads2;

import android.app.Dialog;

import com.google.android.gms.tasks.OnFailureListener;

import plugin.adsdk.service.AppOpenManager;

public final class AdCallbackListener implements AppOpenManager.ShowCallback, OnFailureListener {

    public final AdCallback callback;

    public AdCallbackListener(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean result) {
        AdCallback adCallback = this.callback;
        AppOpenManager manager = AppOpenManager.instance;
        if (result) {
            // With activityCount 3 the index runs 0, 1, 2, 0; a count of 0 throws
            // ArithmeticException, which is caught here, leaving the index unchanged.
            try {
                // Move on to the next rotation slot after an ad was shown
                AdManager.adRotationIndex = (AdManager.adRotationIndex + 1) % AdManager.adConfig.activityCount;
            } catch (Exception ignored) {}
        }
        if (adCallback != null) adCallback.onFinished();
    }

    @Override
    public final void onFailure(Exception exception) {
        AdCallback adCallback = this.callback;
        Dialog dialog = AdActivity.loadingDialog;
        exception.printStackTrace();
        adCallback.onFinished();
    }
}
