/*
 * Handles two buttons of PremiumActivity by type: 0 opens the privacy policy, and any other type
 * launches a Google Play purchase for the selected product. The purchase path takes the product id
 * from selectedProduct and finds the matching ProductDetails in the activity's products list. It
 * wraps that product in ProductDetailsParams, adding the first offer's token for subscriptions,
 * and puts it into BillingFlowParams. It then calls launchBillingFlow on the billing manager's
 * client. If no selection, no match or no client exists, the tap does nothing.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import ads2.AdManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import app.subscription.BillingManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPurchaseListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int type;

    public PremiumPurchaseListener(PremiumActivity premiumActivity, int i) {
        this.type = i;
        this.activity = premiumActivity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (type) {
            case 0:
                PremiumActivity this$0 = this.activity;
                int i = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AdManager.openPrivacyPolicy(this$0);
                break;
            default:
                PremiumActivity this$02 = this.activity;
                int i2 = PremiumActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ProductDetails productDetails = this$02.selectedProduct;
                // Without a selected product or product id, the click does nothing.
                if (productDetails != null && (str = productDetails.getProductId()) != null) {
                    // Linear search for the first product with the same id; the instance from
                    // products, not selectedProduct itself, is used afterwards.
                    Iterator<ProductDetails> it = this$02.products.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // Running off the end without a match leaves productDetails null, so
                            // no purchase is launched.
                            productDetails = null;
                            break;
                        }
                        productDetails = it.next();
                        if (Intrinsics.areEqual(productDetails.getProductId(), str)) {
                            break;
                        }
                    }
                    ProductDetails productDetails2 = productDetails;
                    if (productDetails2 != null) {
                        // subscriptions need the first offer's token
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder;
                        if (Intrinsics.areEqual(productDetails2.getProductType(), "subs")) {
                            paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            List offers = productDetails2.getSubscriptionOfferDetails();
                            ProductDetails.SubscriptionOfferDetails offer;
                            String offerToken;
                            // Only the offer at index 0 is used, and its token is read only when
                            // the offer list and that entry are non-null.
                            if (offers != null && (offer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                                offerToken = offer.getOfferToken();
                            } else {
                                offerToken = null;
                            }
                            String token = String.valueOf(offerToken);
                            // An empty token throws IllegalArgumentException out of onClick.
                            if (TextUtils.isEmpty(token)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.setOfferToken(token);
                        } else {
                            // In-app (non-subscription) products are launched without an offer
                            // token.
                            paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        }
                        paramsBuilder.setProductDetails(productDetails2);
                        BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
                        BillingManager billingManager = this$02.billingManager;
                        if (billingManager == null) {
                            // Accessing billingManager before the activity assigns it throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("billingManager");
                            throw null;
                        }
                        // builds the billing flow parameters for the selected product
                        List paramsList = CollectionsKt.listOf(productParams);
                        ArrayList paramsCopy = new ArrayList<>(paramsList);
                        // The list always holds exactly the one parameter object built above, so
                        // this check passes here.
                        boolean hasProducts = !paramsCopy.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsCopy).build();
                        // Both inputs are null, so hasOldPurchase is 0 and hasExternalTransaction
                        // is false, and the check below does not throw.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        BillingClient billingClient = billingManager.billingClient;
                        // With no billing client yet, the tap ends silently; the result of
                        // launchBillingFlow is not read.
                        if (billingClient != null) {
                            billingClient.launchBillingFlow(this$02, flowParams);
                        }
                        break;
                    }
                }
                break;
        }
    }
}
