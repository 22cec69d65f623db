package app.listeners;

import android.text.TextUtils;
import android.view.View;

import ads2.AdManager;
import com.google.android.gms.internal.play_billing.zzco;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import app.subscription.BillingManager;

/**
 * Type 0 opens the privacy policy. Other types start the Play Billing purchase flow for the
 * selected product.
 */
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
                a.f_2.F(this$0, "this$0");
                AdManager.openPrivacyPolicy(this$0);
                break;
            default:
                PremiumActivity this$02 = this.activity;
                int i2 = PremiumActivity.INITIAL_VALUE;
                a.f_2.F(this$02, "this$0");
                t3.g productDetails = this$02.selectedProduct;
                // Nothing happens when no product is selected or its c is null.
                if (productDetails != null && (str = productDetails.c) != null) {
                    // The selection is looked up again in products by equal c. If no entry
                    // matches, the click does nothing.
                    Iterator<t3.g> it = this$02.products.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            productDetails = null;
                            break;
                        }
                        productDetails = it.next();
                        if (a.f_2.k(productDetails.c, str)) {
                            break;
                        }
                    }
                    t3.g productDetails2 = productDetails;
                    if (productDetails2 != null) {
                        // subscriptions need the first offer's token
                        t3.d_2.a_2.a_3 paramsBuilder;
                        if (a.f_2.k(productDetails2.d, "subs")) {
                            paramsBuilder = new t3.d_2.a_2.a_3();
                            List offers = productDetails2.h;
                            t3.g.d_2 offer;
                            String offerToken;
                            // Only the first entry of h supplies the offer token.
                            if (offers != null && (offer = (t3.g.d_2) offers.get(0)) != null) {
                                offerToken = offer.a;
                            } else {
                                offerToken = null;
                            }
                            String token = String.valueOf(offerToken);
                            if (TextUtils.isEmpty(token)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            paramsBuilder.b = token;
                        } else {
                            paramsBuilder = new t3.d_2.a_2.a_3();
                        }
                        paramsBuilder.b(productDetails2);
                        t3.d_2.a_2 productParams = paramsBuilder.a();
                        BillingManager billingManager = this$02.billingManager;
                        if (billingManager == null) {
                            a.f_2.M0("billingManager");
                            throw null;
                        }
                        // builds the billing flow parameters for the selected product
                        List paramsList = a.f_2.j0(productParams);
                        ArrayList paramsCopy = new ArrayList<>(paramsList);
                        boolean hasProducts = !paramsCopy.isEmpty();
                        if (!hasProducts) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        paramsCopy.forEach(new t3.g0_2());
                        t3.d_2 flowParams = new t3.d_2();
                        flowParams.a = hasProducts && !((t3.d_2.a_2) paramsCopy.get(0)).a.b().isEmpty();
                        flowParams.b = null;
                        flowParams.c = null;
                        // Both inputs are null, so hasOldPurchase is always 0 and the check below
                        // never throws.
                        int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                        if (hasOldPurchase != 0 && hasExternalTransaction) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        t3.d_2.b_2 updateParams = new t3.d_2.b_2();
                        updateParams.a = null;
                        updateParams.c = 0;
                        updateParams.b = null;
                        flowParams.d = updateParams;
                        flowParams.f = new ArrayList<>();
                        flowParams.g = false;
                        flowParams.e = zzco.zzk(paramsCopy);
                        l2.f_2 billingClient = billingManager.billingClient;
                        // With no billingClient, the purchase flow is skipped without any message
                        // to the user.
                        if (billingClient != null) {
                            billingClient.p(this$02, flowParams);
                        }
                        break;
                    }
                }
                break;
        }
    }
}
