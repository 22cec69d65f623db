/*
 * A stateless callback shared through its single DEFAULT instance. onFinished forwards to
 * onComplete, which does nothing, so an ad finishing through it changes no state.
 */
package app.callback;

import ads2.AdCallback;

/**
 * The end of a rewarded-ad step that unlocks nothing (WallpaperDownloadTask): no ad was started,
 * or the ad failed to load. The wallpaper stays locked and there is nothing more to do; the
 * loading dialog and the message are handled where the step ends.
 */
public final class AdResultHandler implements AdCallback {
    public static final AdResultHandler DEFAULT = new AdResultHandler();

    private AdResultHandler() {
    }

    public void onComplete() {
    }

    @Override
    public void onFinished() {
        onComplete();
    }
}
