/*
 * Keeps process-wide ad state in static fields and offers static entry points that gate, load,
 * cache and show native and interstitial ads and read or write the subscription record.
 * showNativeAd, showInterstitialAd and preloadInterstitialAd first check isPremiumUser, which
 * reads session, status and tier from a multi-process preferences file and, through
 * isPremiumValid, wipes that record once its expiry has passed. Loaded ads are cached per ad unit
 * id in nativeAds and interstitialAds, where a null entry and a missing key read back alike;
 * showing a cached ad sets its entry to null so it is used once. Full-screen callbacks in this
 * package advance adRotationIndex and end each flow through AdCallback.onFinished, and
 * AppOpenManager.adShowing is set to true whenever a full-screen ad or an external activity is
 * started.
 */
package ads2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import app.utils.LazyFactory;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import plugin.adsdk.service.AppOpenManager;
import plugin.adsdk.service.api.ListModel;
import util.StringDecoder;

/**
 * Static helpers for loading and showing ads and for reading the stored subscription state.
 */
public class AdManager {
    /**
     * Name of the multi-process preferences file holding the subscription record and the last
     * interstitial dismiss time; it and the key names below are decoded once when the class loads.
     */
    public static String prefsName = StringDecoder.decode(-10083048171856L);
    public static String tierKey = StringDecoder.decode(-10284911634768L);
    public static String timestampKey = StringDecoder.decode(-10327861307728L);
    public static String expiryKey = StringDecoder.decode(-10405170719056L);
    public static boolean interstitialLoading = false;

    static {
        // The decoded results are discarded; only the decode calls themselves run at class load.
        StringDecoder.decode(-9915544447312L);
        StringDecoder.decode(-9962789087568L);
        StringDecoder.decode(-10022918629712L);
    }

    public static boolean premiumActive = false;
    /**
     * Set while preloadInterstitialAd has a load in flight, so at most one preload runs at a time
     * across all ad unit ids; both load callbacks clear it.
     */
    public static boolean interstitialBusy = false;
    /**
     * Advanced modulo adConfig.activityCount when a full-screen ad ends or fails; a count of 0
     * throws inside a try and leaves the index unchanged.
     */
    public static int adRotationIndex = 0;
    /**
     * Read by RewardedAdShowCallback. When set, a dismissed rewarded ad runs its success callback
     * instead of its failure callback.
     */
    public static boolean pendingCallback = false;
    public static int unusedCounterA = 0;
    public static int unusedCounterB = 0;

    /**
     * Remote ad settings read here for the privacy policy URL, native ad colors, the native
     * preload delay and the activity count.
     */
    public static ListModel adConfig = new ListModel();
    /** Other names of adConfig: every assignment sets all three. */
    public static ListModel adDetails = adConfig;
    public static ListModel config = adConfig;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = null;
    /**
     * Native ads preloaded per ad unit id; showNativeAd consumes an entry by setting it to null.
     */
    public static HashMap<String, NativeAd> nativeAds = new HashMap<>();
    /**
     * Interstitials preloaded per ad unit id; a null value means none is ready, the same as an
     * absent key.
     */
    public static HashMap<String, InterstitialAd> interstitialAds = new HashMap<>();

    public static String lastDismissTimeKey = StringDecoder.decode(-10130292812112L);
    public static String sessionKey = StringDecoder.decode(-10190422354256L);
    public static String statusKey = StringDecoder.decode(-10254846863696L);

