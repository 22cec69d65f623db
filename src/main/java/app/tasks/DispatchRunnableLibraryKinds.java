/*
 * Dispatches one of many small deferred actions by integer tag. Each case casts target to the type
 * its tag expects and calls into that object's state. One try block wraps the whole switch, so any
 * Throwable, checked or not, leaves run() unchanged through rethrow. Tags with no case return
 * quietly. Several cases reset shared flags under locks or with atomic compare-and-set, so
 * repeated or overlapping runs on the same target stay consistent.
 */
package app.tasks;
/*
 * Left out of the build (build-tools/excluded.txt): the library kinds of DispatchRunnable, R8-merged internals
 * of material SideSheetBehavior, Crashlytics, Room, fragment, appcompat, emoji2, androidx.activity, Firebase
 * Messaging, firebase-perf and okhttp that use their non-public or unserved members (and obfuscated names with
 * no public equivalent). The app never creates these kinds; DispatchRunnable keeps the app's own kinds.
 */

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.listeners.PremiumActivityRunnable;
import app.calls.ViewAnimationsKt;
import ads2.AdManager;

import java.io.Closeable;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import l.b1_2;

import okhttp3.internal.ws.RealWebSocket;

import androidx.customview.widget.ViewDragHelper;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorStatement;
import androidx.room.RoomTrackingLiveData;
import com.google.firebase.crashlytics.internal.metadata.KeysMap;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.transport.RateLimiter;
import com.google.firebase.perf.transport.TransportManager;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.MyApp;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ImportExportActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.LanguageActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;

import com.google.firebase.messaging.WithinAppServiceConnection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so an instance always does the same action on the same object each time
 * it runs.
 */
final class DispatchRunnableLibraryKinds implements Runnable {
    /**
     * Selects the case in run(); a value with no case makes run() do nothing.
     */
    public final int tag;
    public final Object target; // usually "this" instance

    /**
     * Nothing here ties target to tag. A mismatch shows up only when run() casts, as a
     * ClassCastException passed out through rethrow.
     */
    DispatchRunnableLibraryKinds(Object target, int tag) {
        this.tag = tag;
        this.target = target;

    }

