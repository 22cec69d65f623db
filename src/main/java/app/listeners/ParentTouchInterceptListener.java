/*
 * A touch listener that asks the parent view not to intercept touches while a gesture on this view
 * is in progress, so a scrolling parent does not take the gesture over. The parent is released
 * again when the finger lifts. Both type values behave identically. HOUR_PICKER and AM_PM_PICKER
 * are the same objects as FIRST and SECOND.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;

public final class ParentTouchInterceptListener implements View.OnTouchListener {
    public static final ParentTouchInterceptListener FIRST = new ParentTouchInterceptListener(0);
    public static final ParentTouchInterceptListener SECOND = new ParentTouchInterceptListener(1);
    public static final ParentTouchInterceptListener HOUR_PICKER = FIRST;
    public static final ParentTouchInterceptListener AM_PM_PICKER = SECOND;
    public final int type;

    public ParentTouchInterceptListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                int i = CallEnd24Activity.DEFAULT_STATE;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with 255 (ACTION_MASK) and comparing to 1 (ACTION_UP) releases the
                // parent only on finger lift; other actions, including cancel, keep the disallow
                // flag set.
                if ((event.getAction() & 255) == 1) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
            default:
                int i2 = CallEnd24Activity.DEFAULT_STATE;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & 255) == 1) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
