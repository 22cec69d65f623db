package app.subscription;

import billing.BillingResult;
import billing.ProductDetailsResponseListener;
import billing.PurchasesResponseListener;

import com.android.billingclient.api.Purchase;

import functions.Function1;

import java.util.Iterator;
import java.util.List;

import util.KotlinSupport;

public final class PurchaseResultListener implements PurchasesResponseListener, ProductDetailsResponseListener {
    public final Function1 callbacks;

    public PurchaseResultListener(Function1 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult, List purchases) {
        Function1 callbacks = this.callbacks;
        KotlinSupport.checkNotNullParameter(callbacks, "$callbacks");
        KotlinSupport.checkNotNullParameter(billingResult, "billingResult");
        KotlinSupport.checkNotNullParameter(purchases, "purchases");
        if (billingResult.responseCode == 0) {
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase it = (Purchase) iterator.next();
                if (it.getPurchaseState() == 1 && it.getProducts().contains("no_ads")) {
                    callbacks.invoke(it);
                }
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        Function1 callbacks = this.callbacks;
        KotlinSupport.checkNotNullParameter(callbacks, "$onInAppFetched");
        KotlinSupport.checkNotNullParameter(billingResult, "billingResult");
        KotlinSupport.checkNotNullParameter(productDetailsList, "productDetailsList");
        if (billingResult.responseCode == 0 && !productDetailsList.isEmpty()) {
            callbacks.invoke(productDetailsList);
        }
    }
}
