/*
 * Routes many library callback interfaces through one class. Each instance holds a target object
 * and an int kind. The interface method that is called, and kind where one method serves several
 * cases, decide how target is cast and what runs. apply sends an upload request over HTTP and
 * turns the reply into a response, clears and stamps event-store tables, groups cursor rows by id,
 * or encodes a session event. execute loads or resets client metrics or schedules uploads, the two
 * then methods count down a latch, run a Runnable or chain config fetches, and the rest forward a
 * single call.
 */
package app.callback;
/*
 * Left out of the build (build-tools/excluded.txt): the library kinds of CallbackDispatcher, R8-merged
 * internals of datatransport, Firebase and androidx that use their non-public or unserved members. The app
 * never creates these kinds; CallbackDispatcher keeps the app's own kinds.
 */

import android.content.ClipData;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import app.listeners.DeferredCleanupTask;
import app.dialer.util.CallUiHelpers;
import app.calls.DialerUtilsKt;
import app.calls.SpeedDialStore;
import app.calls.ViewAnimationsKt;
import ads2.AdCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import com.bumptech.glide.Glide;
import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallbackScreenSettingActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditContactActivityNew;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity.UiRefreshCallback;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object stands for each callback. Only apply, execute and then(Task) consult kind; the other
 * methods assume a single target type whatever kind holds.
 */
