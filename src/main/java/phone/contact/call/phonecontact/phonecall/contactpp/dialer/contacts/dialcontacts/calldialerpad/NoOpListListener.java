/*
 * Shared callback that takes a list and does nothing with it except reject null. MyApp passes
 * INSTANCE as the first callback of the product details query.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpListListener extends Lambda implements Function1 {
    public static final NoOpListListener INSTANCE = new NoOpListListener();

    public NoOpListListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return Unit.INSTANCE;
    }
}
