/*
 * Hooks the favorites list to contact updates. Its body fetches the fragment's favorite
 * ContactViewModel and registers a FavoriteListUpdater with it, using the fragment's activity as
 * owner. Both create and invoke build a fresh instance tied to the given continuation, and
 * invokeSuspend does the work. The body has no suspension point, so it finishes in one call and
 * returns Unit.INSTANCE.
 */
package app.ui.listeners;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.FavoriteFragment$getContactDetails$2", f = "FavoriteFragment.kt", l = {}, m = "invokeSuspend")
public final class FavoriteContactDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose view model and activity the body uses; every copy made by create or
    // invoke shares it.
    public final FavoriteFragment fragment;

    public FavoriteContactDetailsCoroutine(FavoriteFragment fragment, Continuation<? super FavoriteContactDetailsCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke below.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavoriteContactDetailsCoroutine(this.fragment, (Continuation) continuation);
    }

    // Builds a fresh instance bound to the given continuation and runs its body at once. The first
    // argument is ignored and the result is always Unit.INSTANCE.
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FavoriteContactDetailsCoroutine coroutine = new FavoriteContactDetailsCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, so a failed resume never reaches the
        // observer registration.
        ResultKt.throwOnFailure(obj);
        ContactViewModel contactViewModel = this.fragment.favoriteContactViewModel();
        FragmentActivity requireActivity = this.fragment.requireActivity();

        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // FavoriteListUpdater receives the contact lists delivered through this registration and
        // redraws the favorites view, so the fragment must be attached when this runs.
        contactViewModel.observeContacts(requireActivity, new FavoriteListUpdater(this.fragment));
        return Unit.INSTANCE;
    }
}
