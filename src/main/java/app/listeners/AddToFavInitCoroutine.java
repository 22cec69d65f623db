/*
 * Coroutine body that starts observing contacts for the add-to-favorites screen. Calling invoke
 * copies the instance through create and runs invokeSuspend once. That step registers an
 * AddToFavListObserver with the activity's view model and hands it the shared loadingRef flag, so
 * the observer can tell the first delivered list from later ones. The body never suspends and
 * returns Unit directly.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.ResultKt;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToFavActivity$initUI$5", f = "AddToFavActivity.kt", l = {}, m = "invokeSuspend")
public final class AddToFavInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddToFavActivity activity;
    // Shared by reference with the observer this coroutine creates; the observer clears it after
    // handling the first list.
    public final BooleanRef loadingRef;

    public AddToFavInitCoroutine(AddToFavActivity addToFavActivity, BooleanRef booleanRef, Continuation<? super AddToFavInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = addToFavActivity;
        this.loadingRef = booleanRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same activity and flag, bound to the new continuation;
        // the scope argument is not kept.
        return (Continuation<Unit>) (Continuation) new AddToFavInitCoroutine(this.activity, this.loadingRef, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any observer is registered.
        ResultKt.throwOnFailure(obj);
        ContactViewModel viewModel = this.activity.getViewModel();
        AddToFavActivity addToFavActivity = this.activity;
        // The activity is passed to observeContacts together with the observer, which receives
        // each list as its invoke argument.
        viewModel.observeContacts(addToFavActivity, new AddToFavListObserver(addToFavActivity, this.loadingRef));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments are cast to a scope and a continuation, so any other types throw
        // ClassCastException.
        return ((AddToFavInitCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
