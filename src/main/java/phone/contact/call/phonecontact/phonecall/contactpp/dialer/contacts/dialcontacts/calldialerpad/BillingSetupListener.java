/*
 * Once product details have been loaded, asks the same BillingManager for existing purchases and
 * passes a PurchaseHandler as the callback. The ObjectRef is shared with MyApp and
 * PurchaseHandler, so all three work on one manager instance.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import app.subscription.BillingManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BillingSetupListener extends Lambda implements Function1 {
    public final ObjectRef<BillingManager> billingHolder;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        ObjectRef<BillingManager> objectRef = billingHolder;
        // element must already be set when this runs; MyApp stores the manager in the holder
        // before it starts the query that takes this listener.
        objectRef.element.queryPurchases(new PurchaseHandler(objectRef));
        return Unit.INSTANCE;
    }

    public BillingSetupListener(ObjectRef<BillingManager> objectRef) {
        super(1);
        this.billingHolder = objectRef;
    }
}
