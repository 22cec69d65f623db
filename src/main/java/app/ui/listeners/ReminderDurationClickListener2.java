/*
 * Click handler for two more reminder bottom-sheet buttons. Position 0 passes 10 to the fragment's
 * durationCallback and any other position passes 60, and then the sheet is dismissed.
 */
package app.ui.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ReminderBottomSheetFragment;

public final class ReminderDurationClickListener2 implements View.OnClickListener {
    public final int position;

    public final ReminderBottomSheetFragment reminderFragment;

    public ReminderDurationClickListener2(ReminderBottomSheetFragment reminderFragment, int position) {
        this.position = position;

        this.reminderFragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                onClick$lambda$0(this.reminderFragment, view);
                return;

            // Every non-zero position, not only 1, maps to 60.
            default:
                onClick$lambda$1(this.reminderFragment, view);
                return;
        }
    }

    private static final void onClick$lambda$0(ReminderBottomSheetFragment reminderFragment, View it) {
        // The value reaches durationCallback before dismiss is called, the same order the sibling
        // listener uses.
        reminderFragment.durationCallback.invoke(10);
        reminderFragment.dismiss();
    }

    private static final void onClick$lambda$1(ReminderBottomSheetFragment reminderFragment, View it) {
        reminderFragment.durationCallback.invoke(60);
        reminderFragment.dismiss();
    }
}
