/*
 * Handles a successful in-app update check. It starts a flexible update through the activity's
 * appUpdateManager when one is available and allowed; every other outcome ends the step through
 * the callback.
 */
package listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import ads2.AdActivity;
import ads2.AdCallback;

/**
 * Success step of the in-app update check (AdActivity.startUpdateFlow, kind 5): a flexible update
 * that is available is started with request code 7588; otherwise the callback ends the step.
 */
public final class PurchaseCallback implements OnSuccessListener<AppUpdateInfo> {
    public final AdActivity activity;
    public final AdCallback callback;
    public final int kind;

    public PurchaseCallback(AdActivity activity, AdCallback callback, int kind) {
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Both conditions must hold: an available update whose type is not flexible still falls
        // through to onFinished.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 7588);
                // Returning here skips onFinished, so the callback does not run while the update
                // flow has been started.
                return;
            } catch (Exception ignored) {
            }
        }
        // Reached when no flexible update is available or when starting the flow throws, so the
        // step always ends either in the flow or here.
        callback.onFinished();
    }
}
