/*
 * A stateless Function1 that only checks its argument is non-null and returns Unit.
 * BottomSheetFragmentConference hands its shared INSTANCE to ConferenceCallAdapter in
 * populateConferenceList. A null argument throws.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopulateConferenceCallback<T> extends Lambda<Unit> implements Function1<T, Unit> {
    public static final PopulateConferenceCallback INSTANCE = new PopulateConferenceCallback();

    public PopulateConferenceCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(T it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
