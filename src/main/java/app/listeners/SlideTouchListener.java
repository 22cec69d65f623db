/*
 * Drives vertical slide-to-act handles on the call screens. Mode 0 is the end-call slider of
 * CallActivity, mode 1 its accept slider, and any other mode the slider of
 * CallThemePreviewActivity. Every mode follows one pattern: a down event records the finger's
 * offset from the handle, and moves drag the handle within its track. An up or cancel then checks
 * whether the handle reached the top quarter of the track before animating it back to the bottom.
 * The two FloatRefs hold the drag state between events and can be shared with the code that
 * created the listener.
 */
package app.listeners;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import calls.CallManager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;

public final class SlideTouchListener implements View.OnTouchListener {
    /**
     * 0, 1 or any other value. It also decides which activity type target is cast to, so mode and
     * target must agree or the cast throws.
     */
    public final int mode;
    public final Object target;
    /**
     * Raw screen Y of the last down event.
     */
    public final FloatRef initialTouchY;
    /**
     * Distance from the finger to the handle's Y at touch-down. It is subtracted from later raw Ys
     * so the handle stays under the same point of the finger.
     */
    public final FloatRef dragOffsetY;

    public SlideTouchListener(BaseCallActivity baseCallActivity, FloatRef floatRef, FloatRef floatRef2, int i) {
        this.mode = i;
        this.target = baseCallActivity;
        this.initialTouchY = floatRef;
        this.dragOffsetY = floatRef2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                CallActivity callActivity = (CallActivity) this.target;
                FloatRef initialTouchY = this.initialTouchY;
                FloatRef dragOffsetY = this.dragOffsetY;
                CallActivity.Companion companion = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                Intrinsics.checkNotNullParameter(initialTouchY, "$initialTouchY");
                Intrinsics.checkNotNullParameter(dragOffsetY, "$dragOffsetY");
                int top = callActivity.getBinding().slideTrack.getTop();
                int bottom = callActivity.getBinding().slideTrack.getBottom();
                int height = callActivity.getBinding().slideHandle.getHeight();
                int action = motionEvent.getAction();
                // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel. Other
                // actions are consumed with no effect.
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2) {
                            float rawY = motionEvent.getRawY() - dragOffsetY.element;
                            // A move that would put the handle above the track top or past bottom
                            // minus handle height is dropped, not clamped, so a fast drag can
                            // leave the handle short of the edge. For a track from 100 to 500 and
                            // an 80-high handle, Y may run from 100 to 420.
                            if (rawY >= top && rawY <= bottom - height) {
                                callActivity.getBinding().slideHandle.setY(rawY);
                            }
                            return true;
                        }
                        if (action != 3) {
                            return true;
                        }
                    }
                    // Released: slid into the top quarter of the track ends the call
                    int height2 = (callActivity.getBinding().slideTrack.getHeight() / 4) + top;
                    float y = callActivity.getBinding().slideHandle.getY();
                    float f = height2;
                    // In both outcomes the handle animates back over 300 ms to the bottom of its
                    // range, bottom minus handle height.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(callActivity.getBinding().slideHandle, "y", callActivity.getBinding().slideHandle.getY(), bottom - height);
                    if (y <= f) {
                        ofFloat.setDuration(300);
                        ofFloat.start();
                        // CallService.ignoreNextState is set first, and only then does the
                        // screen's disconnect handling run for the primary call.
                        CallService.ignoreNextState = true;
                        callActivity.onCallDisconnected(CallManager.INSTANCE.getPrimaryCall());
                    } else {
                        ofFloat.setDuration(300);
                        ofFloat.start();
                    }
                } else {
                    float rawY2 = motionEvent.getRawY();
                    initialTouchY.element = rawY2;
                    // Only a down event stores drag state, so a move with no prior down uses
                    // whatever offset the shared FloatRef already holds.
                    dragOffsetY.element = rawY2 - callActivity.getBinding().slideHandle.getY();
                }
                // Every event returns true, so this view consumes the whole gesture.
                return true;
            case 1:
                CallActivity callActivity2 = (CallActivity) this.target;
                FloatRef initialTouchY2 = this.initialTouchY;
                FloatRef dragOffsetY2 = this.dragOffsetY;
                CallActivity.Companion companion2 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(callActivity2, "this$0");
                Intrinsics.checkNotNullParameter(initialTouchY2, "$initialTouchY");
                Intrinsics.checkNotNullParameter(dragOffsetY2, "$dragOffsetY");
                int top2 = callActivity2.getBinding().acceptTrack.getTop();
                int bottom2 = callActivity2.getBinding().acceptTrack.getBottom();
                int height3 = callActivity2.getBinding().imgAcceptCall.getHeight();
                int action2 = motionEvent.getAction();
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 2) {
                            float rawY3 = motionEvent.getRawY() - dragOffsetY2.element;
                            if (rawY3 >= top2 && rawY3 <= bottom2 - height3) {
                                callActivity2.getBinding().imgAcceptCall.setY(rawY3);
                            }
                            return true;
                        }
                        if (action2 != 3) {
                            return true;
                        }
                    }
                    // Released: slid into the top quarter of the track accepts the call
                    int height4 = (callActivity2.getBinding().acceptTrack.getHeight() / 4) + top2;
                    float y2 = callActivity2.getBinding().imgAcceptCall.getY();
                    float f2 = height4;
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(callActivity2.getBinding().imgAcceptCall, "y", callActivity2.getBinding().imgAcceptCall.getY(), bottom2 - height3);
                    if (y2 <= f2) {
                        ofFloat2.setDuration(300);
                        ofFloat2.start();
                        LinearLayout linearLayout = callActivity2.getBinding().llIncomingCallButtons;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "llIncomingCallButtons");
                        // On success the incoming-call buttons give way to the active-call layout
                        // before onAcceptSlideComplete is called.
                        ViewAnimationsKt.hide(linearLayout);
                        RelativeLayout relativeLayout = callActivity2.getBinding().rlActiveMain;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlActiveMain");
                        ViewAnimationsKt.show(relativeLayout);
                        callActivity2.onAcceptSlideComplete();
                    } else {
                        ofFloat2.setDuration(300);
                        ofFloat2.start();
                        ImageView imageView = callActivity2.getBinding().imgAcceptCall;
                        Intrinsics.checkNotNullExpressionValue(imageView, "imgAcceptCall");
                        // A short slide restarts the wobble on the accept icon as it returns to
                        // the bottom.
                        ViewAnimationsKt.startWobble(imageView, 0.0f, 0, 3);
                    }
                } else {
                    ImageView imageView2 = callActivity2.getBinding().imgAcceptCall;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "imgAcceptCall");
                    // The wobble is cancelled on touch-down, so its animation stops while the user
                    // drags.
                    ViewAnimationsKt.cancelAnimation(imageView2);
                    float rawY4 = motionEvent.getRawY();
                    initialTouchY2.element = rawY4;
                    dragOffsetY2.element = rawY4 - callActivity2.getBinding().imgAcceptCall.getY();
                }
                return true;
            default:
                // Preview mode reuses the drag logic but performs no call action.
                CallThemePreviewActivity callThemePreviewActivity = (CallThemePreviewActivity) this.target;
                FloatRef initialTouchY3 = this.initialTouchY;
                FloatRef dragOffsetY3 = this.dragOffsetY;
                int i2 = CallThemePreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callThemePreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(initialTouchY3, "$initialTouchY");
                Intrinsics.checkNotNullParameter(dragOffsetY3, "$dragOffsetY");
                int top3 = callThemePreviewActivity.getBinding().previewTrack.getTop();
                int bottom3 = callThemePreviewActivity.getBinding().previewTrack.getBottom();
                int height5 = callThemePreviewActivity.getBinding().previewSlider.getHeight();
                int action3 = motionEvent.getAction();
                if (action3 != 0) {
                    if (action3 != 1) {
                        if (action3 == 2) {
                            float rawY5 = motionEvent.getRawY() - dragOffsetY3.element;
                            if (rawY5 >= top3 && rawY5 <= bottom3 - height5) {
                                callThemePreviewActivity.getBinding().previewSlider.setY(rawY5);
                            }
                            return true;
                        }
                        if (action3 != 3) {
                            return true;
                        }
                    }
                    int height6 = (callThemePreviewActivity.getBinding().previewTrack.getHeight() / 4) + top3;
                    float y3 = callThemePreviewActivity.getBinding().previewSlider.getY();
                    float f3 = height6;
                    // Both outcomes run the same 300 ms return animation, so a release here only
                    // resets the slider.
                    if (y3 <= f3) {
                        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(callThemePreviewActivity.getBinding().previewSlider, "y", callThemePreviewActivity.getBinding().previewSlider.getY(), bottom3 - height5);
                        ofFloat3.setDuration(300);
                        ofFloat3.start();
                    } else {
                        ObjectAnimator ofFloat4 = ObjectAnimator.ofFloat(callThemePreviewActivity.getBinding().previewSlider, "y", callThemePreviewActivity.getBinding().previewSlider.getY(), bottom3 - height5);
                        ofFloat4.setDuration(300);
                        ofFloat4.start();
                    }
                } else {
                    float rawY6 = motionEvent.getRawY();
                    initialTouchY3.element = rawY6;
                    dragOffsetY3.element = rawY6 - callThemePreviewActivity.getBinding().previewSlider.getY();
                }
                return true;
        }
    }
}
