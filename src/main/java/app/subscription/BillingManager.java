/*
 * Connects a Play Billing client, looks up product details for a fixed product list, looks up
 * owned in-app purchases, and stores purchases through AdManager. startConnection must run first:
 * it creates and stores the client that queryPurchases and ProductDetailsQuery read. If that field
 * is still null, those calls do nothing. Once setup succeeds, the products are split by type and
 * handed to ProductDetailsQuery, which reports subscription and in-app details through the two
 * callbacks. Subscriptions are saved with an expiry worked out from their product id. The in-app
 * "no_ads" product is saved with zero times.
 */
package app.subscription;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import ads2.AdManager;

import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.callback.TaskDispatcher;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;


import kotlin.jvm.functions.Function1;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BillingManager {
    /**
     * Null until startConnection assigns it, and each later startConnection call replaces it.
     * Callers that read it check for null and silently skip their work.
     */
    public BillingClient billingClient;
    public Function1<? super Purchase, Unit> callback;
    public final Context context;
    /**
     * Set once in the constructor and never changed. It holds one "inapp" product ("no_ads") and
     * two "subs" products ("sub_yearly", "sub_monthly").
     */
    public final List<InAppProduct> productList;
    /**
     * Built in the constructor, so it is never null. It is given to every client as its
     * purchases-updated listener, which is how purchases made after connecting reach this class.
     */
    public final TaskDispatcher purchaseUpdateListener;

    /**
     * onInAppFetched is not null-checked here. A null value only fails later, when the in-app
     * details response arrives. No query runs until the client reports a successful setup.
     */
    public final void startConnection(final Function1<? super List<ProductDetails>, Unit> onSubscriptionFetched, final Function1<? super List<ProductDetails>, Unit> onInAppFetched) {
        Intrinsics.checkNotNullParameter(onSubscriptionFetched, "onSubscriptionFetched");
        Context context = this.context;
        TaskDispatcher listener = this.purchaseUpdateListener;
        // Pending purchases are enabled for one-time products, which the in-app "no_ads" product
        // needs.
        PendingPurchasesParams options = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if (listener != null) {
            boolean testingEnabled = false;
            try {
                // If the manifest has no metaData bundle, or the lookup throws, the exception is
                // logged and the flag stays false.
                testingEnabled = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                        .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
            } catch (Exception e) {
                zze.zzm("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            }
            BillingClient client;
            if (testingEnabled) {
                client = BillingClient.newBuilder(context).enablePendingPurchases(options).setListener(listener::onPurchasesUpdated).build();
            } else {
                client = BillingClient.newBuilder(context).enablePendingPurchases(options).setListener(listener::onPurchasesUpdated).build();
            }
            // The client is stored before connecting so that the disconnect handler and the
            // queries started after setup can find it.
            this.billingClient = client;
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    // Only code 0 (OK) goes on to query products. Any other setup result ends
                    // here, and neither callback is ever called.
                    if (billingResult.getResponseCode() == 0) {
                        BillingManager billingManager = BillingManager.this;
                        Function1<? super List<ProductDetails>, Unit> subscriptionCallback = onSubscriptionFetched;
                        Function1<? super List<ProductDetails>, Unit> inAppCallback = onInAppFetched;
                        Objects.requireNonNull(billingManager);
                        ProductDetailsQuery query = new ProductDetailsQuery(billingManager, subscriptionCallback, inAppCallback);
                        ArrayList subList = new ArrayList();
                        ArrayList inAppList = new ArrayList();
                        // Every product whose type is not exactly "inapp" goes to the subscription
                        // list. With the fixed product list, subList ends up with "sub_yearly" and
                        // "sub_monthly", and inAppList with "no_ads".
                        Iterator iterator = billingManager.productList.iterator();
                        while (iterator.hasNext()) {
                            InAppProduct next = (InAppProduct) iterator.next();
                            if (Intrinsics.areEqual(next.productType, "inapp")) {
                                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                                builder.setProductId(next.productId);
                                builder.setProductType(next.productType);
                                inAppList.add(builder.build());
                            } else {
                                QueryProductDetailsParams.Product.Builder builder = QueryProductDetailsParams.Product.newBuilder();
                                builder.setProductId(next.productId);
                                builder.setProductType(next.productType);
                                subList.add(builder.build());
                            }
                        }
                        // Both lists go in one call, which starts two separate product-details
                        // queries on the stored client.
                        query.invoke(subList, inAppList);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // The reconnect reuses this same listener. A later successful setup therefore
                    // runs the product queries again, and both callbacks can be called more than
                    // once.
                    BillingClient connection = BillingManager.this.billingClient;
                    if (connection != null) {
                        connection.startConnection(this);
                    }
                }
            });
        } else {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
    }

    /**
     * Zero is passed for both times, which is the no-expiry form used for "no_ads".
     */
    public final void savePurchase(Purchase purchase) {
        AdManager.saveSubscription(this.context, purchase.getPurchaseToken(), purchase.getProducts(), 0, 0);
    }

    /**
     * Does nothing if startConnection has not run yet. Otherwise it queries owned "inapp"
     * purchases asynchronously. PurchaseResultListener calls callback once for each purchased
     * purchase that contains "no_ads", which may be zero times.
     */
    public final void queryPurchases(Function1<? super Purchase, Unit> callback) {
        BillingClient connection = this.billingClient;
        if (connection != null) {
            PurchaseResultListener listener = new PurchaseResultListener(callback);
            BillingClient client = connection;
            int errorCode;
            BillingResult result;
            // With the client not ready, a result with code -1 is built and passed straight to the
            // listener. The listener acts only on code 0, so callback is not called.
            if (!client.isReady()) {
                errorCode = 2;
                result = BillingResult.newBuilder().setResponseCode(-1).build();
            } else {
                if (!TextUtils.isEmpty("inapp")) {
                    // Returns at once; the purchases arrive later on the listener.
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener);
                    return;
                }
                zze.zzl("BillingClient", "Please provide a valid product type.");
                errorCode = 50;
                result = BillingResult.newBuilder().setResponseCode(5).build();
            }
            listener.onQueryPurchasesResponse(result, zzco.zzl());
        }
    }


    /**
     * Only purchase state 1 (PURCHASED) is saved. The first product id of the purchase alone
     * decides the subscription length.
     */
    public final void savePurchaseWithExpiry(Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            String productId = purchase.getProducts().get(0);
            // Below API 26 (where java.time is unavailable) a fixed millisecond length is added.
            // From API 26 on, calendar months and years are added in the device time zone.
            if (Build.VERSION.SDK_INT < 26) {
                long purchaseTime = purchase.getPurchaseTime();
                long startTime = purchase.getPurchaseTime();
                Intrinsics.checkNotNull(productId);
                // Fixed subscription lengths: 31, 93 and 372 days in milliseconds.
                long duration;
                // The hash comparisons only narrow the choice; equals decides. For example,
                // "sub_monthly" bought at 1000000000000 gets expiry 1002678400000. An unknown id
                // gets duration 0, so its expiry equals the purchase time.
                int hashCode = productId.hashCode();
                if (hashCode != -1172360855) {
                    if (hashCode != 273653242) {
                        if (hashCode == 549762318 && productId.equals("sub_monthly")) {
                            duration = 2678400000L;
                        } else {
                            duration = 0L;
                        }
                    } else if (productId.equals("sub_quarterly")) {
                        duration = 8035200000L;
                    } else {
                        duration = 0L;
                    }
                } else if (productId.equals("sub_yearly")) {
                    duration = 32140800000L;
                } else {
                    duration = 0L;
                }
                AdManager.saveSubscription(this.context, purchase.getPurchaseToken(), purchase.getProducts(), purchaseTime, startTime + duration);
                return;
            }
            // The purchase time is turned into a local date-time so that whole months and years
            // can be added by the calendar.
            LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(purchase.getPurchaseTime()), ZoneId.systemDefault());
            long purchaseTime = time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            Intrinsics.checkNotNull(productId);
            int hashCode = productId.hashCode();
            if (hashCode != -1172360855) {
                if (hashCode != 273653242) {
                    if (hashCode == 549762318 && productId.equals("sub_monthly")) {
                        // plusMonths clamps to the last valid day, so a purchase made on 31
                        // January expires on the last day of February. An unknown id leaves time
                        // unchanged, so the expiry equals the purchase time.
                        time = time.plusMonths(1);
                        Intrinsics.checkNotNullExpressionValue(time, "plusMonths(...)");
                    }
                } else if (productId.equals("sub_quarterly")) {
                    time = time.plusMonths(3);
                    Intrinsics.checkNotNullExpressionValue(time, "plusMonths(...)");
                }
            } else if (productId.equals("sub_yearly")) {
                time = time.plusYears(1);
                Intrinsics.checkNotNullExpressionValue(time, "plusYears(...)");
            }
            AdManager.saveSubscription(this.context, purchase.getPurchaseToken(), purchase.getProducts(), purchaseTime, time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
    }

    public BillingManager(Context context) {
        super();
        this.context = context;
        // The listener keeps a reference back to this manager, and startConnection hands it to
        // each new client.
        this.purchaseUpdateListener = new TaskDispatcher(this, 23);
        this.productList = CollectionsKt.listOf(new InAppProduct[]{new InAppProduct("no_ads", "inapp"), new InAppProduct("sub_yearly", "subs"), new InAppProduct("sub_monthly", "subs")});
    }

    /** The purchase callback the update listener (TaskDispatcher) calls; the same as callback. */
    public Function1<? super Purchase, Unit> purchaseCallback;

    /** Product details of the subscriptions and of the in-app products (see startConnection). */
    public final void queryProductDetails(Function1<? super List<ProductDetails>, Unit> onSubscriptionFetched, Function1<? super List<ProductDetails>, Unit> onInAppFetched) {
        startConnection(onSubscriptionFetched, onInAppFetched);
    }

    /** A bought subscription: saved with its expiry. */
    public final void handlePurchase(Purchase purchase) {
        savePurchaseWithExpiry(purchase);
    }

    /** The bought "no_ads" product: saved with no expiry. */
    public final void handleNoAdsPurchase(Purchase purchase) {
        savePurchase(purchase);
    }
}
