/*
 * Click handler for two reminder bottom-sheet buttons. Position 0 sends 5 to the fragment's
 * durationCallback and any other position sends 30, and each is followed by dismissing the sheet.
 */
package app.ui.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.ReminderBottomSheetFragment;

// Passes the chosen duration to the reminder callback and closes the sheet
public final class ReminderDurationClickListener implements View.OnClickListener {
    public final int position;

    public final ReminderBottomSheetFragment reminderFragment;

    public ReminderDurationClickListener(ReminderBottomSheetFragment reminderFragment, int position) {
        this.position = position;

        this.reminderFragment = reminderFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                onClick$lambda$0(this.reminderFragment, view);
                return;

            // Any position other than 0, not just 1, is treated as the 30 choice.
            default:
                onClick$lambda$1(this.reminderFragment, view);
                return;
        }
    }

    private static final void onClick$lambda$0(ReminderBottomSheetFragment reminderFragment, View it) {
        // The callback gets its value before dismiss is requested, so it runs while the sheet is
        // still showing.
        reminderFragment.durationCallback.invoke(5);
        reminderFragment.dismiss();
    }

    private static final void onClick$lambda$1(ReminderBottomSheetFragment reminderFragment, View it) {
        reminderFragment.durationCallback.invoke(30);
        reminderFragment.dismiss();
    }
}
