/*
 * Long-click handler shared by several screens, where the integer mode decides how the untyped
 * owner is cast and used. Modes 0 and 1 run identical code: they treat the owner as a
 * ConferenceCallAdapter and toast the pressed view's content description when it is non-empty. Any
 * other mode treats the owner as a ViewContactActivity and copies its contact's note to the
 * clipboard. Every branch returns true, so the long press is always consumed.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;
import app.calls.DialerUtilsKt;

public final class ContactLongClickListener implements View.OnLongClickListener {
    /**
     * Its type must match the mode: a ConferenceCallAdapter for 0 and 1, a ViewContactActivity
     * otherwise. Any other type makes the cast throw ClassCastException.
     */
    public final Object owner;
    public final int mode;

    public ContactLongClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) { // Checking which case/lambda was invoked
            case 0: {
                ConferenceCallAdapter owner = (ConferenceCallAdapter) this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CharSequence contentDescription = view.getContentDescription();
                // A null or empty description shows no toast, but the press is still consumed.
                if (!(contentDescription == null || contentDescription.length() == 0)) {
                    Activity activity = owner.activity;
                    String msg = view.getContentDescription().toString();
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 1: {
                ConferenceCallAdapter owner2 = (ConferenceCallAdapter) this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                CharSequence contentDescription2 = view.getContentDescription();
                // Same check as mode 0; the two branches differ only in their case label.
                if (!(contentDescription2 == null || contentDescription2.length() == 0)) {
                    Activity activity = owner2.activity;
                    String msg = view.getContentDescription().toString();
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            default: {
                ViewContactActivity owner3 = (ViewContactActivity) this.owner;
                int i = ViewContactActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                Contacts contacts = owner3.contact;
                String alias_note;
                // A missing contact or a null note copies an empty string rather than skipping the
                // copy.
                if(contacts == null || (alias_note = contacts.getNote()) == null) {
                    alias_note = "";
                }
                DialerUtilsKt.copyToClipboard(owner3, alias_note);
                return true;
            }
        }

    }
}
