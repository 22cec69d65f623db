/*
 * onCreate wires the clicks and an empty ProductAdapter, then starts billing only when AdManager
 * reports a network connection. Without one, the no-internet panel replaces the content and
 * billingManager stays null. setupBilling creates the BillingManager, attaches PurchaseDone as its
 * purchase callback before connecting, and passes ProductsFetched for both connection callbacks.
 * Fetched products are posted to the UI thread, and the account's existing purchases are then
 * queried through PremiumPurchaseHandler. selectedProduct stays null until the user picks a row.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import ads2.AdManager;
import app.binding.ActivityPremiumBinding;
import app.listeners.BaseCallActivity;
import app.listeners.PremiumActivityRunnable;
import app.listeners.PremiumBackClickListener;
import app.listeners.PremiumClickListener;
import app.listeners.PremiumPurchaseHandler;
import app.listeners.PremiumPurchaseListener;
import app.subscription.BillingManager;
import app.subscription.ProductAdapter;
import app.tasks.DispatchRunnable;
import app.tasks.DispatchRunnable2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * The premium screen: the products Play Billing offers ("no_ads", "sub_yearly", "sub_monthly"), a
 * purchase through launchBillingFlow, and "Restore" for a purchase the account already holds. Premium
 * is set only by a purchase (BillingManager saves it).
 */
public final class PremiumActivity extends BaseCallActivity {
    public static final int INITIAL_VALUE = 0;
    public static final int INIT_INDEX = 0;
    public ActivityPremiumBinding binding;
    public BillingManager billingManager;
    public final ArrayList<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * This is the same list object as productDetailsList, not a copy, so a change through either
     * name shows in both.
     */
    public final ArrayList<ProductDetails> products = productDetailsList;
    public ProductAdapter productAdapter;
    public ProductDetails selectedProduct;

    public PremiumActivity() {
        super(false, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding inflates on its first call, so the binding exists before any view is read.
        setContentView(getBinding().rootLayout);
        getBinding().imgBack.setOnClickListener(new PremiumBackClickListener(this));
        getBinding().txtPrivacyPolicy.setOnClickListener(new PremiumClickListener(this, 0));
        getBinding().txtRetry.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().txtContinue.setOnClickListener(new PremiumPurchaseListener(this, 1));
        productAdapter = new ProductAdapter(this, new ArrayList<>(), new ProductSelected());
        getBinding().rvProducts.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvProducts.setAdapter(productAdapter);
        if (AdManager.isNetworkConnected(this)) {
            setupBilling();
        } else {
            getBinding().llContent.setVisibility(View.GONE);
            getBinding().llNoInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates once and caches the result; every later call returns the same binding.
     */
    public final ActivityPremiumBinding getBinding() {
        if (binding == null) binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        return binding;
    }

    /** Connects to Play Billing and asks for the products; shows the content while it waits. */
    public final void setupBilling() {
        runOnUiThread(new PremiumActivityRunnable(this, 0));
        billingManager = new BillingManager(this);
        // Set before startConnection, so any purchase reported after connecting reaches
        // PurchaseDone.
        billingManager.purchaseCallback = new PurchaseDone();
        // The same callback type serves both arguments, so either path shows the list and queries
        // purchases.
        billingManager.startConnection(new ProductsFetched(), new ProductsFetched());
    }

    /** A purchase went through: the thank-you animation, then the screen closes. */
    public final void onPurchaseSuccess() {
        // Runs on the calling thread; PurchaseDone is what moves this onto the UI thread.
        new DispatchRunnable(this, -1).run();
    }

    final class ProductsFetched extends Lambda<Unit> implements Function1<List<ProductDetails>, Unit> {
        ProductsFetched() {
            super(1);
        }

        @Override
        public Unit invoke(List<ProductDetails> list) {
            // The list goes to the UI thread for display, while queryPurchases starts right away
            // from the callback's own thread.
            runOnUiThread(new DispatchRunnable2(PremiumActivity.this, list, 20));
            billingManager.queryPurchases(new PremiumPurchaseHandler(PremiumActivity.this));
            return Unit.INSTANCE;
        }
    }

    final class ProductSelected extends Lambda<Unit> implements Function1<ProductDetails, Unit> {
        ProductSelected() {
            super(1);
        }

        @Override
        public Unit invoke(ProductDetails product) {
            selectedProduct = product;
            // The details line shows only the product's name.
            getBinding().txtSelectedProductDetails.setText(product.getName());
            return Unit.INSTANCE;
        }
    }

    final class PurchaseDone extends Lambda<Unit> implements Function1<Purchase, Unit> {
        PurchaseDone() {
            super(1);
        }

        @Override
        public Unit invoke(Purchase purchase) {
            // The Purchase is not read here; every reported purchase leads to the same success
            // step.
            runOnUiThread(PremiumActivity.this::onPurchaseSuccess);
            return Unit.INSTANCE;
        }
    }
}
