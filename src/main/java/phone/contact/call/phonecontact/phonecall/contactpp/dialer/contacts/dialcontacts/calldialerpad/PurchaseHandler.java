/*
 * Receives one Purchase and stores it through the BillingManager in the shared holder, the same
 * holder that MyApp and BillingSetupListener use.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import app.subscription.BillingManager;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class PurchaseHandler extends Lambda implements Function1 {
    public final ObjectRef<BillingManager> billingHolder;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        // The holder is read when the callback runs, so the manager it holds at that moment is
        // used; a null element throws here.
        billingHolder.element.savePurchase(purchase);
        return Unit.INSTANCE;
    }

    public PurchaseHandler(ObjectRef<BillingManager> objectRef) {
        super(1);
        this.billingHolder = objectRef;
    }
}
