/*
 * Routes callbacks from finished ads and launched activities to behaviour for one specific screen,
 * chosen by an integer kind fixed at construction. onFinished either finishes the target activity,
 * saves its language, or applies and saves the selected theme. onActivityResult handles returned
 * results: contact photos, call-screening and default-dialer role checks, contact file import,
 * ringtone picks and speed-dial contact picks. Each branch casts target to the activity type it
 * expects, so a kind must always be paired with a matching target, or the cast throws
 * ClassCastException.
 */
package app.callback;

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
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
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
 * One instance serves as either an ActivityResultCallback or an AdCallback. Which method is called
 * depends on where the instance was registered, and kind then selects the branch inside that
 * method.
 */
public final class CallbackDispatcher implements
        ActivityResultCallback, AdCallback {

    /**
     * Selects the branch. onFinished has cases 19, 21, 24 and 26, and onActivityResult has cases
     * 18, 20, 22, 23, 25 and 27. Any other value takes the default branch of whichever method
     * runs, which casts target to ThemeSelectionActivity or SpeedDialActivity respectively.
     */
    public final int kind;
    /**
     * The activity the callbacks act on, held as Object and cast inside each switch branch.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public void onFinished() {
        switch (kind) {
            case 19: { // AddToFavActivity
                AddToFavActivity activity = (AddToFavActivity) target;
                Intrinsics.checkNotNullParameter(activity,"this$0");
                activity.finish();
                break;
            }
            case 21: { // CallHistoryActivity
                CallHistoryActivity activity = (CallHistoryActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 24: { // EmergencyContactActivity
                EmergencyContactActivity activity = (EmergencyContactActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 26: { // LanguageActivity
                LanguageActivity activity = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int DEFAULT_INDEX = LanguageActivity.DEFAULT_INDEX;
                // For kind 26 the activity is not finished here; control passes to
                // saveLanguageAndContinue instead.
                activity.saveLanguageAndContinue(false);
                break;
            }
            // Reached for every kind other than 19, 21, 24 and 26, so target must be a
            // ThemeSelectionActivity.
            default: { // ThemeSelectionActivity
                ThemeSelectionActivity activity = (ThemeSelectionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // resetThemeFlag is posted to run on the main thread 2000 ms later. This happens
                // before the theme is examined, so it is scheduled even when the else branch below
                // finishes without applying anything.
                new Handler(Looper.getMainLooper()).postDelayed(
                        DeferredCleanupTask.resetThemeFlag,
                        2000L
                );

                phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme sel = activity.selectedTheme;

                int mode;
                phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme themeName;

                // night mode values: 2 = dark, 1 = light, -1 = follow system
                if (sel == phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.DARK) {
                    mode = 2;
                    themeName = phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.DARK;
                } else if (sel == phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.LIGHT) {
                    mode = 1;
                    themeName = phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.LIGHT;
                } else if (sel == phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.SYSTEM) {
                    mode = -1;
                    themeName = phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme.SYSTEM;
                } else {
                    // A null theme or any value other than DARK, LIGHT or SYSTEM finishes the
                    // activity without changing night mode or saving. The break leaves the switch
                    // and skips the apply-and-save steps.
                    activity.finish();
                    break;
                }

                // The mode is applied process-wide first and then persisted through saveTheme. The
                // application context is used so the save is not tied to the activity that
                // finishes on the next line.
                AppCompatDelegate.setDefaultNightMode(mode);
                ContactViewModel vm = activity.getContactViewModel();
                Context ctx = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                vm.saveTheme(ctx, themeName);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object output) {
        // Declared once and assigned per branch by casting output, which must be an ActivityResult
        // for every kind.
        ActivityResult result;
        switch (kind) {
            case 18: { // AddContactActivity
                AddContactActivity activity = (AddContactActivity) target;
                result = (ActivityResult) output;
                int INIT_INDEX = AddContactActivity.INIT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. A cancelled pick leaves contactPhotoUri and the image
                // view unchanged.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A RESULT_OK with no data intent stores null, and Glide is then given that
                    // null as its model.
                    activity.contactPhotoUri = data != null ? data.getData() : null;
                    // The padding is cleared before loading so the picked photo uses the full
                    // bounds of the image view.
                    activity.getBinding().imgContact.setContentPadding(0, 0, 0, 0);
                    Glide.with(activity)
                            .load(activity.contactPhotoUri)
                            .into(activity.getBinding().imgContact);
                }
                break;
            }
            case 20: { // BlockedActivity
                BlockedActivity activity = (BlockedActivity) target;
                result = (ActivityResult) output;
                int defaultValue = BlockedActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // The result code is not checked. Only whether the call-screening role is now held
                // decides whether NumberSeriesActivity opens, so a role granted earlier also opens
                // it after a cancelled request.
                if (DialerUtilsKt.isCallScreeningRoleHeld(activity))
                    activity.startActivity(new Intent(activity, NumberSeriesActivity.class));
                break;
            }
            case 22: { // CallbackScreenSettingActivity
                CallbackScreenSettingActivity activity = (CallbackScreenSettingActivity) target;
                result = (ActivityResult) output;
                    int defaultValue = CallbackScreenSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "it");
                // Only the default-dialer status is checked, not the result code. All setup below
                // runs whenever the app holds that role when the result arrives.
                if (DialerUtilsKt.isDefaultDialer(activity)) {
                    try {
                        // Any exception from initDialer is swallowed so call-log loading, contact
                        // sync and the preference writes still run.
                        app.utils.LazyFactory.initDialer(activity);
                    } catch (Exception unused) {

                    }
                    activity.getCallViewModel().loadCallLogs(activity);
                    activity.getContactViewModel().syncContacts(activity);
                    DialerUtilsKt.setCallEndScreenEnabled(activity, true);
                    // Five call-screen preferences are each switched on through a separate edit
                    // and apply. apply updates the in-memory values at once, so syncToggle below
                    // already reads true for all five.
                    DialerUtilsKt.getContactPrefs(activity, null, 1).edit().putBoolean("IS_MISSED_CALL_SCREEN", true).apply();
                    DialerUtilsKt.getContactPrefs(activity, null, 1).edit().putBoolean("IS_INCOMING_CALL_SCREEN", true).apply();
                    DialerUtilsKt.getContactPrefs(activity, null, 1).edit().putBoolean("IS_OUTGOING_CALL_SCREEN", true).apply();
                    DialerUtilsKt.getContactPrefs(activity, null, 1).edit().putBoolean("IS_REJECTED_CALL_SCREEN", true).apply();
                    DialerUtilsKt.getContactPrefs(activity, null, 1).edit().putBoolean("IS_NO_ANSWER_CALL_SCREEN", true).apply();
                    activity.syncToggle();
                    // With the overlay permission already held, the method returns before the permission dialog.
                    if (app.views.ViewBinder.hasRequiredPermission(activity)) return;
                    // Reached only when ViewBinder.hasRequiredPermission returns false.
                    activity.showPermissionDialog();
                }
                break;
            }
            case 23: { // EditContactActivityNew
                EditContactActivityNew activity = (EditContactActivityNew) target;
                result = (ActivityResult) output;
                int defaultValue = EditContactActivityNew.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // Same RESULT_OK handling as for adding a contact. If there is no data intent,
                    // photoUri becomes null and the view is set from null.
                    activity.photoUri = data != null ? data.getData() : null;
                    activity.getBinding().imgContact.setImageURI(activity.photoUri);
                    activity.getBinding().imgContact.setContentPadding(0, 0, 0, 0);
                }
                break;
            }
            case 25: { // ImportExportActivity
                ImportExportActivity activity = (ImportExportActivity) target;
                result = (ActivityResult) output;
                int DEFAULT_CODE = ImportExportActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    Uri fileUri = data != null ? data.getData() : null;
                    // A RESULT_OK without a file URI is ignored. Otherwise the import runs with a
                    // UiRefreshCallback bound to this activity.
                    if (fileUri != null) {
                        activity.getViewModel().importContactsFromUri(activity, fileUri, new UiRefreshCallback(activity));
                    }
                }
                break;
            }
            case 27: { // RingtoneActivity
                RingtoneActivity activity = (RingtoneActivity) target;
                result = (ActivityResult) output;
                int DEFAULT_TYPE = RingtoneActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // The key is the value of RingtoneManager.EXTRA_RINGTONE_PICKED_URI. When it
                    // is absent, break leaves the switch before the resetAppOpenFlag post at the
                    // end of this case. Non-OK results still reach that post.
                    Uri pickedUri = data != null ? (Uri) data.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI") : null;
                    if (pickedUri == null) break;

                    String uriStr = pickedUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
                    // file-explorer uris are mapped back to a media store uri
                    if (StringsKt.contains(uriStr, "content://com.mi.android.globalFileexplorer.myprovider/external_files/", false)) {
                        uriStr = pickedUri.toString();
                        Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
                        // The search text has no trailing slash, so the rest of the URI keeps its
                        // leading slash and joins the directory path correctly.
                        uriStr = StringsKt.replace(uriStr,
                                "content://com.mi.android.globalFileexplorer.myprovider/external_files",
                                Environment.getExternalStorageDirectory().toString(),
                                false);
                        File file = new File(uriStr);
                        String[] projection = {"_id"};
                        String where = "_data=?";
                        String[] selectionArgs = {file.getAbsolutePath()};
                        Cursor cursor = activity.getContentResolver().query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                projection, where, selectionArgs, null);
                        if (cursor != null) {
                            try {
                                // Only the first matching row is used. If no row matches, or the
                                // query returns a null cursor, pickedUri becomes null.
                                if (cursor.moveToFirst()) {
                                    int idColIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                                    long itemId = cursor.getLong(idColIndex);
                                    pickedUri = ContentUris.withAppendedId(
                                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, itemId);
                                } else {
                                    pickedUri = null;
                                }
                            } catch (Throwable thrown) {
                                // Works like Kotlin's use: the cursor is closed, any failure from
                                // close is attached to the original throwable, and that throwable
                                // is rethrown.
                                CloseableKt.closeFinally(cursor, thrown);
                                throw thrown;
                            }
                            CloseableKt.closeFinally(cursor, null);
                        } else {
                            pickedUri = null;
                        }
                    }

                    ((RingtoneActivity) target).ringtoneUri = pickedUri;
                    try {
                        // A failure here is caught and printed, leaving ringtoneTitle at its
                        // previous value. A null ringtone or null title stores an empty string
                        // instead.
                        android.media.Ringtone ringtone = RingtoneManager.getRingtone((Context) target, pickedUri);
                        String title = ringtone != null ? ringtone.getTitle((Context) target) : null;
                        ((RingtoneActivity) target).ringtoneTitle = title != null ? title : "";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The preview, sound wave and Done button appear only when the app may write
                    // system settings. Without that permission, the URI and title are stored but
                    // nothing is shown.
                    if (Settings.System.canWrite((Context) target)) {
                        ((RingtoneActivity) target).currentMedia = new MediaInfo(
                                1L, ((RingtoneActivity) target).ringtoneTitle,
                                String.valueOf(((RingtoneActivity) target).ringtoneUri),
                                "system", 123L);
                        ViewAnimationsKt.show(activity.getBinding().imgSoundWave);
                        ((RingtoneActivity) target).playPreview(String.valueOf(((RingtoneActivity) target).ringtoneUri));
                        ViewAnimationsKt.show(activity.getBinding().btnDone);
                        ((RingtoneActivity) target).updateCurrentRingtoneText();
                    }
                }
                // Posted on the main thread with an 800 ms delay for any result code, except when
                // the picked URI is missing.
                new Handler(Looper.getMainLooper())
                        .postDelayed(DeferredCleanupTask.resetAppOpenFlag, 800L);
                break;
            }
            // Reached for every kind other than 18, 20, 22, 23, 25 and 27, so target must be a
            // SpeedDialActivity.
            default: { // SpeedDialActivity
                SpeedDialActivity activity = (SpeedDialActivity) target;
                result = (ActivityResult) output;
                int DEFAULT_INDEX = SpeedDialActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                // The result code is not checked. Only a non-empty "contact" extra decides whether
                // anything is saved.
                String selectedContactJson = data != null ? data.getStringExtra("contact") : null;
                boolean isEmpty = selectedContactJson == null || selectedContactJson.length() == 0;
                if (!isEmpty) {
                    // The JSON is parsed into Contacts. If speedDialStore is null, nothing is
                    // saved. Otherwise the contact's number is stored under the activity's current
                    // speedDialKey, replacing any existing entry for that key as setSpeedDial
                    // defines.
                    Contacts contact = (Contacts) CallUiHelpers.fromJson2(selectedContactJson, Contacts.class);
                    SpeedDialStore store = activity.speedDialStore;
                    if (store != null) {
                        store.setSpeedDial(activity.speedDialKey, contact.getNumber());
                    }
                }
                break;
            }
        }
    }
}
