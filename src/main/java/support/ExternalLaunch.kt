/*
 * Forwards the activity to AppOpenManager.skipNextAd; it must run before the launch, not after.
 */
package support

import android.app.Activity
import plugin.adsdk.service.AppOpenManager

/** Before the app opens an outside screen: no app-open ad when the user comes back. */
fun prepareExternalLaunch(activity: Activity) {
    AppOpenManager.skipNextAd(activity)
}
