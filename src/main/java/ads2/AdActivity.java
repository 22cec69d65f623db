/*
 * Base activity that puts banner ads into containers the caller supplies, decides from stored skip
 * counters whether an interstitial is due, owns one shared loading dialog, and runs an in-app
 * update check. Both banner methods hide the container when there is no ad unit id, no network, or
 * the user is premium. Otherwise they size an AdView from the screen width in dp and hand it, with
 * the container, to a listener. showInterstitialIfDue keeps its counters in AdManager fields
 * mirrored to shared preferences, and either requests an interstitial with the callback or calls
 * onFinished itself. startActivity can turn an intent into startActivityForResult, and
 * onActivityResult reacts to two request codes.
 */
package ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.callback.MultiFunction;
import app.callback.UpdateFlowCallback;
import listeners.PurchaseCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import plugin.adsdk.service.api.ListModel;
import util.StringDecoder;

public class AdActivity extends AppCompatActivity {

    /**
     * Assigned in startUpdateFlow and read by UpdateDownloadListener to complete the update, so it
     * is null until that flow has run.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * Bound to this activity at construction; it is registered with the update manager in
     * startUpdateFlow.
     */
    public final UpdateDownloadListener updateListener = new UpdateDownloadListener(this);
    /**
     * Registered during field initialisation, before the activity starts, because the AndroidX
     * result API requires registration before the STARTED state.
     */
    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), MultiFunction.FN_17);
    /**
     * Static, so every AdActivity instance shares one dialog: createLoadingDialog replaces it, and
     * the static dismissLoadingDialog can close it from anywhere.
     */
    public static Dialog loadingDialog;

    static {
        StringDecoder.decode(-12436690250064L);
        StringDecoder.decode(-12483934890320L);
    }

    /**
     * Checks run in the order ad unit id, network, premium; any failed check hides the container
     * and no request is made.
     */
    public void loadBannerAd(ViewGroup bannerContainerView, String bannerAdUnitId) {
        if (TextUtils.isEmpty(bannerAdUnitId)) {
            bannerContainerView.setVisibility(View.GONE);
        } else if (!AdManager.isNetworkConnected(this)) {
            bannerContainerView.setVisibility(View.GONE);
        } else if (AdManager.isPremiumUser(getApplicationContext())) {
            bannerContainerView.setVisibility(View.GONE);
        } else {
            try {
                AdView mediumBanner = new AdView(this);
                mediumBanner.setAdUnitId(bannerAdUnitId);
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                int adWidthPixels = outMetrics.widthPixels;
                // Screen width in dp, e.g. 1080 px at density 2.75 gives 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                int heightPx = getResources().getDimensionPixelSize(R.dimen.medium_banner_ad_height);
                // Height comes from a dimension resource converted back to dp, because the inline
                // adaptive size takes dp values.
                int height = AdManager.pxToDp(heightPx);
                // The width is reduced by pxToDp(5), e.g. 392 minus that margin, so the ad is
                // slightly narrower than the screen.
                AdSize adaptiveBannerAdSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth - AdManager.pxToDp(5), height);
                mediumBanner.setAdSize(adaptiveBannerAdSize);
                Bundle extras = new Bundle();
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                mediumBanner.loadAd(adRequest);
                // The listener receives both the container and the ad view, so it decides what
                // happens on load or failure.
                mediumBanner.setAdListener(new BannerAdListener(bannerContainerView, mediumBanner, this));
            } catch (Exception ignored) {}
        }
    }

    /**
     * Same gating as loadBannerAd, but premium is checked before network, and the size is an
     * anchored banner for the current orientation rather than one with a fixed height.
     */
    public void loadAdaptiveBannerAd(ViewGroup bannerContainerView, String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            bannerContainerView.setVisibility(View.GONE);
        } else if (AdManager.isPremiumUser(getApplicationContext())) {
            bannerContainerView.setVisibility(View.GONE);
        } else if (!AdManager.isNetworkConnected(this)) {
            bannerContainerView.setVisibility(View.GONE);
        } else {
            try {
                if (TextUtils.isEmpty(adUnitId)) {
                    bannerContainerView.setVisibility(View.GONE);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdUnitId(adUnitId);
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    int adWidth = (int) (widthPixels / density);
                    // Uses the full width in dp with no margin; the SDK derives the height from
                    // the width and orientation.
                    mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                    Bundle extras = new Bundle();
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build();
                    mAdView.loadAd(adRequest);
                    mAdView.setAdListener(new BannerAdLoadListener(bannerContainerView, mAdView, this));
                }
            } catch (Exception ignored) {}
        }
    }

    // Shows the interstitial according to the skip counters, otherwise finishes right away
    public void showInterstitialIfDue(final AdCallback callback) {
        // Counters are reloaded from preferences on every call, so the AdManager fields always
        // start from the stored values, which survive restarts.
        SharedPreferences prefs = this.getSharedPreferences(AdManager.prefsName, Context.MODE_MULTI_PROCESS);
        AdManager.unusedCounterA = prefs.getInt(StringDecoder.decode(-10576969410896L), 0);
        AdManager.unusedCounterB = prefs.getInt(StringDecoder.decode(-10628509018448L), 0);
        ListModel config = AdManager.adConfig;
        SharedPreferences.Editor editor;
        String key;
        // Before-skip mode wins when both flags are set; with neither flag set, control falls
        // through to onFinished.
        if (config.before_skip_flag) {
            // A counter setting of 0 means an ad on every call, with the stored count kept at 0.
            if (config.before_skip_counter == 0) {
                AdManager.unusedCounterA = 0;
                AdManager.showInterstitialAd(this, AdManager.adConfig.adMob.inter_id_viewcontact, callback);
                editor = prefs.edit();
                key = StringDecoder.decode(-10675753658704L);
                editor.putInt(key, AdManager.unusedCounterA).apply();
                return;
            }
            // An ad is shown when the count is 0, and the count then cycles up to N and back to 0.
            // Example with N=2: call 1 has count 0 and shows an ad, storing 1; call 2 stores 2 and
            // finishes; call 3 reaches 2, stores 0 and finishes; call 4 shows an ad again, so one
            // ad every three calls.
            int count = AdManager.unusedCounterA;
            if (count == 0) {
                ++count;
                AdManager.unusedCounterA = count;
                editor = prefs.edit();
                key = StringDecoder.decode(-10727293266256L);
                editor.putInt(key, AdManager.unusedCounterA).apply();
                AdManager.showInterstitialAd(this, AdManager.adConfig.adMob.inter_id_viewcontact, callback);
                return;
            }
            if (count >= AdManager.adConfig.before_skip_counter) {
                AdManager.unusedCounterA = 0;
            } else {
                AdManager.unusedCounterA++;
            }
            prefs.edit().putInt(StringDecoder.decode(-10778832873808L), AdManager.unusedCounterA).apply();
        } else if (config.after_skip_flag) {
            if (config.after_skip_counter == 0) {
                AdManager.unusedCounterB = 0;
                AdManager.showInterstitialAd(this, AdManager.adConfig.adMob.inter_id_viewcontact, callback);
                prefs.edit().putInt(StringDecoder.decode(-10830372481360L), AdManager.unusedCounterB).apply();
                return;
            } else if (AdManager.unusedCounterB >= AdManager.adConfig.after_skip_counter) {
                AdManager.unusedCounterB = 0;
                prefs.edit().putInt(StringDecoder.decode(-10877617121616L), AdManager.unusedCounterB).apply();
                AdManager.showInterstitialAd(this, AdManager.adConfig.adMob.inter_id_viewcontact, callback);
                return;
            } else {
                AdManager.unusedCounterB++;
                prefs.edit().putInt(StringDecoder.decode(-10924861761872L), AdManager.unusedCounterB).apply();
            }
        }
        // Reached only when no interstitial was requested; when one was, showInterstitialAd
        // receives the callback instead.
        callback.onFinished();
    }

    /**
     * Does nothing if no dialog exists yet or it is already hidden.
     */
    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run before showLoadingDialog, which does nothing while the dialog is null. Being
     * non-cancelable, the dialog stays up until dismissLoadingDialog is called.
     */
    public void createLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.ad_loading);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showLoadingDialog() {
        // Skips a finishing activity, because showing a dialog on a window that is going away can
        // fail.
        if (loadingDialog != null && !loadingDialog.isShowing() && !this.isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * Creates a new manager on each call and registers updateListener on it. Success goes to
     * PurchaseCallback with code 5, cancellation to SplashAdListener, and failure to
     * AdCallbackListener, all around the same UpdateFlowCallback instance.
     */
    public void startUpdateFlow() {
        UpdateFlowCallback callback = UpdateFlowCallback.INSTANCE;
        // Lazily create the shared update manager factory
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        this.appUpdateManager.registerListener(this.updateListener);
        this.appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new PurchaseCallback(this, callback, 5))
                .addOnCanceledListener(new SplashAdListener(callback))
                .addOnFailureListener(new AdCallbackListener(callback));
    }

    /**
     * Applies to every startActivity call on this activity. A true boolean extra starts the intent
     * for a result, using the int extra as the request code (default -1), and a null intent is
     * dropped without error.
     */
    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            if (intent.getBooleanExtra(StringDecoder.decode(-10972106402128L), false)) {
                int requestCode = intent.getIntExtra(StringDecoder.decode(-11019351042384L), -1);
                this.startActivityForResult(intent, requestCode);
            } else {
                super.startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3256 runs the update flow again. Request code 7588 shows a toast only when
        // the result is RESULT_CANCELED (0) or RESULT_FIRST_USER (1).
        if (requestCode == 3256) {
            this.startUpdateFlow();
        } else if (requestCode == 7588
                && (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_FIRST_USER)) {
            Toast.makeText(this, StringDecoder.decode(-11075185617232L), Toast.LENGTH_SHORT).show();
        }
    }
}
