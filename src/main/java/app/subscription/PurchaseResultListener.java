/*
 * A single billing response listener, bound to one callback, that serves two kinds of query. For a
 * purchases query, it calls the callback once per owned "no_ads" purchase. For a product-details
 * query, it calls the callback once with the whole details list. Which method fires depends on
 * which query the instance was passed to, so the callback's argument type must match that use.
 */
package app.subscription;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final Function1 callbacks;

    public PurchaseResultListener(Function1 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Function1 callbacks = this.callbacks;
        // A null callback fails here, before the billing result is looked at.
        Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // Non-OK responses are dropped without any notice to the caller.
        if (billingResult.getResponseCode() == 0) {
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase it = (Purchase) iterator.next();
                // The purchase must be in state 1 (PURCHASED) and list "no_ads" among its
                // products. Pending purchases, and purchases of other products only, are skipped.
                if (it.getPurchaseState() == 1 && it.getProducts().contains("no_ads")) {
                    callbacks.invoke(it);
                }
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        Function1 callbacks = this.callbacks;
        Intrinsics.checkNotNullParameter(callbacks, "$onInAppFetched");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        // An OK but empty list is treated like a failure, and the callback is not called.
        if (billingResult.getResponseCode() == 0 && !productDetailsList.isEmpty()) {
            callbacks.invoke(productDetailsList);
        }
    }
}
