/*
 * Runs when the mobile ads SDK finishes initialising and records install-age milestones in
 * Firebase Analytics. It stores a first-seen timestamp in default preferences if none exists. It
 * takes the install time from the package manager, or from a preference value if that lookup
 * fails. From the age in whole days it logs up to three one-time events at 7, 14 and 30 days, each
 * guarded by its own boolean preference. Finally it formats a line for each adapter's status.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import util.StringDecoder;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final AdApplication application;

    public AdInitListener(AdApplication application) {
        this.application = application;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Context context = this.application;
        Objects.requireNonNull(context);
        AdLoadHelper helper = AdLoadHelper.instance;
        StringDecoder.decode(-1626257566032L);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Written only when absent, so later launches keep the first value.
        if (!defaultSharedPreferences.contains(StringDecoder.decode(-1660617304400L))) {
            defaultSharedPreferences.edit().putLong(StringDecoder.decode(-1737926715728L), System.currentTimeMillis()).apply();
        }
        long firstInstallTime;
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception exception) {
            // The fallback defaults to 0; in that case the age counts from the epoch, and all
            // three thresholds pass.
            firstInstallTime = defaultSharedPreferences.getLong(StringDecoder.decode(-1815236127056L), 0);
        }
        // Log one-time analytics events once 7, 14 and 30 days have passed since install
        long dayCount = (System.currentTimeMillis() - firstInstallTime) / 86400000;
        // Integer division floors, so 6.9 days gives 6 and no event. The checks are independent,
        // so a first run on day 40 logs all three events in one call.
        if (dayCount >= 7) {
            if (!defaultSharedPreferences.getBoolean(StringDecoder.decode(-1892545538384L), false)) {
                Objects.requireNonNull(helper);
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent(StringDecoder.decode(-2171718412624L), bundle);
                // The flag is set after logging, so later launches skip this event.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-2206078150992L), true).apply();
            }
        }
        if (dayCount >= 14) {
            if (!defaultSharedPreferences.getBoolean(StringDecoder.decode(-1982739851600L), false)) {
                Objects.requireNonNull(helper);
                Bundle bundle2 = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent(StringDecoder.decode(-2296272464208L), bundle2);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-2334927169872L), true).apply();
            }
        }
        if (dayCount >= 30) {
            if (!defaultSharedPreferences.getBoolean(StringDecoder.decode(-2077229132112L), false)) {
                Objects.requireNonNull(helper);
                Bundle bundle3 = new Bundle();
                FirebaseAnalytics.getInstance(context).logEvent(StringDecoder.decode(-2429416450384L), bundle3);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-2468071156048L), true).apply();
            }
        }
        // The line for each adapter shows its description and latency, using -1 as the latency
        // when the status is null.
        for (String adapterClass : status.getAdapterStatusMap().keySet()) {
            AdapterStatus adapterStatus = (AdapterStatus) status.getAdapterStatusMap().get(adapterClass);
            String.format(StringDecoder.decode(-12539769465168L), adapterClass, adapterStatus != null ? adapterStatus.getDescription() : StringDecoder.decode(-12823237306704L), Integer.valueOf(adapterStatus != null ? adapterStatus.getLatency() : -1));
        }
    }
}
