/*
 * Reruns the current call-log search when a tab is picked. It hides the progress view, searches
 * with the trimmed text of the search box, then posts a follow-up task for the same fragment on
 * the main thread.
 */
package app.ui.listeners;

import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.CallLogTabFilters;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public final class CallLogTabListener extends Lambda implements Function2 {
    public final CallLogFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ((CallLogTabFilters) obj2).getClass();
        this.fragment.getBinding().progressView.setVisibility(View.GONE);
        CallLogFragment callLogFragment = this.fragment;
        Editable text = callLogFragment.getBinding().etSearch.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Trimming makes a typed "  ann " search as "ann".
        callLogFragment.searchCallLogs(StringsKt.trim(text).toString(), true);
        this.fragment.getBinding().progressView.setVisibility(View.GONE);
        // The Handler is bound to the main looper, so the task runs on the UI thread 700 ms later
        // whichever thread called invoke.
        new Handler(Looper.getMainLooper()).postDelayed(new CallLogRunnable(this.fragment, 1), 700L);
        return Unit.INSTANCE;
    }

    public CallLogTabListener(CallLogFragment  fragment) {
        super(2);
        this.fragment = fragment;
    }
}
