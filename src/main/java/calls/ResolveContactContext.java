/*
 * Coroutine body launched by CallContactHelper.resolveCallContact, which resolves the contact for
 * one call using a plain Context. It takes the number from the call's tel: handle and looks it up
 * through the helper. It delivers either the match or a contact named after the number. The body
 * finishes in a single pass with no suspension points.
 */
package calls;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

/* compiled from: CallHelper.kt */
@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.utils.callutils.CallHelper$getCallContact$1", f = "CallHelper.kt", l = {}, m = "invokeSuspend")
public final class ResolveContactContext extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured launch arguments: the call, the result callback, the owning helper and the context
    // passed to lookupContact.
    public final Call $call;
    public final Function1<CallContact, Unit> $callback;
    public final Context $context;
    public final CallContactHelper this$0;

    public ResolveContactContext(Call call, Function1<? super CallContact, Unit> callback, CallContactHelper callContactHelper, Context context, Continuation<? super ResolveContactContext> continuation) {
        super(2, (Continuation) continuation);
        this.$call = call;
        this.$callback = (Function1<CallContact, Unit>) callback;
        this.this$0 = callContactHelper;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Returns a new instance with the same captured values, tied to the supplied continuation.
        return (Continuation<Unit>) (Continuation) new ResolveContactContext(this.$call, this.$callback, this.this$0, this.$context, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Starts the body immediately on a new instance, passing Unit as the prior result and
        // ignoring the scope.
        return new ResolveContactContext(this.$call, this.$callback, this.this$0, this.$context, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This empty contact is what the callback receives when no handle can be read.
        CallContact callContact = new CallContact("", "", "", "", "");
        String uri = null;
        try {
            Call call = this.$call;
            if (call != null) {
                Call.Details details = call.getDetails();
                if (details != null) {
                    Uri handle = details.getHandle();
                    if (handle != null) {
                        uri = handle.toString();
                    }
                }
            }
        } catch (NullPointerException e) {
            // treated like a call without a handle
        }
        if (uri == null) {
            this.$callback.invoke(callContact);
            return Unit.INSTANCE;
        }
        String decode = Uri.decode(uri);
        Intrinsics.checkNotNull(decode);
        // A handle without the tel: prefix ends the coroutine without calling the callback.
        if (StringsKt.startsWith(decode, "tel:", false)) {
            // For example, tel:+1 555 0100 yields +15550100: the part after tel:, with %2B turned
            // into +, without spaces and trimmed.
            CharSequence trimmed = StringsKt.trim(StringsKt.replace(StringsKt.replace(StringsKt.substringAfter(decode, "tel:", decode), "%2B", "+", false), " ", "", false));
            String number = trimmed.toString();
            CallContact lookupContact = this.this$0.lookupContact(this.$context, number);
            if (lookupContact != null) {
                callContact = lookupContact;
            } else {
                // When lookupContact returns null, the raw number stands in as the name, with an
                // empty photo.
                callContact.setName(number);
                callContact.setPhotoUri("");
            }
            // This applies to a match as well, overriding the number column from the contacts
            // query with the number parsed from the handle.
            callContact.setNumber(number);
            this.$callback.invoke(callContact);
        }
        return Unit.INSTANCE;
    }
}
