/*
 * Receives each contact list the selection screen's view model emits and copies it into the
 * activity's allContacts. Only on the first emission, tracked by a shared BooleanRef, it
 * preselects the contact whose number equals the shared number ref. It then finds that contact's
 * position, gives the list to the adapter and posts a ListUpdateRunnable 300 ms later with that
 * index. On every emission it shows or hides the empty-state text and switches the collapsing
 * toolbar's scroll flags to match.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.ContactSelectAdapter;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import app.runnables.ListUpdateRunnable;

public final class ContactsListObserver extends Lambda implements Function1 {
    public final ContactSelectionActivity $activity;
    /**
     * A shared Ref, so setting it false here persists across later emissions handled by this same
     * observer.
     */
    public final Ref.BooleanRef $firstLoadFlag;
    public final Ref.ObjectRef<String> $number;

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        Intrinsics.checkNotNullParameter(list, "list");


        ContactsListObserver contactsListObserver = this;

        // Clearing and refilling keeps the same list instance, so any other code holding
        // allContacts sees the new contents.
        contactsListObserver.$activity.allContacts.clear();
        contactsListObserver.$activity.allContacts.addAll(list);
        if (contactsListObserver.$firstLoadFlag.element) {
            // Cleared first, so every later emission skips the preselection block.
            contactsListObserver.$firstLoadFlag.element = false;
            ContactSelectAdapter adapter = contactsListObserver.$activity.getAdapter();
            Ref.ObjectRef<String> objectRef = contactsListObserver.$number;
            Iterator it = list.iterator();
            Object selected;
            // Linear search that stops at the first contact whose number matches; with no match
            // the adapter's selection becomes null.
            while (true) {
                if (!it.hasNext()) {
                    selected = null;
                    break;
                }
                selected = it.next();
                // areEqual tolerates nulls, so a null target number matches a contact whose number
                // is also null.
                if (Intrinsics.areEqual(objectRef.element, ((Contacts) selected).getNumber())) {
                    break;
                }
            }
            adapter.selectedContact = (Contacts) selected;
            Ref.IntRef index = new Ref.IntRef();
            Ref.ObjectRef<String> objectRef2 = contactsListObserver.$number;

            Iterator it2 = list.iterator();
            int i = 0;
            // Second pass that counts the position of the same first match; for example, a match
            // at the third contact gives 2, and no match gives -1.
            while (true) {
                if (it2.hasNext()) {
                    if (Intrinsics.areEqual(objectRef2.element, ((Contacts) it2.next()).getNumber())) {

                        index.element = i;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    index.element = -1;
                    break;
                }
            }
            contactsListObserver.$activity.getBinding().fastscroller.refreshDrawableState();
            // The cast requires the emitted list to be an ArrayList; any other List type would
            // throw ClassCastException here.
            contactsListObserver.$activity.getAdapter().updateContacts((ArrayList<Contacts>) list);
            Handler handler = new Handler(Looper.getMainLooper());
            ContactSelectionActivity contactSelectionActivity = contactsListObserver.$activity;
            // The delay is 300 ms on the main looper, so the runnable runs after this handler
            // returns and after the adapter has its new contacts.
            handler.postDelayed(new ListUpdateRunnable(contactSelectionActivity, index, 13), 300L);
        }
        // An empty list shows the no-data text and turns toolbar collapsing off; a non-empty list
        // does the reverse.
        if (list.isEmpty()) {
            TextView textView = contactsListObserver.$activity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView, "txtNoDataFound");
            ViewAnimationsKt.show(textView);
            CollapsingToolbarLayout collapsingToolbarLayout = contactsListObserver.$activity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout, false);
        } else {
            CollapsingToolbarLayout collapsingToolbarLayout2 = contactsListObserver.$activity.getBinding().collapsingToolbarLayout;
            Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout2, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout2, true);
            TextView textView2 = contactsListObserver.$activity.getBinding().txtNoDataFound;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtNoDataFound");
            ViewAnimationsKt.hide(textView2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Both refs arrive from InitUiSuspendLambda, so the flag and the number are shared with the
     * code that created them.
     */
    public ContactsListObserver(ContactSelectionActivity activity, Ref.BooleanRef isFirst, Ref.ObjectRef<String> number) {
        super(1);
        this.$activity = activity;
        this.$firstLoadFlag = isFirst;
        this.$number = number;
    }
}
