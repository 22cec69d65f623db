/*
 * Builds the call-history screen for one number from a list of recent calls. It keeps the entries
 * that a RecentContactsFilter accepts against the activity's original number, sorts them with
 * RecentContactsDateComparator, and hands the result to the activity's adapter. It also refreshes
 * the adapter's SIM data, stores the first entry as the selected one, and switches between the
 * list with a delete icon and a no-data message. The CallHistoryActivity passed in is the only
 * state it reads and writes.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.adapters.CallHistoryAdapter;
import app.calls.AppRestarter;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.dialer.util.CallStateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;

/**
 * Invoked with a List of RecentContacts or with null, and returns Unit in both cases.
 */
public final class CallHistoryFilter extends Lambda implements Function1 {
    public final CallHistoryActivity activity;

    public CallHistoryFilter(CallHistoryActivity callHistoryActivity) {
        super(1);
        this.activity = callHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        final CallHistoryActivity callHistoryActivity = this.activity;
        // Quoting makes characters such as + or * in the stored number match literally inside the
        // pattern built below.
        String quote = Pattern.quote(callHistoryActivity.getContactNumberOg());
        Intrinsics.checkNotNullExpressionValue(quote, "quote(literal)");
        final ObjectRef objectRef = new ObjectRef();
        // Holds the normalized number with at most one leading 0 removed by removePrefix, so a
        // normalized 00123 becomes 0123. It reaches the filter through the ObjectRef.
        objectRef.element = StringsKt.removePrefix(AppRestarter.normalizeNumber(callHistoryActivity.getContactNumberOg()), "0");
        // Matches the whole original number preceded by any run of +, 0, * or #. For an original
        // of 123 it accepts 123, +123 and 00123, but not 1234.
        final Regex numberRegex = new Regex(CallStateUtils.concatThree("^[+0*#]*", quote, "$"));
        // Filter the calls by the search text and sort them
        List list2;
        if (list != null) {
            // FilteringSequence with true keeps only the entries the predicate accepts. The
            // sequence is lazy, so filtering and sorting both happen inside toList.
            list2 = SequencesKt.toList(SequencesKt.sortedWith(new FilteringSequence(CollectionsKt.asSequence(list), true, new RecentContactsFilter(callHistoryActivity, numberRegex, objectRef)), new RecentContactsDateComparator()));
        } else {
            list2 = null;
        }
        // A null input list ends up here as an empty list and so takes the empty branch below.
        List<RecentContacts> arrayList = new ArrayList<>();
        if (list2 != null) {
            arrayList.addAll(list2);
        }
        CallHistoryAdapter callHistoryAdapter = callHistoryActivity.adapter;
        if (callHistoryAdapter != null) {
            // The SIM data is set before updateList, so the adapter already holds it when the new
            // rows are handed over. A null adapter just skips these steps.
            callHistoryAdapter.simCards = AppRestarter.getSimCards(callHistoryActivity);
        }
        CallHistoryAdapter callHistoryAdapter2 = callHistoryActivity.adapter;
        if (callHistoryAdapter2 != null) {
            callHistoryAdapter2.simAccounts = DialerUtilsKt.getSimAccounts(callHistoryActivity);
        }
        if (!arrayList.isEmpty()) {
            // The first entry after sorting becomes the selected recent. In the empty branch
            // selectedRecent keeps its previous value.
            callHistoryActivity.selectedRecent = (RecentContacts) CollectionsKt.first(arrayList);
            CallHistoryAdapter callHistoryAdapter3 = callHistoryActivity.adapter;
            if (callHistoryAdapter3 != null) {
                callHistoryAdapter3.updateList(arrayList);
            }
            TextView textView = callHistoryActivity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView, "txtNoDataFound");
            ViewAnimationsKt.hide(textView);
            ImageView imageView = callHistoryActivity.getBinding().imgDelete;
            Intrinsics.checkNotNullExpressionValue(imageView, "imgDelete");
            ViewAnimationsKt.show(imageView);
        } else {
            CallHistoryAdapter callHistoryAdapter4 = callHistoryActivity.adapter;
            if (callHistoryAdapter4 != null) {
                // A fresh empty list clears any rows left over from an earlier invocation.
                callHistoryAdapter4.updateList(new ArrayList());
            }
            ImageView imageView2 = callHistoryActivity.getBinding().imgDelete;
            Intrinsics.checkNotNullExpressionValue(imageView2, "imgDelete");
            ViewAnimationsKt.hide(imageView2);
            TextView textView2 = callHistoryActivity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtNoDataFound");
            ViewAnimationsKt.show(textView2);
        }
        return Unit.INSTANCE;
    }
}
