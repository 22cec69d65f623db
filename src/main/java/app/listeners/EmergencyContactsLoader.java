/*
 * Coroutine body that starts watching the contact list for the emergency contacts screen. When
 * invoked it builds a new instance for the given continuation and runs its body at once, without
 * suspending. The body registers an EmergencyContactsCallback with the activity's
 * ContactViewModel, using the activity as the observer owner, and that callback then filters and
 * displays every emitted list. The coroutine does no waiting of its own, so it finishes as soon as
 * the observer is registered.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.ResultKt;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity$initUI$2", f = "EmergencyContactActivity.kt", l = {}, m = "invokeSuspend")
public final class EmergencyContactsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmergencyContactActivity activity;

    @Override
    public Object invoke(Object scope, Object continuation) {
        EmergencyContactsLoader emergencyContactsLoader = new EmergencyContactsLoader(activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emergencyContactsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, that exception is rethrown here
        // before any work starts.
        ResultKt.throwOnFailure(obj);
        EmergencyContactActivity emergencyContactActivity = activity;
        ContactViewModel contactViewModel = emergencyContactActivity.getContactViewModel();
        EmergencyContactActivity emergencyContactActivity2 = activity;
        // Every run registers one more observer, so running this body twice would attach two
        // callbacks to the same activity.
        contactViewModel.observeContacts(emergencyContactActivity2, new EmergencyContactsCallback(emergencyContactActivity2));
        return Unit.INSTANCE;
    }

    public EmergencyContactsLoader(EmergencyContactActivity emergencyContactActivity, Continuation<? super EmergencyContactsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.activity = emergencyContactActivity;
    }

    @Override
    final public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmergencyContactsLoader(activity, (Continuation) continuation);
    }
}
