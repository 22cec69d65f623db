package calls;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;

import functions.BiFunction;
import functions.Function1;

import app.dialer.util.Intrinsics;
import app.text.StringUtils;
import app.text.StringUtils2;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;

import base.Unit;
import context.Continuation2;
import intrinsics.CoroutineSingletons;
import internal.ContinuationImpl;
import internal.DebugMetadata;

/* compiled from: CallHelper.kt */
@DebugMetadata(c = "phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.utils.callutils.CallHelper$getCallContact$1", f = "CallHelper.kt", l = {}, m = "invokeSuspend")
public final class ResolveContactContext extends ContinuationImpl implements BiFunction {
    // Coroutine body for resolveCallContact; it holds the call, callback, helper and Context it
    // was created with.
    public final Call $call;
    public final Function1<CallContact, Unit> $callback;
    public final Context $context;
    public final CallContactHelper this$0;

    public ResolveContactContext(Call call, Function1<? super CallContact, Unit> callback, CallContactHelper callContactHelper, Context context, Continuation2<? super ResolveContactContext> continuation) {
        super(2, (Continuation2) continuation);
        this.$call = call;
        this.$callback = (Function1<CallContact, Unit>) callback;
        this.this$0 = callContactHelper;
        this.$context = context;
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ResolveContactContext(this.$call, this.$callback, this.this$0, this.$context, (Continuation2) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once.
        return new ResolveContactContext(this.$call, this.$callback, this.this$0, this.$context, (Continuation2) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.checkResult(result);
        // Starts blank; a call without a handle receives this empty contact.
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
        // No handle: the callback still runs, with the empty contact.
        if (uri == null) {
            this.$callback.invoke(callContact);
            return Unit.INSTANCE;
        }
        String decode = Uri.decode(uri);
        Intrinsics.checkNotNull(decode);
        // Only tel: handles are resolved. For other schemes the callback is never invoked.
        if (StringUtils.startsWith(decode, "tel:", false, 2)) {
            // Drops the scheme, turns %2B into +, removes spaces and trims, so "tel:+1 234 567"
            // becomes "+1234567".
            CharSequence trimmed = StringUtils2.trim(StringUtils.replace(StringUtils.replace(StringUtils2.substringAfter(decode, "tel:", null, 2), "%2B", "+", false, 4), " ", "", false, 4));
            String number = trimmed.toString();
            CallContact lookupContact = this.this$0.lookupContact(this.$context, number);
            if (lookupContact != null) {
                callContact = lookupContact;
            } else {
                callContact.setName(number);
                callContact.setPhotoUri("");
            }
            // Overwrites the number even on a match, replacing the provider's value with the
            // cleaned form.
            callContact.setNumber(number);
            this.$callback.invoke(callContact);
        }
        return Unit.INSTANCE;
    }
}
