/*
 * Holds two untyped values and an int kind, and reinterprets the values according to which
 * callback fires. It handles a fragment-operation cancel that ends an animator, a billing result
 * for a purchase, transport uploader critical sections, native ad loads and Task continuations.
 * Only execute and then read kind to pick a branch; the other callbacks cast first and second
 * directly. The constructor's caller must supply values whose types match the callback that will
 * run.
 */
package app.shared;

import android.animation.Animator;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import ads2.AdActivity;
import ads2.AdLoadHelper;
import ads2.AdManager;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.functions.Function1;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.messaging.RequestDeduplicator;
import androidx.core.os.CancellationSignal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import app.subscription.BillingManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements
        CancellationSignal.OnCancelListener,
        SynchronizationGuard.CriticalSection,
        Continuation,
        NativeAd.OnNativeAdLoadedListener {

    /**
     * The meaning of first and second changes with each callback; kind matters only to execute and
     * then.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackDispatcher(Object a, Object b, int type) {
        this.kind = type;
        this.first = a;
        this.second = b;
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.first;
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.second;

        Intrinsics.checkNotNullParameter(operation, "$operation");
        // end() jumps the animator to its final state instead of leaving it partway.
        animator.end();

        if (FragmentManager.isLoggingEnabled(2)) {
            operation.toString();
        }
    }

    public void onPurchaseResult(BillingResult result) {
        Purchase purchase = (Purchase) this.first;
        BillingManager mgr = (BillingManager) this.second;

        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(mgr, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");

        // Only response code 0 (OK) acts; any other code neither saves the purchase nor invokes
        // the callback.
        int code = result.getResponseCode();
        if (code == 0) {
            // The order differs by branch. When getOriginalJson() contains "no_ads", the callback runs before
            // saving. Otherwise the purchase is saved with an expiry first and the callback runs
            // afterwards.
            if (purchase.getOriginalJson().contains("no_ads")) {
                // A null callback is tolerated, and the purchase is still saved.
                Function1 cb = mgr.purchaseCallback;
                if (cb != null) {
                    cb.invoke(purchase);
                }
                mgr.savePurchase(purchase);
            } else {
                mgr.savePurchaseWithExpiry(purchase);
                Function1 cb = mgr.purchaseCallback;
                if (cb != null) {
                    cb.invoke(purchase);
                }
            }
        }
    }

    @Override
    public Object execute() {
        // Kind 2 returns whether the event store has pending events for the transport context.
        // Kind 3 records success for the given events. Any other kind reads second as a map from
        // name to count.
        int mode = this.kind;
        if (mode == 2) {
            Uploader manager = (Uploader) this.first;
            TransportContext entry = (TransportContext) this.second;
            return manager.eventStore.hasPendingEventsFor(entry);
        } else {
            if (mode != 3) {
                Uploader manager = (Uploader) this.first;
                Map<String, Integer> map = (Map<String, Integer>) this.second;
                Objects.requireNonNull(manager);

                // Each entry records its count as dropped events with reason INVALID_PAYLOD under
                // its key, so {"a"=3} gives recordLogEventDropped(3, INVALID_PAYLOD, "a"). An
                // empty map records nothing, and a null count fails when it is unboxed.
                Iterator<Map.Entry<String, Integer>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Integer> entry = it.next();
                    String key = entry.getKey();
                    int value = entry.getValue();

                    LogEventDropped.Reason code = LogEventDropped.Reason.INVALID_PAYLOD;
                    manager.clientHealthMetricsStore.recordLogEventDropped(value, code, key);
                }
                // These branches run only for their side effects, so null is returned.
                return null;
            } else {
                Uploader manager = (Uploader) this.first;
                Iterable items = (Iterable) this.second;
                manager.eventStore.recordSuccess(items);
                return null;
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        String adId = (String) this.first;
        AdActivity activity = (AdActivity) this.second;

        // The ad is stored under its id in the shared nativeAds map before it is bound for the
        // activity.
        AdManager.nativeAds.put(adId, ad);
        AdLoadHelper.bindNativeAd(ad, activity, adId);
    }

    @Override
    public Object then(Task task) {
        Task result = task;
        int mode = this.kind;
        // Any kind other than 5 hands the task to fetchIfCacheExpiredAndNotThrottled with 0L and the map.
        if (mode != 5) {
            ConfigFetchHandler manager = (ConfigFetchHandler) this.first;
            Map map = (Map) this.second;
            int[] emptyArray = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
            // The long argument is the minimum fetch interval in seconds; passing zero makes any
            // cached config count as expired.
            return manager.fetchIfCacheExpiredAndNotThrottled(result, 0L, map);
        } else {
            RequestDeduplicator manager = (RequestDeduplicator) this.first;
            String name = (String) this.second;

            // Removal happens under the deduplicator's lock so it does not interleave with other
            // users of getTokenRequests. The task is returned unchanged.
            synchronized (manager) {
                // Removing the finished entry lets the next request under the same name start a
                // new task instead of reusing this one.
                manager.getTokenRequests.remove(name);
                return result;
            }
        }
    }
}