    @Override
    public final void run() {
        // The try covers every case so that checked exceptions thrown inside the switch can leave
        // run(), which cannot declare them.
        try {
            // The tags are not in numeric order, and 2, 13 and 14 have no case, so those values
            // fall to default.
            switch (this.tag) {
                case 15: {
                    SideSheetBehavior.StateSettlingTracker settleCallback = (SideSheetBehavior.StateSettlingTracker) this.target;
                    // isContinueSettlingRunnablePosted is cleared first, whichever path follows.
                    settleCallback.isContinueSettlingRunnablePosted = false;
                    // With no drag helper, no further settling step is tried: the pending
                    // targetState is applied at once if state is still 2, and the run ends.
                    ViewDragHelper dragHelper = settleCallback.this$0.viewDragHelper;
                    if (dragHelper == null) {
                        SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
                        // If the state moved away from 2 in the meantime, that newer state is left
                        // alone instead of being overwritten with targetState.
                        if (sideSheetBehavior.state == 2) {
                            sideSheetBehavior.setStateInternal(settleCallback.targetState);
                        }
                        return;
                    }
                    // If the helper reports more movement, this callback is scheduled again with
                    // the same targetState. Otherwise setStateInternal(targetState) is called, but only while state is still 2.
                    if (dragHelper.continueSettling(true)) {
                        settleCallback.continueSettlingToState(settleCallback.targetState);
                        return;
                    }
                    SideSheetBehavior sideSheetBehavior = settleCallback.this$0;
                    if (sideSheetBehavior.state == 2) {
                        sideSheetBehavior.setStateInternal(settleCallback.targetState);
                    }
                    return;
                }
                case 17: {
                    // The AtomicMarkableReference mark serves as a dirty flag: a write happens
                    // only for a marked map, and the mark is cleared as the map is taken.
                    UserMetadata.SerializeableKeysMap holder = (UserMetadata.SerializeableKeysMap) this.target;
                    // queuedSerializer is cleared before the lock is taken.
                    holder.queuedSerializer.set(null);
                    // map stays null unless a marked value was found, and that alone decides
                    // whether anything is written below.
                    Map<String, String> map = null;
                    // Checking and clearing the mark under the holder's lock lets only one run
                    // take the map for each marked value. The call to writeKeyData happens outside the lock.
                    synchronized (holder) {
                        if (holder.map.isMarked()) {
                            // getKeys is read while the lock is still held, so the snapshot
                            // matches the mark that is about to be cleared.
                            map = holder.map.getReference().getKeys();
                            AtomicMarkableReference<KeysMap> atomicMarkableReference = holder.map;
                            // The reference is kept and only the mark is dropped, so a later
                            // change that marks it again brings another write on the next run.
                            atomicMarkableReference.set(atomicMarkableReference.getReference(), false);
                        }
                    }
                    if (map != null) {
                        UserMetadata outer = holder.this$0;
                        outer.metaDataStore.writeKeyData(outer.sessionIdentifier, map, holder.isInternal);
                    }
                    return;
                }
                case 12: {
                    // Registers the tracker observer at most once per live data, then recomputes
                    // the value for as long as it is marked invalid.
                    RoomTrackingLiveData liveData = (RoomTrackingLiveData) this.target;
                    int trackerState = RoomTrackingLiveData.v;
                    Intrinsics.checkNotNullParameter(liveData, "this$0");
                    // The compareAndSet makes sure only the first run of this target registers the
                    // observer with the tracker.
                    if (liveData.getRegisteredObserver().compareAndSet(false, true)) {
                        InvalidationTracker tracker = liveData.getDatabase().getInvalidationTracker();
                        InvalidationTracker.Observer observer = liveData.observer;
                        Objects.requireNonNull(tracker);
                        Intrinsics.checkNotNullParameter(observer, "observer");
                        tracker.addObserver(new InvalidationTracker.WeakObserver(tracker, observer));
                    }
                    // computing guards the computation so only one run computes at a time, and invalid marks
                    // pending invalidations. The outer loop checks invalid again after computing is released, so
                    // an invalidation that lands between the inner loop ending and computing being reset
                    // is not lost.
                    while (true) {
                        // computed is reset on every outer pass, so the exit check below looks
                        // only at the latest pass.
                        boolean computed = false;
                        // If another run holds computing, this pass skips the inner loop and
                        // computed stays false.
                        if (liveData.getComputing().compareAndSet(false, true)) {
                            try {
                                Object value = null;
                                // Each pass clears invalid before computing. An invalidation during
                                // call() sets invalid again and forces another pass, so only the latest
                                // value is posted.
                                while (liveData.getInvalid().compareAndSet(true, false)) {
                                    try {
                                        value = liveData.getComputeFunction().call();
                                        computed = true;
                                    } catch (Exception e) {
                                        // The original exception is kept as the cause. The finally
                                        // block still releases computing, and the wrapper then
                                        // leaves through the outer catch and rethrow.
                                        throw new RuntimeException("Exception while computing database live data.", e);
                                    }
                                }
                                // A value is posted only if at least one computation ran, so a
                                // null from a run with no invalidation is never delivered.
                                if (computed) {
                                    // postValue hands the value to the main thread. If several
                                    // posts happen before delivery, only the last is dispatched.
                                    liveData.postValue(value);
                                }
                            } finally {
                                // computing is released even when the computation throws, so later runs
                                // can still compute.
                                liveData.getComputing().set(false);
                            }
                        }
                        // This run returns when it computed nothing, because another run held
                        // computing or nothing was invalid, or when nothing was invalidated since.
                        // Example: a pass computes, an invalidation lands just after computing is
                        // released, invalid reads true, and a second pass runs.
                        if (!computed || !liveData.getInvalid().get()) {
                            return;
                        }
                    }
                }
                case 11: {
                    QueryInterceptorStatement owner = (QueryInterceptorStatement) this.target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Forwards the statement's SQL and its cached bind arguments to queryCallback,
                    // on whichever thread runs this task.
                    owner.queryCallback.onQuery(owner.sqlStatement, owner.bindArgsCache);
                    return;
                }
                case 10: {
                    QueryInterceptorDatabase owner = (QueryInterceptorDatabase) this.target;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Reports a transaction commit as a pseudo-query: the fixed text with an empty
                    // argument list.
                    owner.queryCallback.onQuery("TRANSACTION SUCCESSFUL", CollectionsKt.emptyList());
                    return;
                }
                case 8: {
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    // Locks are taken in this order: tracker.syncTriggersLock first, then the state object. Any
                    // other code that takes both must use the same order.
                    synchronized (tracker.syncTriggersLock) {
                        // initialized is cleared under syncTriggersLock, so anything that also
                        // takes that lock sees it change together with the trigger reset below.
                        tracker.initialized = false;
                        InvalidationTracker.ObservedTableTracker state = tracker.observedTableTracker;
                        synchronized (state) {
                            // Every entry of triggerStates is reset and needsSync is set in one step under the state
                            // lock, so no reader sees a partial reset.
                            Arrays.fill(state.triggerStates, false);
                            state.needsSync = true;
                        }
                        // A null cleanupStatement skips the close, and the reset above has already
                        // happened either way.
                        Closeable closeable = tracker.cleanupStatement;
                        if (closeable != null) {
                            // close() may throw IOException. It leaves run() through rethrow,
                            // after initialized and the state have been reset.
                            closeable.close();
                        }
                    }
                    return;
                }
                case 6: {
                    ((Fragment) this.target).lambda$performCreateView$0();
                    return;
                }
                case 3: {
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                }
                case 4: {
                    ((b1_2) this.target).a();
                    return;
                }
                case 5: {
                    ((androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target).c();
                    return;
                }
                case 0: {
                    // Only Activity.invalidateOptionsMenu is needed, which makes the system
                    // rebuild the options menu.
                    Activity activity = (ComponentActivity) this.target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.invalidateOptionsMenu();
                    return;
                }
                case 1: {
                    ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                    Intrinsics.checkNotNullParameter(executor, "this$0");
                    // currentRunnable is read once into pending; null means nothing is queued, and
                    // the run does nothing.
                    Runnable pending = executor.currentRunnable;
                    // currentRunnable is cleared only after it runs. If run() throws, currentRunnable stays set and runs again
                    // on the next dispatch.
                    if (pending != null) {
                        // pending runs right here on the thread running this task, not handed to
                        // any other executor.
                        pending.run();
                        executor.currentRunnable = null;
                    }
                    return;
                }
                case 7: {
                    a.e_2.n(this.target);
                    Intrinsics.checkNotNullParameter(null, "this$0");
                    throw null;
                }
                case 9: {
                    MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    InvalidationTracker tracker = client.getInvalidationTracker();
                    InvalidationTracker.Observer observer = client.observer;
                    // An observer that was never assigned throws
                    // UninitializedPropertyAccessException naming "observer", rather than passing
                    // null on to removeObserver.
                    if (observer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("observer");
                        throw null;
                    }
                    tracker.removeObserver(observer);
                    return;
                }
                case 16: {
                    ((s6.d_2) this.target).t(true);
                    return;
                }
                case 18: {
                    WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
                    request.intent.getAction();
                    request.finish();
                    return;
                }
                case 19: {
                    TransportManager owner = (TransportManager) this.target;
                    RateLimiter controller = owner.rateLimiter;
                    boolean enabled = owner.isForegroundState;
                    // Both buckets get the same flag, read once from owner.isForegroundState, so
                    // they always switch rate together.
                    controller.foregroundBucket.changeRate(enabled);
                    controller.backgroundBucket.changeRate(enabled);
                    return;
                }
                case 20: {
                    ((RealWebSocket) this.target).lambda$new$0();
                    return;
                }
                // Tags with no case return without touching target.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, including checked ones such as the IOException
            // that close() may throw in tag 8.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked or wrapped here. The declared return type
        // only lets callers write "throw rethrow(...)"; this method never returns normally.
        throw (T) thrown;
    }
}
