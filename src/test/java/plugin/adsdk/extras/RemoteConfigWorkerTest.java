/*
 * Seeds three Remote Config defaults and runs RemoteConfigWorker.doWork once, called directly. It
 * then drains the main looper and checks the saved JSON field by field, along with the static
 * AdManager fields.
 */
package plugin.adsdk.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ads2.AdManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import plugin.adsdk.service.api.ListModel;

/** The Remote Config worker fills the ad config and caches it as JSON under adDetails_v25. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigWorkerTest {
    @Test
    public void workerStoresFetchedAdConfig() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> values = new HashMap<>();
        values.put("show_ad", true);
        values.put("splash_waiting_time", 5L);
        values.put("app_open_ad", "unit-app-open");
        // The asserts below expect show_ad in splashShowAd, splash_waiting_time in
        // splash_waiting_time and app_open_ad in adMob.appOpenId.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);

        // Runnable::run is the background executor, so tasks run inline. The nulls leave out the
        // task executor, the worker factory and the progress and foreground updaters, so doWork
        // must not need them.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        ListenableWorker.Result result = new RemoteConfigWorker(context, params).doWork();
        // Runs whatever was posted to the main looper, so main-thread work finishes before the
        // stored values are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ListenableWorker.Result.success(), result);
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("adDetails_v25", null);
        assertNotNull(json);
        ListModel stored = new Gson().fromJson(json, ListModel.class);
        assertTrue(stored.splashShowAd);
        assertEquals(5L, stored.splash_waiting_time);
        assertEquals("unit-app-open", stored.adMob.appOpenId);
        assertTrue(AdManager.adConfig.splashShowAd);
        // assertSame: adConfig and adDetails must be one object, so a change made through either
        // shows in the other.
        assertSame(AdManager.adConfig, AdManager.adDetails);
    }
}
