/*
 * Touch handler that lets the user drag the answer button vertically within the slider track of
 * the call-theme preview. The two shared FloatRef holders carry the touch position from
 * ACTION_DOWN to the later move and up events, so they must be set by a down event first. Moves
 * place the button under the finger only while it stays inside the track. On release or cancel the
 * button animates back to the bottom of the track, and releases above the top quarter also add a
 * wobble.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;

public final class SlideAnswerTouchListener implements View.OnTouchListener {
    public final CallThemePreviewActivity activity;
    /**
     * This is the distance between the finger's raw y and the button's y at touch-down. It is
     * subtracted during moves so the button does not jump to the finger.
     */
    public final FloatRef dragOffsetY;
    /**
     * The raw screen y of the last ACTION_DOWN.
     */
    public final FloatRef initialTouchY;

    public SlideAnswerTouchListener(CallThemePreviewActivity callThemePreviewActivity, FloatRef initialTouchY, FloatRef dragOffsetY) {
        this.activity = callThemePreviewActivity;
        this.initialTouchY = initialTouchY;
        this.dragOffsetY = dragOffsetY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        CallThemePreviewActivity callThemePreviewActivity = this.activity;
        FloatRef initialTouchY = this.initialTouchY;
        FloatRef dragOffsetY = this.dragOffsetY;
        int i = CallThemePreviewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(callThemePreviewActivity, "this$0");
        Intrinsics.checkNotNullParameter(initialTouchY, "$initialTouchY");
        Intrinsics.checkNotNullParameter(dragOffsetY, "$dragOffsetY");
        // The track bounds and the button height are read on every event, so layout changes
        // between events are picked up.
        int top = callThemePreviewActivity.getBinding().sliderTrack.getTop();
        int bottom = callThemePreviewActivity.getBinding().sliderTrack.getBottom();
        int height = callThemePreviewActivity.getBinding().imgAcceptCall.getHeight();
        // 0 = ACTION_DOWN, 1 = ACTION_UP, 2 = ACTION_MOVE, 3 = ACTION_CANCEL
        int action = event.getAction();
        // ACTION_DOWN skips this whole block and falls through to the setup at the end of the
        // method.
        if (action != 0) {
            if (action == 1 || action == 3) {
                // The threshold is the track top plus a quarter of its height. For example, with
                // top 100 and height 400 the threshold is 200.
                int height2 = (callThemePreviewActivity.getBinding().sliderTrack.getHeight() / 4) + top;
                // A button at or above the threshold (y ≤ 200 in that example) only animates back
                // down to bottom minus height.
                if (callThemePreviewActivity.getBinding().imgAcceptCall.getY() <= height2) {
                    ObjectAnimator duration = ObjectAnimator.ofFloat(callThemePreviewActivity.getBinding().imgAcceptCall, "y", callThemePreviewActivity.getBinding().imgAcceptCall.getY(), (float) (bottom - height));
                    duration.setDuration(300L);
                    duration.start();
                } else {
                    // A release below the threshold animates down to the same rest position and
                    // also starts a wobble on the button.
                    ObjectAnimator duration2 = ObjectAnimator.ofFloat(callThemePreviewActivity.getBinding().imgAcceptCall, "y", callThemePreviewActivity.getBinding().imgAcceptCall.getY(), (float) (bottom - height));
                    duration2.setDuration(300L);
                    duration2.start();
                    ImageView imageView = callThemePreviewActivity.getBinding().imgAcceptCall;
                    Intrinsics.checkNotNullExpressionValue(imageView, "imgAcceptCall");
                    ViewAnimationsKt.startWobble(imageView, 0.0f, 0L, 3);
                }
            } else if (action != 2) {
                return true;
            } else {
                // For example, after a down at raw 450 with the button at y 420, the offset is 30.
                // A move to raw 300 then gives y 270.
                float rawY = event.getRawY() - dragOffsetY.element;
                float f = (float) top;
                // Positions outside top through bottom minus height are ignored rather than
                // clamped. With top 100, bottom 500 and height 80, only y values from 100 to 420
                // are applied.
                if (rawY >= f && rawY <= ((float) (bottom - height))) {
                    callThemePreviewActivity.getBinding().imgAcceptCall.setY(rawY);
                }
            }
            return true;
        }
        ImageView imageView2 = callThemePreviewActivity.getBinding().imgAcceptCall;
        Intrinsics.checkNotNullExpressionValue(imageView2, "imgAcceptCall");
        ViewAnimationsKt.cancelAnimation(imageView2);
        // The running animation is cancelled first, so the drag starts from where the button
        // actually is and not from a target that is still moving.
        initialTouchY.element = event.getRawY();
        // The offset must be computed from the button's y as it is now, before any move event
        // changes that position.
        dragOffsetY.element = initialTouchY.element - callThemePreviewActivity.getBinding().imgAcceptCall.getY();
        return true;
    }
}
