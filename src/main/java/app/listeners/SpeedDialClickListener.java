/*
 * Handles clicks on the speed-dial screen for the odd keys and for its list button, with one class
 * serving several views through the id chosen at construction. Ids 0 to 4 assign keys '1', '3',
 * '5', '7' and '9', each paired with its own callback object. Any other id opens the speed-dial
 * list screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ads2.AdActivity;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackFive;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackNine;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackOne;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackSeven;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NoOpCallbackThree;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.SpeedDialListActivity;

public final class SpeedDialClickListener implements View.OnClickListener {
    // Selects which speed dial key or action this listener handles.
    public final int id;
    /**
     * The screen whose assignSpeedDial and startActivity are called. It is also held as an
     * AdActivity in the default branch, so SpeedDialActivity must be an AdActivity subtype.
     */
    public final SpeedDialActivity activity;

    public SpeedDialClickListener(SpeedDialActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The mapping is 0 to '1', 1 to '3', 2 to '5', 3 to '7' and 4 to '9'. For example,
        // constructing with id 2 makes every click call assignSpeedDial('5', ...). Negative ids
        // and ids above 4 all take the default branch.
        switch (id) {
            case 0: {
                SpeedDialActivity activity = this.activity;
                // The captured activity is checked again on every click, and the check fails only
                // if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('1', NoOpCallbackOne.INSTANCE);
                return;
            }
            case 1: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('3', NoOpCallbackThree.INSTANCE);
                return;
            }
            case 2: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('5', NoOpCallbackFive.INSTANCE);
                return;
            }
            case 3: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('7', NoOpCallbackSeven.INSTANCE);
                return;
            }
            case 4: {
                SpeedDialActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.assignSpeedDial('9', NoOpCallbackNine.INSTANCE);
                return;
            }
            default: {
                // This branch assigns no key; it only launches the list screen with an explicit
                // intent from the activity.
                AdActivity adActivity = this.activity;
                Intrinsics.checkNotNullParameter(adActivity, "this$0");
                Intent intent = new Intent(adActivity, SpeedDialListActivity.class);
                adActivity.startActivity(intent);
                return;
            }
        }
    }
}
