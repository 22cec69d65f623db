/*
 * Passes each completed Purchase it receives to the BillingManager's savePurchase.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import com.android.billingclient.api.Purchase;

import app.subscription.BillingManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class PurchaseHandler extends Lambda implements Function1 {
    /**
     * Read through the ObjectRef at invoke time, so the manager may be assigned after this handler
     * is created; it must be set before the first purchase arrives.
     */
    public final ObjectRef<BillingManager> viewModel;

    public PurchaseHandler(ObjectRef<BillingManager> viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object o) {
        Purchase purchase = (Purchase) o;
        this.viewModel.element.savePurchase(purchase);
        return Unit.INSTANCE;
    }
}
