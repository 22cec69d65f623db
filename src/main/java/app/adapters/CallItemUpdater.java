/*
 * Binds one conference participant row when run. The constructor captures the row holder, the
 * participant's contact, its telecom call, the owning adapter and the row position. On run, the
 * row is made visible and its name and avatar are filled in. The split and end buttons are then
 * wired up: each is enabled and dimmed from one capability check on the call, and each gets click
 * and long-click listeners built with mode 0 for split or 1 for end.
 */
package app.adapters;

import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.calls.ViewAnimationsKt;
import calls.CallUtils;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallContact;

public final class CallItemUpdater implements Runnable {
    public final ConferenceCallAdapter.ConferenceCallViewHolder holder;
    public final CallContact callContact;
    public final Call call;
    public final ConferenceCallAdapter owner;
    public final int position;

    public CallItemUpdater(ConferenceCallAdapter.ConferenceCallViewHolder holder, CallContact callContact, Call call, ConferenceCallAdapter owner, int position) {
        this.holder = holder;
        this.callContact = callContact;
        this.call = call;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        ConferenceCallAdapter.ConferenceCallViewHolder holder = this.holder;
        CallContact callContact = this.callContact;
        Call call = this.call;
        ConferenceCallAdapter owner = this.owner;
        int position = this.position;

        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(callContact, "$callContact");
        Intrinsics.checkNotNullParameter(call, "$call");
        Intrinsics.checkNotNullParameter(owner, "this$1");
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewAnimationsKt.show(itemView);

        TextView nameText = holder.nameText;
        String name = callContact.getName();
        // Fallback chain: an empty name uses the number, and if the number is empty too, the
        // unknown_caller string. For example, name "" with number "555" shows "555".
        if (name.length() == 0) {
            name = callContact.getNumber();
            if (name.length() == 0) {
                name = holder.itemView.getContext().getString(R.string.unknown_caller);
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
            }
        }
        nameText.setText(name);

        // Only a non-empty photo URI is loaded. Any exception from parsing or loading is
        // swallowed, and the avatar keeps whatever image the view already had instead of the
        // default icon.
        if (!Intrinsics.areEqual(callContact.getPhotoUri(), "")) {
            try {
                holder.avatarImage.setImageURI(Uri.parse(callContact.getPhotoUri()));
            } catch (Exception e) {
            }
        } else {
            holder.avatarImage.setImageResource(R.drawable.ic_calling_user);
        }

        // The split button follows CAPABILITY_SEPARATE_FROM_CONFERENCE and the end button follows
        // CAPABILITY_DISCONNECT_FROM_CONFERENCE. A button without its capability is disabled and
        // drawn at 0.3 alpha instead of 1.0.
        boolean enableAdd = CallUtils.hasCapability(call, Call.Details.CAPABILITY_SEPARATE_FROM_CONFERENCE);
        boolean enableOnHold = CallUtils.hasCapability(call, Call.Details.CAPABILITY_DISCONNECT_FROM_CONFERENCE);

        holder.splitIcon.setEnabled(enableAdd);
        holder.splitIcon.setAlpha(enableAdd ? 1.0f : 0.3f);
        // The trailing integer is the listener's mode: 0 here for the split button and 1 for the
        // end button. The call and position are captured so the click acts on this participant.
        holder.splitIcon.setOnClickListener(new CallActionClickListener(call, owner, position, 0));
        // In both mode 0 and mode 1, ContactLongClickListener casts this owner to
        // ConferenceCallAdapter and toasts the pressed view's content description.
        holder.splitIcon.setOnLongClickListener(new ContactLongClickListener(owner, 0));

        holder.endIcon.setEnabled(enableOnHold);
        holder.endIcon.setAlpha(enableOnHold ? 1.0f : 0.3f);
        holder.endIcon.setOnClickListener(new CallActionClickListener(call, owner, position, 1));
        holder.endIcon.setOnLongClickListener(new ContactLongClickListener(owner, 1));
    }
}
