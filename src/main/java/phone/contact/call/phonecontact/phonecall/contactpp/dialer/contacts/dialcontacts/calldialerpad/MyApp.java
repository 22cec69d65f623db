/*
 * Sets up the process at start. It restores the last tab and, when permissions allow, syncs
 * contacts and watches the contacts and call-log providers. It also removes old deleted contacts,
 * queues a remote-config job that waits for a network, applies the saved theme and, for
 * non-premium users, starts a chain of billing queries. Provider changes reach the two
 * ContentObserver classes, and each one checks its own condition before posting a DataRefreshTask
 * to the main looper after 500 ms. repository must be assigned by the time onCreate calls
 * getRepository. registerContactObservers is called from onCreate and from onDialerReady.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import ads2.AdManager;

import app.subscription.BillingManager;

import app.tasks.DataRefreshTask;

import app.calls.CallUtils;
import app.calls.DialerUtilsKt;

import app.injection.InjectedApplication;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.lifecycle.LifecycleObserver;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import plugin.adsdk.extras.RemoteConfigWorker;


import app.wallpaper.ContactRepository;
import androidx.core.content.ContextCompat;
import com.google.firebase.FirebaseApp;

public final class MyApp extends InjectedApplication implements LifecycleObserver {
    public ContactRepository repository;

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        // The stored value is used as an index into TabItems.values(), so it must be a valid
        // ordinal; a value out of range throws ArrayIndexOutOfBoundsException here.
        MainActivity.setCurrentTab(TabItems.values()[DialerUtilsKt.getLastVisitedScreen(this)]);

        ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
        // Registering this object lets the methods marked with @OnLifecycleEvent receive process
        // start and stop events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // When this check fails, both the sync and the observers are skipped here; onDialerReady
        // can still register the observers later.
        if (CallUtils.INSTANCE.hasPermissions(this, null)) {
            new ContactViewModel(getRepository(), this).syncContacts(this);
            // Started with the permissions held: later contact and call-log changes reach the lists.
            registerContactObservers();
        }

        // Runs on every start, with or without permissions, on its own new ContactViewModel.
        new ContactViewModel(getRepository(), this).deleteOldDeletedContacts();

        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // With this constraint, WorkManager holds the RemoteConfigWorker job until a network
        // connection is available.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        WorkRequest.Builder pushNotificationWorker = new OneTimeWorkRequest.Builder(RemoteConfigWorker.class);
        pushNotificationWorker.setConstraints(constraints);

        OneTimeWorkRequest pushNotificationRequest = (OneTimeWorkRequest) pushNotificationWorker.build();
        // A new one-time request is enqueued on every app start.
        WorkManagerImpl.getInstance(getApplicationContext()).enqueue(pushNotificationRequest);

        CallUtils callUtils = CallUtils.INSTANCE;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // "DARK" gives MODE_NIGHT_YES and "LIGHT" gives MODE_NIGHT_NO. Anything else, including
        // the default "SYSTEM" or an unknown value such as "AUTO", follows the system setting.
        String preference = callUtils.getPreference(applicationContext, "theme", "SYSTEM");

        int mode;
        if (Intrinsics.areEqual(preference, "DARK")) {
            mode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            Context applicationContext2 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            mode = Intrinsics.areEqual(callUtils.getPreference(applicationContext2, "theme", "SYSTEM"), "LIGHT") ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // Application.onCreate runs before any activity is created, so every activity starts in
        // the chosen mode.
        AppCompatDelegate.setDefaultNightMode(mode);

        // Premium users skip the whole billing chain.
        if (!AdManager.isPremiumUser(getApplicationContext())) {
            ObjectRef<BillingManager> billingHolder = new ObjectRef<>();
            Context applicationContext3 = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            BillingManager billingManager = new BillingManager(applicationContext3);
            // The manager is stored in the holder before the query starts, so BillingSetupListener
            // and PurchaseHandler find it set when they run.
            billingHolder.element = billingManager;
            // NoOpListListener ignores its list. BillingSetupListener goes on to query purchases,
            // and each purchase passed to PurchaseHandler is saved.
            billingManager.queryProductDetails(NoOpListListener.INSTANCE, new BillingSetupListener(billingHolder));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onEnterForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
    }

    @Override // android.app.Application
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public Context getBaseContext() {
        Context baseContext = super.getBaseContext();
        // Throws if no base context is attached, instead of returning null.
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        return baseContext;
    }

    /**
     * Throws UninitializedPropertyAccessException when repository was never assigned, so the
     * return null after that call is not reached.
     */
    public final ContactRepository getRepository() {
        ContactRepository contactRepository = this.repository;
        if (contactRepository != null) {
            return contactRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        return null;
    }

    /**
     * Re-reads the phone's contacts into the app's database (observers, refresh actions of the
     * screens).
     */
    public final void refreshData() {
        new ContactViewModel(getRepository(), this).syncContacts(this);
    }

    /** Once the app holds the dialer role (ResultCallback): the contact and call-log observers. */
    public final void onDialerReady() {
        registerContactObservers();
    }

    /**
     * Each permission group is checked on its own, so either observer can be registered without
     * the other. Each call adds new observer instances alongside any registered before it. The
     * true argument also reports changes under descendant URIs.
     */
    public final void registerContactObservers() {
        if (CallUtils.INSTANCE.hasPermissions(this, new String[]{"android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS"})) {
            getContentResolver().registerContentObserver(ContactsContract.Data.CONTENT_URI, true, new ContactsObserver(null));
        }
        if (CallUtils.INSTANCE.hasPermissions(this, new String[]{"android.permission.READ_CALL_LOG"})) {
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, new CallLogObserver(null));
        }
    }

    /**
     * Watches ContactsContract.Data and its descendants. The Handler argument is not passed on:
     * with super(null), onChange runs on a binder thread, so the refresh is posted to the main
     * looper.
     */
    public final class ContactsObserver extends ContentObserver {
        public static final int defaultValue = 0;

        public ContactsObserver(Handler handler) {
            super(null);
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
        }

        /**
         * Only this overload holds the refresh logic; the two simpler overrides only forward to
         * super.
         */
        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange, Collection<Uri> uris, int flags) {
            Intrinsics.checkNotNullParameter(uris, "uris");
            super.onChange(selfChange, uris, flags);
            // When suppressSync is set, the change is dropped without a refresh.
            if (ContactViewModel.suppressSync) return;
            MyApp app = MyApp.this;
            Intrinsics.checkNotNullParameter(app, "context");
            // All six permissions must be granted. If any one is missing, for example
            // WRITE_CALL_LOG, no refresh is posted.
            String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"};
            boolean hasAllPermissions = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(app, permission) != 0) {
                    hasAllPermissions = false;
                }
            }
            if (hasAllPermissions) {
                // The refresh runs on the main thread 500 ms after the notification.
                new Handler(Looper.getMainLooper()).postDelayed(new DataRefreshTask(MyApp.this, 18), 500L);
            }
        }
    }

    /**
     * Watches CallLog.Calls and its descendants. Like ContactsObserver, it gets its callbacks on a
     * binder thread.
     */
    public final class CallLogObserver extends ContentObserver {
        public static final int defaultValue = 0;

        public CallLogObserver(Handler handler) {
            super(null);
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
        }

        @Override // android.database.ContentObserver
        public void onChange(boolean selfChange, Collection<Uri> uris, int flags) {
            Intrinsics.checkNotNullParameter(uris, "uris");
            super.onChange(selfChange, uris, flags);
            // A flags value of exactly 1 is ignored, while any other value, including 0 or a
            // combination such as 5, posts the refresh. No permission or suppressSync check is
            // made here.
            if (flags != 1) {
                new Handler(Looper.getMainLooper()).postDelayed(new DataRefreshTask(MyApp.this, 21), 500L);
            }
        }
    }
}
