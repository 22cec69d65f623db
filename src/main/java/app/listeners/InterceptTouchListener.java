/*
 * Stops parent views from intercepting the touch gesture on the attached view until the gesture's
 * up event, so the view keeps receiving the gesture's events. The shared singleton holds no state.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;

public final class InterceptTouchListener implements View.OnTouchListener {
    public static final InterceptTouchListener instance = new InterceptTouchListener();
    public static final InterceptTouchListener INSTANCE = instance;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int ignored = CallEnd24Activity.DEFAULT_VALUE;
        // Set on every event, ACTION_DOWN included, so the parent cannot take over partway through
        // a gesture.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // Let the parent intercept touches again once the gesture ends (ACTION_UP)
        if ((event.getAction() & 255) != 1) {
            return false;
        }
        v.getParent().requestDisallowInterceptTouchEvent(false);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
