/*
 * Handles clicks on the speed-dial screen's even keys. The id chosen at construction selects '2',
 * '4', '6' or '8', and the click calls assignSpeedDial with that key and a matching callback
 * object. Together with SpeedDialClickListener it covers keys 1 through 9.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackEight;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackFour;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackSix;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackTwo;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity;

public final class SpeedDialKeyClickListener implements View.OnClickListener {
    // Selects which speed dial key this listener handles.
    public final int id;
    public final SpeedDialActivity activity;

    public SpeedDialKeyClickListener(SpeedDialActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 1 and 2 map to '2', '4' and '6'. Every other id, including 3, negative values and
        // larger values, maps to '8', so no branch opens another screen.
        switch (id) {
            case 0: {
                SpeedDialActivity activity = this.activity;
                // The check fails on click only when the listener was constructed with a null
                // activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('2', NoOpCallbackTwo.INSTANCE);
                return;
            }
            case 1: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('4', NoOpCallbackFour.INSTANCE);
                return;
            }
            case 2: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('6', NoOpCallbackSix.INSTANCE);
                return;
            }
            default: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Key '8' is reached by default rather than by an explicit case, so any new id
                // needs its own case above this branch.
                activity.assignSpeedDial('8', NoOpCallbackEight.INSTANCE);
                return;
            }
        }
    }
}
