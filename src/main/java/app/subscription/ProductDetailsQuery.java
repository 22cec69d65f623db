/*
 * A two-argument Kotlin lambda that BillingManager invokes with its subscription and in-app
 * product lists after billing setup succeeds. It builds one QueryProductDetailsParams per list and
 * starts two independent asynchronous details queries on the manager's current billingClient.
 * Subscription details go to a TaskDispatcher wrapping subscriptionCallback. In-app details go to
 * a PurchaseResultListener, which calls inAppCallback only for a successful, non-empty result. The
 * two queries are sent one after the other, and each reports back through its own listener.
 */
package app.subscription;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.callback.TaskDispatcher;

import com.android.billingclient.api.BillingClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsQuery extends Lambda implements Function2 {
    public final BillingManager billingManager;
    public final Function1<List<ProductDetails>, Unit> subscriptionCallback;
    public final Function1<List<ProductDetails>, Unit> inAppCallback;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both arguments must be ArrayLists of QueryProductDetailsParams.Product; any other type
        // fails here with ClassCastException.
        ArrayList subList = (ArrayList) p1;
        ArrayList inAppList = (ArrayList) p2;
        Intrinsics.checkNotNullParameter(subList, "subList");
        Intrinsics.checkNotNullParameter(inAppList, "inAppList");
        QueryProductDetailsParams.Builder subBuilder = QueryProductDetailsParams.newBuilder();
        subBuilder.setProductList(subList);
        if (subList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams subParams = subBuilder.build();
        QueryProductDetailsParams.Builder inAppBuilder = QueryProductDetailsParams.newBuilder();
        inAppBuilder.setProductList(inAppList);
        if (inAppList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams inAppParams = inAppBuilder.build();
        // The client field is read again before each query. If the manager has no client, that
        // query is skipped without error and its callback never runs.
        BillingClient client = this.billingManager.billingClient;
        if (client != null) {
            Function1<List<ProductDetails>, Unit> subscriptionCallback = this.subscriptionCallback;
            client.queryProductDetailsAsync(subParams, new TaskDispatcher(subscriptionCallback, 24));
        }
        client = this.billingManager.billingClient;
        if (client != null) {
            Function1<List<ProductDetails>, Unit> inAppCallback = this.inAppCallback;
            client.queryProductDetailsAsync(inAppParams, new PurchaseResultListener(inAppCallback));
        }
        return Unit.INSTANCE;
    }

    public ProductDetailsQuery(BillingManager billingManager, Function1<? super List<ProductDetails>, Unit> subscriptionCallback, Function1<? super List<ProductDetails>, Unit> inAppCallback) {
        // Arity 2 matches the Function2 invoke that takes the two product lists.
        super(2);
        this.billingManager = billingManager;
        // These are unchecked casts that only narrow the wildcard; the callbacks themselves are
        // stored as passed.
        this.subscriptionCallback = (Function1<List<ProductDetails>, Unit>) (Function1) subscriptionCallback;
        this.inAppCallback = (Function1<List<ProductDetails>, Unit>) (Function1) inAppCallback;
    }
}
