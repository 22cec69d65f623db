/*
 * Acts as one adapter object for many single-method callback interfaces from Android, AndroidX,
 * Play Billing, Firebase and data transport. Each instance carries a target object and an integer
 * kind, both fixed at construction. Every callback casts target to the type its branch expects.
 * Where several behaviours share one interface method, the callback switches on kind to pick one,
 * so a mismatched target and kind pair fails with ClassCastException instead of being ignored. The
 * user-interface branches react to dialog completion and activity results in the dialer's
 * activities and fragments. The Firebase branches build the Crashlytics and heartbeat components,
 * relay task results for messaging and Remote Config, and register rollout listeners. Instances
 * share no state. The Crashlytics factory creates a further instance with kind 4 so that handle
 * registers its listener later.
 */
package app.callback

import com.google.firebase.abt.AbtException as AbTestException
import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsConnection
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewConfiguration
import app.subscription.BillingManager
import app.callback.CallLogViewSteps as HideHelper
import com.android.billingclient.api.Purchase
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.config.RemoteConfigManager
import com.android.billingclient.api.AcknowledgePurchaseParams as AcknowledgeParams
import com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker as MarkerFile
import com.android.billingclient.api.ProductDetailsResponseListener as ProductDetailsListener
import com.android.billingclient.api.BillingResult as PurchaseResult
import com.google.firebase.components.ComponentContainer as Container
import com.google.firebase.components.ComponentFactory as Factory
import com.google.firebase.inject.Deferred as LazyDeferred
import com.google.firebase.components.Qualified as QualifiedKey
import com.google.firebase.remoteconfig.internal.ConfigContainer as ConfigSnapshot
import com.google.firebase.crashlytics.internal.common.AppData as AppDetails
import com.google.firebase.crashlytics.internal.common.BuildIdInfo
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter as CollectionArbiter
import com.google.firebase.crashlytics.internal.common.CrashlyticsController as CrashController
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore as CrashCore
import com.google.firebase.crashlytics.internal.common.CommonUtils as CrashUtils
import com.google.firebase.crashlytics.internal.common.IdManager as IdProvider
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator as ReportCoordinator
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId as SessionReport
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber as SessionSubscriber
import com.google.firebase.crashlytics.internal.common.CLSUUID as SessionUuid
import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler as UncaughtHandler
import com.google.firebase.crashlytics.AnalyticsDeferredProxy as AnalyticsProxy
import com.android.billingclient.api.ProductDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsSpiCall as SettingsCall
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.firebase.crashlytics.internal.settings.SettingsRequest
import com.google.firebase.crashlytics.internal.settings.SettingsJsonParser
import com.google.firebase.crashlytics.internal.settings.CachedSettingsIo
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent as NativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy as NativeComponentProxy
import com.google.firebase.crashlytics.internal.DevelopmentPlatformProvider as PlatformProvider
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy as RemoteConfigDeferred
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener as RemoteConfigListener
import android.database.sqlite.SQLiteOpenHelper as EventDatabaseHelper
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore as EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.firebase.crashlytics.internal.persistence.FileStore as CrashFileStore
import com.google.firebase.FirebaseApp as AppHandle
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as LockGuard
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController as BeatController
import com.google.firebase.heartbeatinfo.HeartBeatConsumer as HeartBeatUser
import app.dialer.util.CallUiHelpers as JsonHelper
import com.google.firebase.crashlytics.internal.network.HttpRequestFactory as RequestFactory
import app.callback.CallLogViewSteps as ShowHelper
import app.callback.CallLogViewSteps as ToolbarHelper
import com.google.firebase.inject.Deferred as DeferredValue
import com.google.firebase.inject.Provider as ValueProvider
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop as RemoteConfigInterop
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import jobs.CoreJob
import ads2.AdCallback as FinishListener
import com.google.firebase.messaging.MessagingAnalytics
import com.google.firebase.crashlytics.internal.metadata.LogFileManager as LogFiles
import com.google.firebase.crashlytics.internal.metadata.UserMetadata as UserData
import org.json.JSONException
import app.views.ViewBinder as PermissionUtils
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EditEmergencyContactActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity.UiRefreshCallback
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts
import plugin.adsdk.service.AppOpenManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException as RemoteConfigError
import androidx.activity.result.ActivityResultCallback as ResultCallback
import androidx.activity.result.ActivityResult as ResultData
import runnables.CoreRunnable
import com.google.firebase.sessions.api.FirebaseSessionsDependencies as SessionDependencies
import com.google.firebase.sessions.api.SessionSubscriber as SubscriberInfo
import androidx.core.os.CancellationSignal.OnCancelListener as FinishNotifier
import com.google.firebase.crashlytics.internal.stacktrace.RemoveRepeatsStrategy as RepeatLimitStrategy
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutFallbackStrategy as FallbackStrategy
import suppliers.LazyValue
import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider as CurrentTimeProvider
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy as TrimStrategy
import com.google.firebase.platforminfo.UserAgentPublisher as UserAgentSource
import app.calls.CallUtils as ContextUtils
import app.calls.ViewAnimationsKt as ViewUtils
import com.google.firebase.crashlytics.internal.common.Utils as TaskUtils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers as Workers

/**
 * Shared callback implementation; [kind] selects which behaviour runs for [target].
 */
class TaskDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    FinishNotifier,
    LazyValue.Supplier<Any?>,
    LockGuard.CriticalSection<Any?>,
    DeferredValue.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    SuccessContinuation<Any?, Any?>,
    ResultCallback<Any?>,
    FinishListener,
    ProductDetailsListener,
    ViewCommand,
    Factory<Any?> {

    /**
     * kind is not consulted here. target must be the Runnable type or the cast fails.
     */
    // The fragment library's own operation, merged here by R8, has no public cancel; the app
    // hands this listener a Runnable that does the cancelling.
    override fun onCancel() {
        (target as Runnable)
            .run()
    }

    /**
     * Handles dialog completion for four activities. Kinds 13, 18 and 20 are matched explicitly,
     * and every other kind is treated as ThemeSelectionActivity, so an unexpected kind throws a
     * ClassCastException rather than doing nothing.
     */
    override fun onFinished() {
        when (kind) {
            13 -> {
                // Kind 13 saves the selected contacts through the view model first and then calls
                // onBackPressed, so the list is read while the activity is still live.
                val activity = target as AddToEmergencyActivity
                activity.getViewModel().addToEmergency(activity, activity.selectedContacts)
                activity.onBackPressed()
            }

            18 -> {
                // Kind 18 applies the chosen language. It stores a flag, applies the title and
                // code from the adapter's selected entry, and then restarts MainActivity.
                val outer = target as LanguageActivity
                val applicationContext = outer.applicationContext
                // Mode 4 is Context.MODE_MULTI_PROCESS. commit writes synchronously, so the
                // "language_set" flag is already stored when MainActivity is started below.
                applicationContext.getSharedPreferences("MyPrefss", 4).edit().putString("language_set", "true")
                    .commit()
                val applicationContext1 = outer.applicationContext
                // The selected entry's title goes to setLanguage, while its code goes to setLocale
                // together with true. Both calls read the same adapter selection.
                ContextUtils.setLanguage(
                    applicationContext1,
                    outer.languageAdapter.selectedLanguage.title
                )
                ContextUtils.setLocale(
                    outer,
                    true,
                    outer.languageAdapter.selectedLanguage.code
                )
                // Any MainActivity held in the static currentActivity field is finished before a
                // new one is started. This leaves only the instance created after the locale calls
                // above.
                val e0 = MainActivity.currentActivity
                if (e0 != null) {
                    e0.finish()
                }
                outer.startActivity(Intent(outer, MainActivity::class.java))
                outer.finish()
            }

            // Kind 20 only closes the recycle bin screen.
            20 -> {
                (target as RecycleBinActivity).finish()
            }

            else -> {
                (target as ThemeSelectionActivity).finish()
            }
        }
    }

    /**
     * The type of t depends on kind. It is a nullable Uri for kinds 12 and 16, an ActivityResult
     * for kind 17 and for the keypad branch, and it is not read by kinds 14, 15, 19, 21, 26 and
     * 27.
     */
    override fun onActivityResult(t: Any?) {
        when (kind) {
            12 -> {
                val outer = target as AddContactActivity
                // A null Uri means no image was picked, and in that case nothing is launched.
                val uri = t as Uri?
                if (uri != null) {
                    // skipNextAd is called before control leaves for CropActivity through the crop
                    // launcher.
                    AppOpenManager.skipNextAd(outer)
                    val i = Intent(outer, CropActivity::class.java)
                    // The Uri travels as its string form under the extra "imageUri", so the
                    // receiving activity must parse it back.
                    i.putExtra("imageUri", uri.toString())
                    outer.cropLauncher.launch(i, null)
                }
            }

            14 -> {
                val outer = target as BlockedActivity
                // After the permission screen returns, the block button is clicked
                // programmatically only if hasBlockPermission now reports true. This reruns the
                // button's own handler once; if permission is still missing, nothing happens.
                if (ContextUtils.hasBlockPermission(outer)) {
                    outer.getBinding().btnBlock.performClick()
                }
            }

            // Kind 15 refreshes the theme whatever result came back.
            15 -> {
                (target as CallStyleActivity).updateTheme()
            }

            16 -> {
                val a = target as EditEmergencyContactActivity
                val uri = t as Uri?
                if (uri != null) {
                    // imageUri is stored before the Glide load because the load reads a.imageUri.
                    // Setting the content padding to zero lets the picked photo fill ivProfile.
                    a.imageUri = uri
                    a.getBinding().ivProfile.setContentPadding(0, 0, 0, 0)
                    com.bumptech.glide.Glide.with(a).load(a.imageUri).into(a.getBinding().ivProfile)
                }
            }

            17 -> {
                val a = target as ImportExportActivity
                val result = t as ResultData
                // A resultCode of -1 is Activity.RESULT_OK. A cancelled pick, a missing Intent or
                // a missing data Uri leaves the contacts untouched.
                if (result.resultCode == -1) {
                    var uri: Uri? = null
                    val data = result.data
                    if (data != null) {
                        uri = data.data
                    }
                    if (uri != null) {
                        // UiRefreshCallback(a) is handed to the view model so that it can call
                        // back into this activity once the import runs.
                        a.getViewModel().importContactsFromUri(
                            a, uri, UiRefreshCallback(a)
                        )
                    }
                }
            }

            19 -> {
                val a = target as MainActivity
                // The reload runs only when the app is the default dialer. Otherwise the result is
                // ignored.
                if (ContextUtils.isDefaultDialer(a)) {
                    try {
                        // Exceptions thrown synchronously while getting the instance or starting
                        // the fetch are swallowed, so the data reload below still runs. The
                        // returned task is not observed.
                        RemoteConfigClient.getInstance().fetchAndActivate()
                    } catch (ignored: Exception) {
                    }
                    (a.application as MyApp).refreshData()
                    (a.application as MyApp).registerContactObservers()
                    // The application-level refresh and the observer registration run before the
                    // call logs and contacts are reloaded.
                    a.getCallViewModel().loadCallLogs(a)
                    a.getContactViewModel().loadContacts(a)
                }
            }

            21 -> {
                val a = target as RingtoneActivity
                // adShowing is reset two seconds (2000 ms) later on the main looper. This happens
                // regardless of whether the write-settings permission was granted.
                Handler(Looper.getMainLooper()).postDelayed({ AppOpenManager.adShowing = false }, 2000L)
                // Settings.System.canWrite reports the WRITE_SETTINGS special permission. Without
                // it, no ringtone is applied and the current ringtone text is not refreshed.
                if (Settings.System.canWrite(a)) {
                    // When the adapter is null or has no selection, the ringtone is not changed,
                    // but the current ringtone text is still refreshed at the end.
                    val mediaInfo = a.adapter?.selectedMedia
                    if (mediaInfo != null) {
                        val uri = Uri.parse(mediaInfo.uri)
                        // ringtoneUri is set before the title lookup. If that lookup throws, the
                        // Uri is kept, ringtoneTitle keeps its previous value, and the ringtone is
                        // still applied.
                        a.ringtoneUri = uri
                        try {
                            val ringtone = RingtoneManager.getRingtone(a, uri)
                            var title: String? = null
                            if (ringtone != null) {
                                title = ringtone.getTitle(a)
                            }
                            // A ringtone that has no title, or one that RingtoneManager cannot
                            // resolve, is stored as an empty title.
                            a.ringtoneTitle = title ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // setAsRingtone runs even when the title lookup failed, and it also
                        // receives the activity's contactId.
                        a.ringtoneViewModel.setAsRingtone(a, mediaInfo, a.contactId)
                    }
                    a.updateCurrentRingtoneText()
                }
            }

            26 -> {
                // Kind 26 performs the same refresh as kind 19 for the call log tab and then
                // rearranges its views. The default-dialer check decides which of the two layouts
                // below is used.
                val a = target as CallLogFragment
                if (ContextUtils.isDefaultDialer(a.requireActivity())) {
                    try {
                        RemoteConfigClient.getInstance().fetchAndActivate()
                    } catch (ignored: Exception) {
                    }
                    (a.requireActivity().application as MyApp).refreshData()
                    (a.requireActivity().application as MyApp).registerContactObservers()
                    // The loading view is shown before the loads start. In the default-dialer
                    // path, only the missing-permission block below hides it again here.
                    a.getBinding().loadingView.setVisibility(View.VISIBLE)
                    val callViewModel = a.getCallViewModel()
                    callViewModel.loadCallLogs(a.requireActivity())
                    val contactViewModel = a.getContactViewModel()
                    contactViewModel.loadContacts(a.requireActivity())
                    val llPermissionNeeded = a.getBinding().llPermissionNeeded
                    // HideHelper, ShowHelper and ToolbarHelper are all aliases of
                    // CallLogViewSteps. Each call takes a view and its binding name and returns an
                    // object from which the next view in the chain is read: llPermissionNeeded,
                    // then llSearch, then llContent.
                    val llSearch = HideHelper.hideAndGet(llPermissionNeeded, "llPermissionNeeded", llPermissionNeeded, a).llSearch
                    val llContent = ShowHelper.showAndGet(llSearch, "llSearch", llSearch, a).llContent
                    ViewUtils.show(llContent)
                    // The call log list is read directly from the repository's current value. A
                    // null list and an empty list both lead to the empty-state branch.
                    val callLogs = a.getCallViewModel().repository.callLogs.value
                    if (callLogs == null || callLogs.isEmpty()) {
                        val collapsingToolbarLayout = a.getBinding().collapsingToolbarLayout
                        // The empty-list path passes false to setAndGet for the collapsing
                        // toolbar, and the non-empty path passes true. Only then is llNoContacts
                        // shown or hidden.
                        val llNoContacts = ToolbarHelper.setAndGet(
                            collapsingToolbarLayout, "collapsingToolbarLayout", collapsingToolbarLayout, false, a
                        ).llNoContacts
                        ViewUtils.show(llNoContacts)
                    } else {
                        val rvAllContacts = a.getBinding().rvAllContacts
                        ViewUtils.show(rvAllContacts)
                        val collapsingToolbarLayout = a.getBinding().collapsingToolbarLayout
                        val llNoContacts = ToolbarHelper.setAndGet(
                            collapsingToolbarLayout, "collapsingToolbarLayout", collapsingToolbarLayout, true, a
                        ).llNoContacts
                        ViewUtils.hide(llNoContacts)
                    }
                    // Even as the default dialer, the permission panel replaces the content
                    // whenever hasPermissions reports false for the four call-related permissions.
                    // In that case the loading view is hidden and the message and button ask the
                    // user to grant permission.
                    if (!PermissionUtils.hasPermissions(
                            a.requireActivity(),
                            arrayOf(
                                "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG",
                                "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"
                            )
                        )
                    ) {
                        a.getBinding().loadingView.setVisibility(View.GONE)
                        val llSearch1 = a.getBinding().llSearch
                        val llPermissionNeeded1 = HideHelper.hideAndGet(llSearch1, "llSearch", llSearch1, a).llPermissionNeeded
                        val llContent1 = ShowHelper.showAndGet(llPermissionNeeded1, "llPermissionNeeded", llPermissionNeeded1, a).llContent
                        HideHelper.hideAndGet(llContent1, "llContent", llContent1, a).tvPermissionMessage
                            .setText(a.getString(R.string.please_allow_necessary_permission))
                        a.getBinding().btnPermission.setText(a.getString(R.string.grant_permission))
                    }
                } else {
                    // This path runs when the app is not the default dialer. The message and
                    // button ask the user to set it as default, the list and loading view are
                    // hidden, and the permission panel replaces the content area.
                    a.getBinding().tvPermissionMessage.setText(a.getString(R.string.please_set_contact_as_your_default_dialer_app))
                    a.getBinding().btnPermission.setText(a.getString(R.string.set_as_default))
                    val collapsingToolbarLayout = a.getBinding().collapsingToolbarLayout
                    val llNoContacts = ToolbarHelper.setAndGet(
                        collapsingToolbarLayout, "collapsingToolbarLayout", collapsingToolbarLayout, true, a
                    ).llNoContacts
                    val rvAllContacts = HideHelper.hideAndGet(llNoContacts, "llNoContacts", llNoContacts, a).rvAllContacts
                    ViewUtils.hide(rvAllContacts)
                    a.getBinding().loadingView.setVisibility(View.GONE)
                    val callLogs = a.getCallViewModel().repository.callLogs.value
                    if (callLogs != null) {
                        callLogs.isEmpty()
                    }
                    val llSearch = a.getBinding().llSearch
                    val llPermissionNeeded = HideHelper.hideAndGet(llSearch, "llSearch", llSearch, a).llPermissionNeeded
                    val llContent = ShowHelper.showAndGet(llPermissionNeeded, "llPermissionNeeded", llPermissionNeeded, a).llContent
                    ViewUtils.hide(llContent)
                }
            }

            27 -> {
                // Kind 27 mirrors kind 26 for favourites. Contacts are loaded before call logs
                // here, and the favourites views are switched on before loadFavorites runs.
                val a = target as FavoriteFragment
                if (ContextUtils.isDefaultDialer(a.requireActivity())) {
                    try {
                        RemoteConfigClient.getInstance().fetchAndActivate()
                    } catch (ignored: Exception) {
                    }
                    (a.requireActivity().application as MyApp).refreshData()
                    (a.requireActivity().application as MyApp).registerContactObservers()
                    a.getBinding().loadingView.setVisibility(View.VISIBLE)
                    val contactViewModel = a.getContactViewModel()
                    contactViewModel.loadContacts(a.requireActivity())
                    val callViewModel = a.getCallViewModel()
                    callViewModel.loadCallLogs(a.requireActivity())
                    // The add button and favourites container are shown and the permission panel
                    // is hidden without checking whether the loads succeeded.
                    ViewUtils.show(a.getBinding().btnAddFavorite)
                    ViewUtils.hide(a.getBinding().llPermissionNeeded)
                    ViewUtils.show(a.getBinding().llFavorite)
                    a.loadFavorites()
                }
            }

            else -> {
                // Every kind not listed above is treated as the keypad's contact picker. Its
                // result Intent carries the chosen contact as JSON under the extra "contact".
                val a = target as KeypadFragment
                val result = t as ResultData
                var json: String? = null
                val data = result.data
                if (data != null) {
                    json = data.getStringExtra("contact")
                }
                // A missing or empty JSON string leaves the number field unchanged.
                if (json != null && json.length != 0) {
                    // fromJson's result is cast to Contacts, which throws if anything else comes
                    // back. The contact's number is written into numberField only when dialPad is
                    // not null.
                    val contacts = JsonHelper.fromJson(json, Contacts::class.java) as Contacts
                    val dialPad = a.dialPad
                    dialPad?.setNumber(a.numberField, contacts.number)
                }
            }
        }
    }

    /**
     * A response code of 0 is BillingResponseCode.OK. On any other code the product list is
     * dropped without calling target. The cast only checks that target is a one-argument function,
     * so the list passes through as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onProductDetailsResponse(billingResult: PurchaseResult, list: MutableList<ProductDetails>) {
        if (billingResult.responseCode == 0) {
            (target as (Any?) -> Any?).invoke(list)
        }
    }

    /**
     * Runs once the deferred Remote Config interop becomes available; the Crashlytics setup below
     * registers this through whenAvailable with kind 4. It subscribes the listener held in target
     * to rollout state under the "firebase" namespace, and kind is not consulted.
     */
    override fun handle(container: ValueProvider<Any?>) {
        val listener = target as RemoteConfigListener
        (container.get() as RemoteConfigInterop).registerRolloutsStateSubscriber("firebase", listener)
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    /**
     * Acts as a component factory. Kind 0 returns the prebuilt target as the instance, kind 1
     * assembles Crashlytics from the container, and every other kind builds the heartbeat
     * controller.
     */
    override fun create(container: Container): Any? {
        when (kind) {
            0 -> return target
            1 -> {
                // Builds the crash reporting component
                val registrar = target as CrashlyticsRegistrar
                Workers.setEnforcement(false)
                // The start time is taken here so the check at the end can measure how long this
                // setup took.
                val currentTimeMillis = System.currentTimeMillis()
                // Firebase app and installations are resolved right away. Native, analytics and
                // Remote Config are requested as Deferred values, so they may arrive after this
                // factory returns.
                val app = container.get(AppHandle::class.java)
                val installations = container.get(InstallationsApi::class.java)
                val nativeDeferred = container.getDeferred(NativeComponent::class.java)
                val analyticsDeferred = container.getDeferred(AnalyticsConnection::class.java)
                val remoteConfigInterop = container.getDeferred(RemoteConfigInterop::class.java)
                // Both executors are looked up by the qualified keys that the registrar holds, and
                // they are then wrapped together in one Workers instance.
                val backgroundExecutor = container.get(registrar.backgroundExecutorService)
                val blockingExecutor = container.get(registrar.blockingExecutorService)
                app.getName()
                val context = app.applicationContext
                val packageName = context.packageName
                // This one Workers instance is shared by the core, the user metadata and the
                // controller, so all of their background work goes through the same queues.
                val workers = Workers(backgroundExecutor, blockingExecutor)
                val fileStore = CrashFileStore(context)
                val arbiter = CollectionArbiter(app)
                val idProvider = IdProvider(context, packageName, installations, arbiter)
                val nativeComponent = NativeComponentProxy(nativeDeferred)
                val analyticsProxy = AnalyticsProxy(analyticsDeferred)
                val sessionSubscriber = SessionSubscriber(arbiter, fileStore)
                val subscriberName = SubscriberInfo.Name.CRASHLYTICS
                val dependency = SessionDependencies.INSTANCE.getDependency(subscriberName)
                // Only the first registered Crashlytics session subscriber is installed, and the
                // mutex is released only when one is set here. If one already exists, the new
                // sessionSubscriber is not installed but is still passed to the core below.
                if (dependency.subscriber != null) {
                    Objects.toString(subscriberName)
                } else {
                    dependency.subscriber = sessionSubscriber
                    Objects.toString(subscriberName)
                    dependency.mutex.release(null)
                }
                val remoteConfigHolder = RemoteConfigDeferred(remoteConfigInterop)
                val breadcrumbSource = analyticsProxy.getDeferredBreadcrumbSource()
                val eventLogger = analyticsProxy.getAnalyticsEventLogger()
                // The core is built before settings exist. Its fileStore, workers, context and
                // other parts are read back from it throughout the setup below.
                val core = CrashCore(
                    app, idProvider, nativeComponent, arbiter, breadcrumbSource, eventLogger, fileStore,
                    sessionSubscriber, remoteConfigHolder, workers
                )
                app.getName()
                val appId = app.options.applicationId
                // The mapping file id becomes buildId. The build-time check further down rejects
                // an empty one when build ids are required.
                val buildId = CrashUtils.getMappingFileId(context)
                val buildIds = ArrayList<BuildIdInfo>()
                val libResource = CrashUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
                val archResource = CrashUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
                val buildIdResource = CrashUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
                // The three string-array resources for libraries, architectures and build ids must
                // all exist and have equal lengths. Otherwise buildIds stays empty. For example,
                // libs ["a","b"], archs ["x","y"] and ids ["1","2"] give the entries (a,x,1) and
                // (b,y,2).
                if (libResource != 0 && archResource != 0 && buildIdResource != 0) {
                    val libs = context.resources.getStringArray(libResource)
                    val archs = context.resources.getStringArray(archResource)
                    val ids = context.resources.getStringArray(buildIdResource)
                    if (libs.size == ids.size && archs.size == ids.size) {
                        for (i in ids.indices) {
                            buildIds.add(BuildIdInfo(libs[i], archs[i], ids[i]))
                        }
                    } else {
                        String.format("Lengths did not match: %d %d %d", libs.size, archs.size, ids.size)
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    }
                } else {
                    String.format("Could not find resources: %d %d %d", libResource, archResource, buildIdResource)
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
                Log.isLoggable("FirebaseCrashlytics", 3)
                for (info in buildIds) {
                    String.format("Build id for %s on %s: %s", info.libraryName, info.arch, info.buildId)
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
                val platformProvider = PlatformProvider(context)
                var reporter: CrashReporter? = null
                // The labelled run block allows an early return@setup. When package info is
                // missing, the block is left with reporter still null, so create returns null
                // instead of throwing.
                run setup@{
                    val packageName1: String
                    val installerPackage: String?
                    val versionCode: String
                    val versionName: String
                    try {
                        packageName1 = context.packageName
                        installerPackage = idProvider.getInstallerPackageName()
                        val packageInfo = context.packageManager.getPackageInfo(packageName1, 0)
                        // From API 28 the long version code is used, and older releases use the
                        // int versionCode; either way it becomes a decimal string. A null
                        // versionName becomes "0.0".
                        versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toString()
                        else packageInfo.versionCode.toString()
                        val name = packageInfo.versionName
                        versionName = name ?: "0.0"
                    } catch (e: PackageManager.NameNotFoundException) {
                        return@setup
                    }
                    val appDetails = AppDetails(
                        appId, buildId, buildIds, installerPackage, packageName1, versionCode, versionName,
                        platformProvider
                    )
                    Log.isLoggable("FirebaseCrashlytics", 2)
                    val requestFactory = RequestFactory()
                    val installerPackage1 = idProvider.getInstallerPackageName()
                    val timeProvider = CurrentTimeProvider()
                    val settingsParser = SettingsJsonParser(timeProvider)
                    val settingsCache = CachedSettingsIo(fileStore)
                    val locale = Locale.US
                    // The settings endpoint is formatted with Locale.US and the app id inserted
                    // into its path.
                    val url = String.format(
                        locale,
                        "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings",
                        appId
                    )
                    val settingsCall = SettingsCall(url, requestFactory)
                    // The device model string is "manufacturer/model", each part passed through
                    // sanitize.
                    val deviceModel = String.format(
                        locale, "%s/%s",
                        idProvider.sanitize(Build.MANUFACTURER),
                        idProvider.sanitize(Build.MODEL)
                    )
                    val osBuildVersion = idProvider.sanitize(Build.VERSION.INCREMENTAL)
                    val osDisplayVersion = idProvider.sanitize(Build.VERSION.RELEASE)
                    // The instance id is derived from four parts: the mapping id, app id, version
                    // name and version code. Null parts are skipped, dashes are removed, the rest
                    // are lowercased and sorted, and the results are joined and hashed with SHA-1.
                    // For example, "AB-1", "app", "1.0" and "5" sort to "1.0", "5", "ab1", "app"
                    // and join to "1.05ab1app". If all parts are null, the instance id is null.
                    val parts = arrayOf(CrashUtils.getMappingFileId(context), appId, versionName, versionCode)
                    val cleanedParts = ArrayList<String>()
                    for (i in 0 until 4) {
                        val part = parts[i]
                        if (part != null) {
                            cleanedParts.add(part.replace("-", "").lowercase(Locale.US))
                        }
                    }
                    Collections.sort(cleanedParts)
                    val builder = StringBuilder()
                    for (part in cleanedParts) {
                        builder.append(part)
                    }
                    val joined = builder.toString()
                    val instanceId = if (joined.length > 0) CrashUtils.sha1(joined) else null
                    // The delivery value depends only on whether an installer package name was
                    // found.
                    val deliveryMechanism = if (installerPackage1 != null) 4 else 1
                    val request = SettingsRequest(
                        appId, deviceModel, osBuildVersion, osDisplayVersion, idProvider, instanceId,
                        versionName, versionCode, deliveryMechanism
                    )
                    val settingsController = SettingsController(
                        context, request, timeProvider, settingsParser, settingsCache, settingsCall, arbiter
                    )
                    // Settings are loaded with argument 1 only when the instance id stored in
                    // shared preferences matches the new one. A change in any of the four parts
                    // above skips straight to the second load.
                    val sameInstance = CrashUtils.getSharedPrefs(settingsController.context)
                        .getString("existing_instance_identifier", "") == settingsController.request.instanceId
                    val cachedSettings = if (sameInstance) settingsController.loadCached(1) else null
                    val task: Task<*>
                    // When the first load returns settings, they are published both to the
                    // settings reference and to the pending settings task, and an
                    // already-completed task stands in for the wait below.
                    if (cachedSettings != null) {
                        settingsController.settings.set(cachedSettings)
                        settingsController.settingsTask.get().trySetResult(cachedSettings)
                        task = Tasks.forResult(null)
                    } else {
                        // When there is no match, settings loaded with argument 3 are still
                        // published if present. The code then waits for whichever finishes first,
                        // the arbiter's enabled task or its explicit task, and continues on the
                        // common worker.
                        val expiredSettings = settingsController.loadCached(3)
                        if (expiredSettings != null) {
                            settingsController.settings.set(expiredSettings)
                            settingsController.settingsTask.get().trySetResult(expiredSettings)
                        }
                        val settingsArbiter = settingsController.arbiter
                        val enabledTask = settingsArbiter.enabledSource.task
                        // The explicit source's task is read under the arbiter's lock so that it
                        // is read consistently with other users of that lock.
                        val explicitTask = synchronized(settingsArbiter.lock) {
                            settingsArbiter.explicitSource.task
                        }
                        task = TaskUtils.race(enabledTask, explicitTask)
                            .onSuccessTask(workers.commonWorker, SuccessContinuation<Void?, Void?> { Tasks.forResult(null) })
                    }
                    // A settings failure is only logged. Setup continues either way.
                    task.addOnFailureListener { e -> Log.e("FirebaseCrashlytics", "Error fetching settings.", e) }
                    val coreContext = core.context
                    // RequireBuildId is looked up first as a bool resource, then as a string
                    // parsed with parseBoolean, so any text other than "true" in any letter case
                    // counts as false. If neither resource exists, or the context or resources are
                    // null, it defaults to true.
                    val requireBuildId: Boolean
                    if (coreContext != null) {
                        val resources = coreContext.resources
                        if (resources != null) {
                            val boolResource = CrashUtils.getResourcesIdentifier(coreContext, "com.crashlytics.RequireBuildId", "bool")
                            if (boolResource > 0) {
                                requireBuildId = resources.getBoolean(boolResource)
                            } else {
                                val stringResource = CrashUtils.getResourcesIdentifier(coreContext, "com.crashlytics.RequireBuildId", "string")
                                requireBuildId = if (stringResource > 0) {
                                    java.lang.Boolean.parseBoolean(coreContext.getString(stringResource))
                                } else {
                                    true
                                }
                            }
                        } else {
                            requireBuildId = true
                        }
                    } else {
                        requireBuildId = true
                    }
                    val appBuildId = appDetails.buildId
                    val buildIdValid: Boolean
                    if (!requireBuildId) {
                        Log.isLoggable("FirebaseCrashlytics", 2)
                        buildIdValid = true
                    } else {
                        buildIdValid = !TextUtils.isEmpty(appBuildId)
                    }
                    // A missing build id, when one is required, throws out of create. This differs
                    // from a missing package, which only yields null.
                    if (!buildIdValid) {
                        throw IllegalStateException("The Crashlytics build ID is missing. This occurs when the Crashlytics Gradle plugin is missing from your app's build configuration. Please review the Firebase Crashlytics onboarding instructions at https://firebase.google.com/docs/crashlytics/get-started?platform=android#add-plugin")
                    }
                    // A new session id is generated here and shared by the user metadata and the
                    // CoreRunnable submitted below.
                    val sessionId = SessionUuid().sessionId
                    var scheduleReports = false
                    // Any exception in this block clears core.controller and skips report
                    // scheduling. The reporter below is still created.
                    run init@{
                        try {
                            val store = core.fileStore
                            // The crash marker and the initialization marker are separate files
                            // over the same file store.
                            core.crashMarker = MarkerFile("crash_marker", store)
                            core.initMarker = MarkerFile("initialization_marker", store)
                            val userData = UserData(sessionId, store, core.workers)
                            val logFiles = LogFiles(core.fileStore)
                            // Stack trace trimming uses one RepeatLimitStrategy built with 10,
                            // wrapped in a FallbackStrategy built with 1024.
                            val strategies = arrayOfNulls<TrimStrategy>(1)
                            val repeatStrategy = RepeatLimitStrategy(10)
                            strategies[0] = repeatStrategy
                            val fallbackStrategy = FallbackStrategy(1024, strategies)
                            val remoteConfigDeferred = core.remoteConfigDeferred
                            val remoteConfigListener = RemoteConfigListener(userData)
                            val deferred = remoteConfigDeferred.deferred
                            // A kind 4 dispatcher is registered so that handle subscribes the
                            // listener as soon as Remote Config is available. This keeps user
                            // metadata in step with rollout state.
                            val dispatcher = TaskDispatcher(remoteConfigListener, 4)
                            (deferred as LazyDeferred<Any?>).whenAvailable(dispatcher)
                            // The report coordinator and the controller share the same user
                            // metadata, log files, settings controller and workers, so both see
                            // the same session state.
                            val coordinator = ReportCoordinator.create(
                                core.context, core.idProvider, core.fileStore, appDetails, logFiles, userData,
                                fallbackStrategy, settingsController, core.counter, core.sessionSubscriber, core.workers
                            )
                            core.controller = CrashController(
                                core.context, core.idProvider, core.arbiter, core.fileStore, core.crashMarker,
                                appDetails, userData, logFiles, coordinator, core.nativeComponent,
                                core.analyticsLogger, core.sessionSubscriber, core.workers
                            )
                            // Whether the initialization marker exists is read before any new work
                            // runs, so it reflects what an earlier run left on disk.
                            val exists = core.initMarker.getFile().exists()
                            val executorService = core.workers.commonWorker.executorService
                            val future = executorService.submit(Callable<Any?> { java.lang.Boolean.FALSE })
                            try {
                                val markerResult = future.get(3L, TimeUnit.SECONDS) as Boolean?
                                java.lang.Boolean.TRUE == markerResult
                            } catch (e: Exception) {
                            }
                            val controller = core.controller!!
                            // The previous default handler is captured before it is replaced, so
                            // the new handler can pass exceptions on to it.
                            val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                            // This task is queued on the common worker with the new session id
                            // before the exception handler is installed.
                            controller.workers.commonWorker.submit(CoreRunnable(controller, sessionId, 11))
                            // The crash listener only logs the crash and the thread name. Any
                            // further handling is left to UncaughtHandler and the settings it
                            // receives.
                            val crashListener = object : UncaughtHandler.CrashListener {
                                override fun onUncaughtException(settingsProvider: SettingsController, thread: Thread, ex: Throwable) {
                                    Log.e("FirebaseCrashlytics", "Crash in " + thread.name, ex)
                                }
                            }
                            val controllerNativeComponent = controller.nativeComponent
                            val uncaughtHandler = UncaughtHandler(
                                crashListener, settingsController, defaultHandler, controllerNativeComponent
                            )
                            controller.uncaughtHandler = uncaughtHandler
                            // From here on, every thread without its own handler reports through
                            // the new handler.
                            Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
                            // When the marker existed, connectivity is checked. A result of 0 from
                            // checkCallingOrSelfPermission is PackageManager.PERMISSION_GRANTED;
                            // without ACCESS_NETWORK_STATE the device is assumed connected, and
                            // with it only a connected or connecting active network counts.
                            if (exists) {
                                val markerContext = core.context
                                val connected: Boolean
                                if (markerContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                    val activeNetworkInfo = (markerContext.getSystemService("connectivity") as ConnectivityManager)
                                        .activeNetworkInfo
                                    connected = !(activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting)
                                } else {
                                    connected = true
                                }
                                // When connected, a CoreJob is submitted and awaited for up to 3
                                // seconds. An interrupt restores the thread's interrupted flag,
                                // and execution failures and timeouts are ignored. Returning from
                                // init leaves scheduleReports false, so the task at the end of
                                // setup is not submitted.
                                if (connected) {
                                    Log.isLoggable("FirebaseCrashlytics", 3)
                                    val reportFuture = core.workers.commonWorker.executorService
                                        .submit(CoreJob(core, settingsController, 7))
                                    Log.isLoggable("FirebaseCrashlytics", 3)
                                    try {
                                        reportFuture.get(3L, TimeUnit.SECONDS)
                                    } catch (e: InterruptedException) {
                                        Thread.currentThread().interrupt()
                                    } catch (e: ExecutionException) {
                                    } catch (e: TimeoutException) {
                                    }
                                    return@init
                                }
                            }
                        } catch (e: Exception) {
                            core.controller = null
                            return@init
                        }
                        Log.isLoggable("FirebaseCrashlytics", 3)
                        scheduleReports = true
                    }
                    // This task is queued only when init finished normally without taking the
                    // connected marker path.
                    if (scheduleReports) {
                        core.workers.commonWorker.submit(CoreRunnable(core, settingsController, 12))
                    }
                    // The reporter wraps the core whenever setup reaches this point, including
                    // when controller setup failed above.
                    reporter = CrashReporter(core)
                }
                // Compares the elapsed setup time with 16 ms. The result only affects a
                // debug-level logging check.
                if (System.currentTimeMillis() - currentTimeMillis > 16L) {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                }
                return reporter
            }

            else -> {
                // In this branch target holds the qualified executor key. The heartbeat
                // component's own factory builds the controller from the same container.
                val qualifiedKey = target as QualifiedKey<*>
                val context = container.get(Context::class.java)
                val persistenceKey = container.get(AppHandle::class.java).persistenceKey
                val consumers = container.setOf(QualifiedKey.unqualified(HeartBeatUser::class.java))
                val userAgentProvider = container.getProvider(UserAgentSource::class.java)
                val executor = container.get(qualifiedKey) as Executor
                return BeatController.component().factory.create(container)
            }
        }
    }

    /**
     * Handles purchase updates for the BillingManager in target. Only response code 0 (OK) with a
     * non-null list is processed, and only purchases whose state is 1 (PURCHASED); pending
     * purchases are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun onPurchasesUpdated(
        billingResult: PurchaseResult,
        list: List<*>?
    ) {
        val a = target as BillingManager
        if (billingResult.responseCode == 0 && list != null) {
            for (purchase in list as List<Purchase>) {
                if (purchase.purchaseState == 1) {
                    // An unacknowledged purchase is acknowledged first. handlePurchase runs only
                    // inside the acknowledgement callback and only when the result is OK, and
                    // purchaseCallback is not invoked on this path. With a null billingClient
                    // nothing happens; continue prevents the purchase from also being handled
                    // below.
                    if (!purchase.isAcknowledged) {
                        val purchaseToken = purchase.purchaseToken
                            ?: throw IllegalArgumentException("Purchase token must be set")
                        val params = AcknowledgeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                        val client = a.billingClient
                        if (client != null) {
                            client.acknowledgePurchase(params) { result -> if (result.responseCode == 0) a.handlePurchase(purchase) }
                        }
                        continue
                    }
                    // Already-acknowledged purchases whose original JSON contains "no_ads" go to
                    // handleNoAdsPurchase, with the callback invoked first. Other purchases run
                    // handlePurchase before the callback.
                    if (purchase.originalJson.contains("no_ads")) {
                        a.purchaseCallback?.invoke(purchase)
                        a.handleNoAdsPurchase(purchase)
                        continue
                    }
                    a.handlePurchase(purchase)
                    a.purchaseCallback?.invoke(purchase)
                }
            }
        }
    }

    /**
     * Kind 7 handles an incoming cloud message. It logs that a notification was received, then
     * asks the RPC for proxied notification data and handles that result with another kind 7
     * dispatcher on the file executor. Each non-null result therefore starts another request, and
     * the chain ends when a null result arrives.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            7 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val msg = t as CloudMessage?
                if (msg != null) {
                    MessagingAnalytics.logNotificationReceived(msg.intent)
                    firebaseMessaging.gmsRpc.rpc
                        .getProxiedNotificationData()
                        .addOnSuccessListener(
                            firebaseMessaging.fileExecutor,
                            TaskDispatcher(firebaseMessaging, 7)
                        )
                }
            }

            else -> (target as RemoteConfigManager).syncConfigValues(t as Boolean?)
        }
    }

    /**
     * Ignores its input and returns an already-completed task holding the fetch response stored in
     * target, so a success chain resumes with that fixed value.
     */
    override fun then(config: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse)
    }

    /**
     * kind chooses among four continuations. 5 deletes a sent report, 6 chains to a Callable's
     * task, 8 reads a token bundle, and every other kind finishes a Remote Config activation.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // A successful report task has its file deleted, and the method returns true even when
            // the deletion fails. A failed task returns false and its exception is not rethrown.
            5 -> {
                var retval = true
                if (task.isSuccessful) {
                    val report = task.result as SessionReport
                    report.getSessionId()
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val reportFile = report.getReportFile()
                    val deleted = reportFile.delete()
                    reportFile.path
                    if (deleted) {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    }
                } else {
                    task.exception
                    retval = false
                }
                return retval
            }

            // The Callable in target must return a Task; its result is cast, and any other return
            // type throws.
            6 -> return (target as Callable<*>).call() as Task<*>
            8 -> {
                // getResult rethrows an IOException from a failed task directly. A null bundle is
                // reported as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // The token is taken from "registration_id", falling back to "unregistered".
                // Without either, an "error" of "RST" becomes INSTANCE_ID_RESET, any other error
                // text becomes the exception message, and no error at all gives
                // SERVICE_NOT_AVAILABLE. For example, a bundle with only "unregistered" set to "x"
                // returns "x".
                var token: String? = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token == null) {
                        val err: String? = result.getString("error")
                        if ("RST" == err) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (err != null) {
                            throw IOException(err)
                        }
                        result.toString()
                        Throwable()
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }

            else -> {
                // Every other kind finishes a Remote Config activation. A successful task clears
                // the fetched cache, applies experiments and notifies rollout subscribers, then
                // returns true; an unsuccessful task returns false and leaves the cache untouched.
                val remoteConfig = target as RemoteConfigClient
                var retval = true
                if (task.isSuccessful) {
                    val cacheClient = remoteConfig.fetchedCache
                    // The cache client's task is replaced with a completed null task while holding
                    // that client's lock, and the storage file is deleted while holding the
                    // storage's lock.
                    synchronized(cacheClient) {
                        cacheClient.cachedTask = Tasks.forResult(null)
                    }
                    val storage = cacheClient.storage
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }
                    val appData = task.result as ConfigSnapshot?
                    if (appData != null) {
                        val values = appData.abtExperiments
                        // Experiments are replaced only when an A/B testing client exists. JSON
                        // and A/B errors are swallowed, so rollout notification still runs.
                        if (remoteConfig.abTesting != null) {
                            try {
                                val experiments = RemoteConfigClient.toExperimentInfoMaps(values)
                                remoteConfig.abTesting.replaceAll(experiments)
                            } catch (ignored: JSONException) {
                            } catch (ignored: AbTestException) {
                            }
                        }
                        val rolloutsHandler = remoteConfig.rolloutsHandler
                        try {
                            // The rollout state is created once. Each subscriber then receives
                            // that same object in its own task on the handler's executor. A
                            // creation failure skips all subscribers.
                            val rolloutState = rolloutsHandler.stateFactory.create(appData)
                            for (subscriber in rolloutsHandler.subscribers) {
                                rolloutsHandler.executor.execute { subscriber.onRolloutsStateChanged(rolloutState) }
                            }
                        } catch (ignored: RemoteConfigError) {
                        }
                    }
                } else {
                    retval = false
                }
                return retval
            }
        }
    }

    /**
     * Runs as a critical section under the synchronization guard and returns the client metrics
     * loaded from the store held in target.
     */
    override fun execute(): Any? {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    /**
     * Delegates the accessibility action to SlideToActView. It always reports the action as
     * handled, whatever the arguments are.
     */
    override fun perform(
        view: View,
        arguments: ViewCommand.CommandArguments?
    ): Boolean {
        SlideToActView.handleAccessibilityAction(target as SlideToActView, view, arguments)
        return true
    }

    /**
     * getWritableDatabase opens the database, creating or upgrading it through the helper's
     * callbacks when needed, so the first call may do disk work.
     */
    fun produce(): Any? {
        return (target as EventDatabaseHelper).writableDatabase
    }

    /**
     * Supplies the density-scaled minimum fling velocity, in pixels per second, from the
     * ViewConfiguration held in target.
     */
    override fun get(): Any? {
        return (target as ViewConfiguration).scaledMinimumFlingVelocity
    }
}
