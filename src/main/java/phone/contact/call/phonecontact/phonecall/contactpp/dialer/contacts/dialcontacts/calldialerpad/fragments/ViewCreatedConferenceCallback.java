/*
 * A stateless Function1 whose invoke rejects null and otherwise just returns Unit. Its shared
 * INSTANCE is the callback BottomSheetFragmentConference gives ConferenceCallAdapter in
 * onViewCreated.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewCreatedConferenceCallback<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public static final ViewCreatedConferenceCallback INSTANCE = new ViewCreatedConferenceCallback();

    public ViewCreatedConferenceCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(T it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
