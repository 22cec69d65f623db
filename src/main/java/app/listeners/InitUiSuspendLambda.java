/*
 * Coroutine body that subscribes the contact selection screen to its view model's contact stream.
 * invokeSuspend rethrows any failed resume value, then registers a ContactsListObserver on the
 * activity. It passes along the same firstLoadFlag and number refs, so the observer and its
 * creator share them. Nothing in the body suspends, so it finishes on its first run.
 */
package app.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;

@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity$initUI$5", f = "ContactSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class InitUiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSelectionActivity $activity;
    public final Ref.BooleanRef $firstLoadFlag;
    public final Ref.ObjectRef<String> $number;

    @Override
    public Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it at once, returning
        // Unit instead of a suspension marker; the first argument is ignored.
        InitUiSuspendLambda lambda = new InitUiSuspendLambda(this.$activity, this.$firstLoadFlag, this.$number, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    public InitUiSuspendLambda(ContactSelectionActivity activity, Ref.BooleanRef firstLoadFlag, Ref.ObjectRef<String> number, Continuation<? super InitUiSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$firstLoadFlag = firstLoadFlag;
        this.$number = number;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The coroutine runtime calls this for a new instance tied to a continuation; it copies
        // the three captured values and ignores the receiver argument.
        return (Continuation<Unit>) (Continuation) new InitUiSuspendLambda(this.$activity, this.$firstLoadFlag, this.$number, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // A failed result passed to resume is rethrown here, before any subscription is made.
        ResultKt.throwOnFailure(obj);
        // The activity is passed both as the first argument to observeContacts and as the
        // observer's target.
        this.$activity.getContactViewModel().observeContacts(this.$activity, new ContactsListObserver(this.$activity, this.$firstLoadFlag, this.$number));

        return Unit.INSTANCE;
    }
}