final class CallbackDispatcherLibraryKinds implements
        androidx.core.util.Supplier, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection,
        SQLiteEventStore.Producer, SQLiteEventStore.Function,
        p0.b_2, com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger, Deferred.DeferredHandler,
        Continuation, OnFailureListener, SuccessContinuation,
        com.google.android.datatransport.Transformer, EventListener.Factory, ActivityResultCallback, AdCallback {

    /**
     * Picks the branch in the switching methods. A value not listed in a switch goes to its
     * default branch, so an unexpected kind runs the default work rather than failing at once.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. Nothing checks it at construction, so a mismatch
     * shows up only when the callback fires, as a ClassCastException.
     */
    public final Object target;

    CallbackDispatcherLibraryKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards straight to the logger in the proxy's analyticsEventLogger field, whatever kind
     * holds.
     */
    @Override
    public void logEvent(String name, Bundle params) {
        ((com.google.firebase.crashlytics.AnalyticsDeferredProxy) target).analyticsEventLogger.logEvent(name, params);
    }

    @Override
    public Object apply(Object input) {
        // IOException, MalformedURLException and encoder errors that escape the inner catches
        // reach rethrow and propagate as they are.
        try {
            // Every case either returns or throws, so none falls through into the next one.
            switch (kind) {
                case 2: { // CctTransportBackend
                    CctTransportBackend backend = (CctTransportBackend) target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
                    Logging.d("CctTransportBackend", "Making request to: %s", request.url);
                    // The cast holds for http and https URLs. A URL with another scheme fails here
                    // and leaves through rethrow.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 s. The read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    // Needed so getOutputStream can be used to write the request body.
                    connection.setDoOutput(true);
                    // Redirects are not followed here. 301, 302 and 307 go back to the caller with
                    // the Location URL so it can decide where to resend.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    // Must match the GZIPOutputStream wrapped around the body below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    // Asks the server for a gzip reply. The read below still checks the reply's
                    // own Content-Encoding header before unzipping.
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // A null key means no X-Goog-Api-Key header is sent at all, not an empty one.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // connection failures answer 500, encoding failures 400
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // The try block closes the gzip stream before the status is read, which
                        // writes the gzip trailer. Reading the response code inside the block
                        // would send an unfinished body.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((DataEncoder) backend.dataEncoder).encode(request.requestBody, writer);
                    } catch (ConnectException | UnknownHostException ex) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                        // 500 and 400 are produced locally when no usable exchange took place.
                        // Both carry no redirect and a wait of 0.
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException ex) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // getResponseCode sends the finished body and waits for the status. An
                    // IOException here is not caught by the catches above, so it leaves through
                    // rethrow.
                    int responseCode = connection.getResponseCode();
                    Logging.d("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.i("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    Logging.i("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Only these three codes count as redirects. Any other non-200 code returns
                    // without a URL.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A missing Location header makes new URL throw, so apply leaves through
                        // rethrow rather than returning a response.
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // For example, a 404 returns HttpResponse(404, null, 0) and no body is read.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server labels it gzip. Otherwise it
                    // is read raw.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // The parsed body supplies the delay to wait before the next request. It
                        // is only read on a 200 response.
                        long nextRequestWaitMillis = ((LogResponse) LogResponse.fromJson(
                                new BufferedReader(new InputStreamReader(responseStream)))).getNextRequestWaitMillis();
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
                case 7: {
                    SQLiteEventStore store = (SQLiteEventStore) target;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    // Clears every dropped-event row, then stamps the upload time with the clock
                    // value. Both run on the database passed in as input.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is written into the SQL text as a decimal number, and a new
                    // statement is compiled on every call.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + store.wallClock.getTime()).execute();
                    // Returns null; the work is the effect on the database.
                    return null;
                }
                case 8: {
                    @SuppressWarnings("unchecked")
                    Map<Long, Set<SQLiteEventStore.Metadata>> eventsById = (Map<Long, Set<SQLiteEventStore.Metadata>>) target;
                    Cursor cursor = (Cursor) input;
                    // Columns 0, 1 and 2 are read as the event id and two strings. Rows sharing an
                    // id go into one set, created the first time the id is seen. The map in target
                    // is filled in place.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        Set<SQLiteEventStore.Metadata> entries = eventsById.get(eventId);
                        if (entries == null) {
                            entries = new HashSet<>();
                            eventsById.put(eventId, entries);
                        }
                        // The third Metadata argument is always null here.
                        entries.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
                default: { // session event encoding
                    SessionEvent event = (SessionEvent) input;
                    // Encodes the event to JSON, then to bytes with the charset held in
                    // Charsets.UTF_8.
                    String json = ((DataEncoder) SessionEvents.SESSION_EVENT_ENCODER).encode(event);
                    return json.getBytes(Charsets.UTF_8);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object execute() {
        // Kinds 3 and 4 load and reset client metrics. Every other kind treats target as a
        // WorkInitializer.
        switch (kind) {
            case 3:
                return ((com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore) target).loadClientMetrics();
            // Reaches the store through the Uploader's clientHealthMetricsStore field, then
            // returns null.
            case 4:
                ((com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) target).clientHealthMetricsStore.resetClientMetrics();
                return null;
            default:
                WorkInitializer job = (WorkInitializer) target;
                // Calls job.scheduler once per transport context returned by job.store, always with 1.
                for (TransportContext transportContext : job.store.loadActiveContexts()) {
                    job.scheduler.schedule(transportContext, 1);
                }
                return null;
        }
    }

    /**
     * Runs when the deferred dependency becomes available. provider.get() is read once and stored
     * in the holder.
     */
    @Override
    public void handle(Provider provider) {
        com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy holder = (com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy) target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        // Replaces whatever holder.availableNativeComponent held with the provider's current value.
        holder.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Ignores kind; target must be the SQLiteDatabase itself.
     */
    @Override
    public Object produce() {
        // Only opens the transaction. Marking it successful and ending it is left to whoever
        // receives this callback.
        SQLiteDatabase db = (SQLiteDatabase) target;
        db.beginTransaction();
        return null;
    }

    /**
     * Ignores call and returns the same listener every time, so one EventListener instance sees
     * the events of all calls.
     */
    @Override
    public EventListener create(Call call) { return (okhttp3.EventListener) target; }

    /**
     * The int velocity is boxed into an Integer to fit Supplier's Object return.
     */
    @Override
    public Object get() { return ((android.view.ViewConfiguration) target).getScaledMaximumFlingVelocity(); }

    @Override
    public void onFailure(Exception e) {
        // Passes target and the failure on to RemoteConfigManager.b. Nothing is returned or
        // rethrown here.
        RemoteConfigManager.b((RemoteConfigManager) target, e);
    }

    @Override
    public Task then(Object input) {
        FirebaseRemoteConfig rc = (FirebaseRemoteConfig) target;
        // The previous result is cast to Void, so any non-null value throws ClassCastException.
        // Its value is not used afterwards.
        Void _void = (Void) input;
        // Both cache tasks, and rc, are handed to the g5.a_2 continuation, which runs only after
        // both tasks have finished.
        Task<ConfigContainer> active = rc.fetchedConfigsCache.get();
        Task<ConfigContainer> defaults = rc.activatedConfigsCache.get();
        // whenAllComplete finishes even if one fetch fails. The continuation on rc.executor therefore
        // always receives both tasks and must check their outcome itself.
        return Tasks.whenAllComplete(active, defaults)
                .continueWithTask(rc.executor, new g5.a_2(rc, active, defaults, 5));
    }

    @Override
    public Object then(Task task) {
        // The incoming task is never inspected. Kind 12 counts the latch down whether the task
        // succeeded or failed. Any other kind runs the Runnable and returns an already-completed
        // task.
        switch (kind) {
            case 12: {
                ExecutorService s = com.google.firebase.crashlytics.internal.common.Utils.TASK_CONTINUATION_EXECUTOR_SERVICE;
                ((CountDownLatch) target).countDown();
                return null;
            }
            default:
                ((Runnable) target).run();
                // Tasks.forResult(null) is already complete, so work chained on it can go on as
                // soon as the Runnable returns.
                return Tasks.forResult(null);
        }
    }


    // hands content committed by the keyboard to the view as a receive-content payload
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // target must be the View that receives the content. Any other class fails this cast.
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 1 of flags on API 25 and later asks for URI permission first. If that request
        // throws, nothing is delivered and false is returned.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception ex) {
                return handled;
            }
            // The object behind the compat wrapper goes into the extras under the androidx key, so
            // the receiver can reach the original content info.
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // The caller's Bundle is copied so adding the extra does not change it.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds a single item, the content URI, under the description the keyboard
        // supplied.
        ClipData clip = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        ContentInfoCompat.Builder builder;
        if (sdkInt >= 31) {
            // Source 2 is the input-method source in both builders.
            builder = new ContentInfoCompat.Builder(clip, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clip, 2);
        }
        // The link URI and the extras, copied or not, travel with the payload to the view.
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(opts);
        // Counts as handled only when the view consumed the whole payload, that is, nothing is
        // returned back.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave apply unwrapped and
     * unchanged. It never returns normally. The RuntimeException return type only lets callers
     * write "throw rethrow(...)" so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
