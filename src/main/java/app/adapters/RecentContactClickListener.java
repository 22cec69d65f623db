/*
 * Handles clicks on recent-call rows of a RecentCallAdapter, choosing one of two behaviours by the
 * mode given at construction. In mode 0 it checks whether the app is the default dialer. If so, it
 * checks six permissions and hands the outcome to a RecentContactResultCallback; if not, it calls
 * the adapter's onEmptyClick. Either way it then clears the adapter's selected position. Any other
 * mode hands the contact straight to the adapter's contact-click callback.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import app.calls.DialerUtilsKt;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class RecentContactClickListener implements View.OnClickListener {
    public final int mode;
    public final RecentCallAdapter adapter;
    public final RecentContacts contact;

    public RecentContactClickListener(RecentCallAdapter adapter, RecentContacts contact, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RecentCallAdapter this_adapter = this.adapter;
                RecentContacts contact = this.contact;
                Intrinsics.checkNotNullParameter(this_adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                if (DialerUtilsKt.isDefaultDialer(this_adapter.activity)) {
                    Activity context = this_adapter.activity;
                    // The callback may open a contact view only when all six of these are granted.
                    String[] permission = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "android.permission.READ_PHONE_STATE"};
                    RecentContactResultCallback onResult = new RecentContactResultCallback(this_adapter, contact);

                    Intrinsics.checkNotNullParameter(context, "context");
                    boolean alreadyAllowed = true;
                    boolean showHint = false;
                    // Request only when something is missing and no rationale has to be shown
                    for (String permission2 : permission ) {
                        // A non-zero result means not granted, since PERMISSION_GRANTED is 0. Any
                        // one missing permission clears alreadyAllowed, and any one needing a
                        // rationale sets showHint.
                        if (ContextCompat.checkSelfPermission(context, permission2) != 0) {
                            showHint = ActivityCompat.shouldShowRequestPermissionRationale(context, permission2) || showHint;
                            alreadyAllowed = false;
                        }
                    }
                    if (!alreadyAllowed && !showHint) {
                        // Request code 201 identifies this request when its result reaches the
                        // activity.
                        ActivityCompat.requestPermissions(context, permission, 201);
                    }
                    // The callback runs at once with the current state, not after the user
                    // answers. All granted gives (true, false) and opens a contact screen. A
                    // missing permission that needs a rationale gives (false, true) and shows the
                    // ask-permission dialog. A fresh request gives (false, false), and the
                    // callback does nothing.
                    onResult.invoke(alreadyAllowed, showHint);
                } else {
                    this_adapter.onEmptyClick.invoke();
                }
                // Both mode-0 paths reset the adapter's selectedPosition to -1.
                this_adapter.selectedPosition = -1;
                return;
            }
            default: {

                RecentCallAdapter this_adapter = this.adapter;
                RecentContacts contact = this.contact;
                Intrinsics.checkNotNullParameter(this_adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                // Any mode other than 0 passes the contact to the adapter's click callback.
                this_adapter.getOnContactClick().invoke(contact);


            }
        }
    }
}