    /**
     * Validates if premium is still valid via checking expiry parameter from shared preferences.
     */
    public static boolean isPremiumValid(Context ctx) {
        // The expiry is a wall-clock time in milliseconds; a missing value defaults to 0, so a
        // record that was never saved always counts as expired.
        SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        long expiry = prefs.getLong(expiryKey, 0);
        long now = new Date().getTime();

        // Once the current time passes the expiry, the record is wiped unless the stored status
        // equals one decoded value, and false is returned either way; e.g. expiry 1000 and now
        // 1001 gives false, while now equal to expiry still gives true.
        if (now > expiry) {
            prefs = ctx.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
            String s = prefs.getString(statusKey, StringDecoder.decode(-9614896736592L));
            if (!s.equals(StringDecoder.decode(-9619191703888L))) {
                // Each put uses its own editor and apply, so the five writes are committed as
                // separate asynchronous edits.
                prefs.edit().putString(sessionKey, StringDecoder.decode(-9649256474960L)).apply();
                prefs.edit().putString(statusKey, StringDecoder.decode(-9653551442256L)).apply();
                prefs.edit().putLong(timestampKey, 0).apply();
                prefs.edit().putLong(expiryKey, 0).apply();
                prefs.edit().putString(tierKey, StringDecoder.decode(-9657846409552L)).apply();
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when no show time is stored (default -1) or when the stored time falls on
     * another calendar day in the device's default time zone.
     */
    public static boolean isFirstAdOfDay(Context context) {
        long lastShow = PreferenceManager.getDefaultSharedPreferences(context).
                getLong(StringDecoder.decode(-5538972772688L), -1);
        if (lastShow == -1) return true;

        Calendar currentCal = Calendar.getInstance();
        Calendar lastShowCal = Calendar.getInstance();
        lastShowCal.setTimeInMillis(lastShow);

        // Day of year and year are both compared, so the same day-of-year one year apart counts as
        // different, and so do day 365 and day 1 of the following year.
        boolean differentDay = currentCal.get(Calendar.DAY_OF_YEAR) !=
                lastShowCal.get(Calendar.DAY_OF_YEAR)
                || currentCal.get(Calendar.YEAR) != lastShowCal.get(Calendar.YEAR);
        return differentDay;
    }

    /**
     * Opens the configured privacy policy URL through the activity's launcher, or a decoded
     * fallback URL when none is configured; the intent action is decoded separately in each
     * branch.
     */
    public static void openPrivacyPolicy(final AdActivity act) {
        String str = adConfig.privacyPolicyUrl;
        try {
            Intent intent;
            if (!TextUtils.isEmpty(str)) {
                str = StringDecoder.decode(-8124543084880L);
                intent = new Intent(str, Uri.parse(adConfig.privacyPolicyUrl));
            } else {
                str = StringDecoder.decode(-8240507201872L);
                String fallbackUrl = StringDecoder.decode(-8356471318864L);
                intent = new Intent(str, Uri.parse(fallbackUrl));
            }
            // adShowing is raised before leaving the app; any failure, including no activity able
            // to handle the intent, is swallowed.
            AppOpenManager.adShowing = true;
            act.activityLauncher.launch(intent, null);
        } catch (Exception e9) {

        }
    }

    /**
     * Builds a store URI from a decoded prefix plus this app's package name and opens it; if no
     * activity handles it, a second decoded action and prefix are tried outside any try, so a
     * second ActivityNotFoundException reaches the caller.
     */
    public static void openRateApp(final AdActivity activity) {
        String str = StringDecoder.decode(-6166037997904L) + activity.getPackageName();
        Uri uri = Uri.parse(str);
        String str2 = StringDecoder.decode(-6256232311120L);
        Intent goToMarket = new Intent(str2, uri);
        // NO_HISTORY keeps the opened screen off the back stack, and MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            AppOpenManager.adShowing = true;
            activity.activityLauncher.launch(goToMarket, null);
        } catch (ActivityNotFoundException e) {
            str2 = StringDecoder.decode(-6372196428112L);
            str = StringDecoder.decode(-6488160545104L) + activity.getPackageName();

            activity.activityLauncher.launch(new Intent(str2, Uri.parse(str)), null);
        }
    }

    /**
     * Fills container with the cached native ad for adId or, with none cached, starts a load
     * handled by NativeAdLoadListener; the container is hidden for an empty id, a premium user, no
     * network, or a failed load.
     */
    public static void showNativeAd(final AdActivity activity, ViewGroup container, String adId, boolean forceLoadNextAdAgain, boolean shouldAvoidSystemNavigationBar, boolean adsLongBottomPadding) {

        if (TextUtils.isEmpty(adId)) {
            container.setVisibility(View.GONE);
            return;
        }
        if (isPremiumUser(activity.getApplicationContext())) {
            container.setVisibility(View.GONE);
            return;
        }

        NativeAd nativeAd = nativeAds.get(adId);

        boolean internetAvailable = isNetworkConnected(activity);
        // Offline, even a cached ad is not shown; it stays in the cache for a later call.
        if (!internetAvailable) {

            container.setVisibility(View.GONE);
            return;
        }


        if (nativeAd != null) {
            NativeAdView adView;
            // The flag picks the large layout and its height; otherwise the small layout with a
            // button and a smaller height is used.
            if (shouldAvoidSystemNavigationBar) {
                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_big, null);

                // The container's existing layout params are resized in place, so they must
                // already be set.
                container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.native_ad_height);
                if (adsLongBottomPadding) {
                    LazyFactory.onNativeAdShown(activity);
                }
                populateNativeAdView(nativeAd, adView);
            } else {

                adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_native_small_btn, null);

                container.getLayoutParams().height = (int) activity.getResources().getDimension(R.dimen.small_native_ad_height2);


                populateNativeAdView(nativeAd, adView);
                if (adsLongBottomPadding) {
                    LazyFactory.onNativeAdShown(activity);
                }
            }

            container.removeAllViews();
            container.addView(adView);

            // Marks the cached ad as used, so the next call loads or preloads a new one instead of
            // binding this one again.
            nativeAds.put(adId, null);

            // The refill waits preload_native_waiting_second seconds, e.g. 5 becomes 5000 ms, and
            // runs on the main thread.
            if (forceLoadNextAdAgain) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new NativeAdPreloadTask(activity, adId), adConfig.preload_native_waiting_second * 1000L);
            }
        } else {
            boolean isEmpty = TextUtils.isEmpty(adId);
            if (isEmpty) {
                container.setVisibility(View.GONE);
                return;
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
                NativeAdLoadListener nativeAdLoadListener = new NativeAdLoadListener(
                        shouldAvoidSystemNavigationBar,
                        activity,
                        adsLongBottomPadding, container, adId, forceLoadNextAdAgain);
                // A load failure hides the container through NativeAdFailureListener; a loaded ad
                // goes to NativeAdLoadListener with the same arguments this call received.
                builder.forNativeAd(nativeAdLoadListener).withAdListener(new NativeAdFailureListener(container)).build().loadAd(new AdRequest.Builder().build());
            }
        }

    }

    /**
     * Shows the cached interstitial for adId, or loads one behind a loading dialog and shows it on
     * arrival; callback.onFinished runs at once for a premium user or when the probe reports no
     * internet, and otherwise when the ad flow ends.
     */
    public static void showInterstitialAd(final AdActivity activity, String adId, final AdCallback callback) {
        if (isPremiumUser(activity.getApplicationContext())) {
            callback.onFinished();
            return;
        }
        // No ready ad: the load path shows the ad as soon as it arrives rather than caching it.
        if (interstitialAds.get(adId) == null) {
            boolean unreachable = isInternetUnreachable();
            if (!unreachable) {

                activity.createLoadingDialog();
                loadInterstitialAd(activity, adId, callback);
            } else {

                callback.onFinished();
            }


        } else {
            boolean isEmpty = TextUtils.isEmpty(adId);
            if (isEmpty) {
                callback.onFinished();
                interstitialAds.put(adId, null);
                return;
            } else {
                InterstitialAd ad = interstitialAds.get(adId);
                if (ad != null) {
                    AppOpenManager.adShowing = true;
                    // The content callback is attached right after show; on dismiss it clears this
                    // cache entry and finishes, and on failure to show it loads a replacement.
                    ad.show(activity);
                    ad.setFullScreenContentCallback(new InterstitialDismissCallback(activity, adId, callback));
                } else {
                    boolean unreachable = isInternetUnreachable();
                    if (!unreachable) {

                        activity.createLoadingDialog();
                        loadInterstitialAd(activity, adId, callback);
                    } else {

                        callback.onFinished();
                    }

                }

            }
        }

    }

    /**
     * Returns the stored tier, or a decoded default when none is stored.
     */
    public static String getSubscriptionTier(Context context) {
        SharedPreferences prefs = context.getSharedPreferences
                (prefsName, Context.MODE_MULTI_PROCESS);
        String tier = prefs.getString(tierKey, StringDecoder.decode(-9743745755472L));
        return tier;
    }

    /**
     * Returns true when a connection to port 53 of the configured host fails or takes 100 ms or more.
     */
    /** Premium user (isPremiumUser). */
    public static boolean isPremium(Context context) {
        return isPremiumUser(context);
    }

    /** An interstitial is being loaded. */
    public static boolean isAdLoading() {
        return interstitialLoading;
    }

    public static boolean isInternetReachable() {
        return !isInternetUnreachable();
    }

    public static boolean isInternetUnreachable() {
        // The lookup and connect run on a separate thread, and the caller waits for them at most
        // 100 ms, so a slow lookup cannot block the calling thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // This replaces the calling thread's StrictMode policy with one that permits everything,
        // and the change stays in place after the method returns.
        StrictMode.setThreadPolicy(policy);
        final long startTime = System.currentTimeMillis();
        // Starts as unreachable; only a connect that completes within 100 ms of startTime flips
        // it, so a timeout or any exception keeps true.
        final boolean[] unreachable = {true};
        Thread probe = new Thread(() -> {
            try {
                Socket socket = new Socket();
                String host = StringDecoder.decode(-5418713688400L);
                InetSocketAddress address = new InetSocketAddress(host, 53);
                // Port 53 is the DNS port; the 100 ms connect timeout matches the join limit
                // below.
                socket.connect(address, 100);
                socket.close();
                long connectTime = System.currentTimeMillis() - startTime;
                // e.g. a connect done in 40 ms flips the result, while one done in 120 ms leaves
                // it true.
                if (connectTime < 100) {
                    unreachable[0] = false;
                }
            } catch (Exception e) {
            }
        });
        probe.start();
        try {
            // Returns after at most 100 ms even if the probe is still running; the probe thread is
            // not stopped.
            probe.join(100);
        } catch (InterruptedException e) {
        }
        return unreachable[0];
    }

    /**
     * Reports whether the active network is connected; any exception, such as a null service,
     * yields false after its stack trace is printed.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(-6110203423056L));
            boolean isConnected = false;
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                isConnected = true;
            }
            return isConnected;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads a boolean under a decoded key from the default preferences, false when unset.
     */
    public static boolean isAdFreeFlagSet(Context context) {
        boolean adFree = PreferenceManager.getDefaultSharedPreferences(context).
                getBoolean(StringDecoder.decode(-4310612126032L), false);
        return adFree;
    }

    /**
     * Premium is granted when the stored status contains a decoded marker, or when status, session
     * and tier are all non-empty and the expiry has not passed.
     */
    public static boolean isPremiumUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName,
                Context.MODE_MULTI_PROCESS);
        String str = StringDecoder.decode(-9683616213328L);
        String session = prefs.getString(sessionKey, str);
        str = StringDecoder.decode(-9687911180624L);
        String status = prefs.getString(statusKey, str);
        str = StringDecoder.decode(-9692206147920L);
        String tier = prefs.getString(tierKey, str);

        String statusMarker = StringDecoder.decode(-9713680984400L);
        // Short-circuit order matters: isPremiumValid, which may wipe the record, runs only when
        // the marker is absent and all three values are non-empty.
        return
                status.contains(statusMarker)
                        || (
                        (!status.isEmpty()) && (!session.isEmpty()) && (!tier.isEmpty()) &&
                                isPremiumValid(context)
                );
    }

    /**
     * Starts a background interstitial load for adId when none is cached, the user is not premium
     * and no other preload is running; the result is cached for showInterstitialAd.
     */
    public static void preloadInterstitialAd(Context context, String adId) {
        try {
            if (TextUtils.isEmpty(adId)) {
                return;
            }
            if (isPremiumUser(context)) {
                return;
            }
            InterstitialAd s = interstitialAds.get(adId);
            if (s != null) {
                return;
            }

            // The busy flag is shared by every ad unit id, so a preload for a second id is skipped
            // while the first is still loading.
            if (interstitialBusy) return;
            interstitialBusy = true;

            InterstitialAd.load(context, adId, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError paramLoadAdError) {
                            interstitialBusy = false;
                            // A failed load leaves a null entry, so a later call can try again.
                            interstitialAds.put(adId, null);
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd ad) {

                            interstitialBusy = false;
                            // The cached ad is shown later by showInterstitialAd, which attaches
                            // its content callback at that point.
                            interstitialAds.put(adId, ad);
                            AdLoadHelper.onInterstitialLoaded(ad, context);

                        }
                    });

        } catch (Exception exc) {


        }
    }

    /**
     * Binds headline, body, button text and icon into whichever of the expected child views the
     * layout contains, tints views from adConfig.forcedNativeColor, then registers the ad with the
     * view.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // A null color setting or an unparsable color throws inside the try and leaves the view
        // untinted.
        try {

            String colorCode = adConfig.forcedNativeColor;
            // forcedNativeColor is split on a decoded separator: the second part tints the whole
            // ad view and the first tints the call-to-action view, so two color strings give the
            // button the first and the background the second.
            String[] colorlist = colorCode.split(StringDecoder.decode(-6080138651984L));
            if (colorlist.length > 1) {
                if (!TextUtils.isEmpty(colorlist[1])) {
                    adView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorlist[1])));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each asset view is registered only if the layout has it, so both the large and small
        // layouts can use this method.
        View headlineView = adView.findViewById(R.id.ad_headline);
        if (headlineView != null) {
            adView.setHeadlineView(headlineView);
        }

        View bodyView = adView.findViewById(R.id.ad_body);
        if (bodyView != null) {
            adView.setBodyView(bodyView);

        }

        View callToActionView = adView.findViewById(R.id.ad_call_to_action);
        if (callToActionView != null) {
            adView.setCallToActionView(callToActionView);

            try {

                String colorCode = adConfig.forcedNativeColor;
                String[] colorlist = colorCode.split(StringDecoder.decode(-6088728586576L));
                if (colorlist.length > 0) {
                    if (!TextUtils.isEmpty(colorlist[0])) {
                        callToActionView.setBackgroundTintList(ColorStateList.valueOf(
                                Color.parseColor(colorlist[0])));
                    }
                }
            } catch (Exception e) {
            }
        }
        View iconView = adView.findViewById(R.id.ad_app_icon);
        if (iconView != null) {
            adView.setIconView(iconView);
        }


        MediaView mediaView;
        mediaView = adView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }

        View headlineView2 = adView.getHeadlineView();
        if ((headlineView2 instanceof TextView)) {
            // The headline is passed through a decoded format string before display.
            String fmt = StringDecoder.decode(-6097318521168L);
            String str = String.format(fmt, nativeAd.getHeadline());
            ((TextView) adView.getHeadlineView()).setText(str);
        }

        View bodyView2 = adView.getBodyView();
        if ((bodyView2 instanceof TextView)) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        bodyView2 = adView.getCallToActionView();
        if ((bodyView2 instanceof Button)) {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // An ad without an icon hides the icon view; with one, the drawable is set and the view is
        // made visible explicitly.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView().setVisibility(View.GONE);
            }
        } else if ((adView.getIconView() instanceof ImageView)) {

            ImageView iconImageView = (ImageView) adView.getIconView();

            iconImageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            iconImageView.setVisibility(View.VISIBLE);
        }

        // Called after all asset views are registered and filled, so the SDK is given the complete
        // view.
        adView.setNativeAd(nativeAd);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        // This listener on the ad view itself does nothing.
        adView.setOnClickListener(onClickListener);
    }

    /**
     * Loads a native ad for adId into nativeAds unless one is already cached; video assets start
     * unmuted, and the loaded ad is also passed to AdLoadHelper.bindNativeAd.
     */
    public static void preloadNativeAd(AdActivity activity, String adId) {
        // There is no in-flight guard here, so two calls made before the first load finishes both
        // start a load.
        if (TextUtils.isEmpty(adId)) return;
        NativeAd nativeAd = nativeAds.get(adId);
        if (nativeAd != null) return;

        final VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();


        final NativeAdOptions adOptions = new NativeAdOptions.Builder()

                .setVideoOptions(videoOptions)
                .build();


        final AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
        builder.forNativeAd(ad -> { nativeAds.put(adId, ad); AdLoadHelper.bindNativeAd(ad, activity, adId); })

                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // Failure stores null, so the next showNativeAd for this id loads
                        // directly.
                        nativeAds.put(adId, null);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })

                .withNativeAdOptions(adOptions).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Converts pixels to dp using the system display density, where 160 dpi is one pixel per dp;
     * e.g. 300 px at 480 dpi gives a factor of 3 and returns 100, with fractions rounded to the
     * nearest integer.
     */
    public static int pxToDp(int px) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float densityFactor = displayMetrics.densityDpi / 160f;
        int f = Math.round((px / densityFactor));
        return f;
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives, without caching it; the callback
     * finishes at once for an empty id or no internet, after a load failure, or through
     * InterstitialShowCallback2 when the ad ends.
     */
    public static void loadInterstitialAd(final AdActivity activity, String adId, final AdCallback callback) {
        if (TextUtils.isEmpty(adId)) {
            callback.onFinished();
            return;
        }

        final AdRequest request = new AdRequest.Builder().build();
        boolean off = isInternetUnreachable();
        if (off) {
            callback.onFinished();
        } else {
            // The loading dialog stays up until InterstitialShowCallback2 or the failure branch
            // below dismisses it.
            activity.showLoadingDialog();
            InterstitialAd.load(activity, adId, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.show(activity);
                    AppOpenManager.adShowing = true;
                    ad.setFullScreenContentCallback(new InterstitialShowCallback2(activity, callback));
                    AdLoadHelper.onInterstitialLoaded(ad, activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdActivity.dismissLoadingDialog();
                    try {
                        // e.g. index 2 with activityCount 3 wraps to 0; a count of 0 throws
                        // ArithmeticException, which is ignored.
                        adRotationIndex = (adRotationIndex + 1) % adConfig.activityCount;
                    } catch (Exception exc) {
                    }

                    callback.onFinished();
                }
            });
        }
    }

    /**
     * Stores the current time in milliseconds under a decoded key in the default preferences.
     */
    public static void saveLastAdTime(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putLong(StringDecoder.decode(-5719361399120L), System.currentTimeMillis()).apply();

    }


    /**
     * Stores true under a decoded key in the default preferences.
     */
    public static void markAdsShown(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(StringDecoder.decode(-5453073426768L), true).apply();
    }

    /**
     * Writes the subscription record read by isPremiumUser and isPremiumValid: session, start
     * time, expiry, and the first entry of tierlist as the status.
     */
    public static void saveSubscription(Context context, String session,
                                        java.util.List<String> tierlist, long fromUpdate, long expiry) {

        SharedPreferences prefs = context.getSharedPreferences(prefsName,
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = prefs.edit();

        // Each apply commits the edits made so far on the shared editor asynchronously.
        editor.putString(sessionKey, session).apply();

        editor.putLong(timestampKey, fromUpdate).apply();

        editor.putLong(expiryKey, expiry).apply();

        // An empty tierlist throws IndexOutOfBoundsException here, after session, timestamp and
        // expiry are already applied.
        editor.putString(statusKey, tierlist.get(0)).apply();

        // The tier is written only when the status matches one of three decoded values, each
        // mapped to its own decoded tier; any other status leaves the previous tier in place.
        String value = StringDecoder.decode(-9382968502608L);
        if (Objects.equals(tierlist.get(0), value)) {
            value = StringDecoder.decode(-9430213142864L);
            editor.putString(tierKey, value).apply();
        }
        value = StringDecoder.decode(-9460277913936L);
        if (Objects.equals(tierlist.get(0), value)) {
            value = StringDecoder.decode(-9490342685008L);
            editor.putString(tierKey, value).apply();
        }
        value = StringDecoder.decode(-9528997390672L);
        if (Objects.equals(tierlist.get(0), value)) {
            value = StringDecoder.decode(-9580536998224L);
            editor.putString(tierKey, value).apply();
        }
    }
}
