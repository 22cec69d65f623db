/*
 * Small view helpers for visibility, animation, keyboard detection and haptic taps.
 * startWobble$default keeps its animator in the view's tag under the view's own id, where
 * cancelAnimation finds and cancels it; startBounce$default stores nothing there. fadeIn hides the
 * group, zeroes its alpha and posts FadeInRunnable to animate it back to opaque after layout. The
 * plain-named methods at the end forward to these helpers unchanged.
 */
package app.calls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.util.Property;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationsKt {
    // Bits of mask select default values for the preceding arguments
    public static void startWobble$default(View view, float angle, long duration, int mask) {
        if ((mask & 1) != 0) {
            // Bit 1 gives 10 degrees and bit 2 gives 300 ms; mask 3 uses both defaults, and mask 0
            // uses neither.
            angle = 10.0f;
        }
        if ((mask & 2) != 0) {
            duration = 300;
        }
        Property<View, Float> property = View.ROTATION;

        // Each cycle swings to -angle, +angle, -angle and +angle, then back to 0, and restarts
        // until it is cancelled.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, property, new float[]{-angle, angle, (-angle), angle, 0.0f});

        anim.setDuration(duration);
        anim.setRepeatCount(-1);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.start();
        // Kept in the tag so cancelAnimation can reach this endless animator later.
        view.setTag(view.getId(), anim);
    }

    // Bits of mask select default values for the preceding arguments
    public static void startBounce$default(View view, float translationFrom, float translationTo, long translationDuration, float alphaFrom, float alphaTo, long alphaDuration, int mask) {
        // Mask bits 1 to 32 each pick a default, in parameter order. Mask 63 gives a move from 50
        // to -70 px over 800 ms and alpha from 1 to 0.5 over 400 ms.
        float fromY = (mask & 1) != 0 ? 50.0f : translationFrom;
        float toY = (mask & 2) != 0 ? -70.0f : translationTo;
        long moveDuration = (mask & 4) != 0 ? 800 : translationDuration;
        float fromAlpha = (mask & 8) != 0 ? 1.0f : alphaFrom;
        float toAlpha = (mask & 16) != 0 ? 0.5f : alphaTo;
        long fadeDuration = (mask & 32) != 0 ? 400 : alphaDuration;

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{fromY, toY});
        anim.setDuration(moveDuration);
        anim.setRepeatCount(-1);
        // REVERSE with endless repeats moves the view up and back. With the defaults, the fade
        // reverses twice for each one-way move.
        anim.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator animAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{fromAlpha, toAlpha});
        animAlpha.setDuration(fadeDuration);
        animAlpha.setRepeatCount(-1);
        animAlpha.setRepeatMode(ValueAnimator.REVERSE);

        // playTogether starts both animators at once, and the set keeps running because each child
        // repeats without end.
        AnimatorSet setBounce = new AnimatorSet();
        setBounce.playTogether(anim, animAlpha);
        setBounce.start();
    }

    /**
     * false uses GONE rather than INVISIBLE, so the group gives up its layout space.
     */
    public static final void setVisibilityFlag(ViewGroup viewGroup, boolean show) {
        if (show) {
            show((View) viewGroup);
        } else {
            hide((View) viewGroup);
        }
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void observeKeyboardVisibility(View view, Function1<? super Boolean, Unit> onChanged) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bottom of the visible frame rises when a soft keyboard covers part of the
                // window.
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);

                int screenHeight = view.getHeight();
                int keypadHeight = screenHeight - r.bottom;

                // The keyboard counts as shown when more than 15% of the view's height is covered:
                // height 2000 with bottom 1200 leaves 800, above 300, so true. The callback fires
                // on every layout pass, whether or not the state changed, and nothing here removes
                // the listener.
                boolean isKeyboardVisible = keypadHeight > screenHeight * 0.15;
                onChanged.invoke(isKeyboardVisible);
            }
        });
    }

    public static final boolean performHapticTap(View view) {
        // FLAG_IGNORE_GLOBAL_SETTING plays the tap even when the system haptic setting is off; the
        // return value tells whether feedback was performed.
        return view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final void fadeIn(ViewGroup viewGroup, long duration) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // Alpha is zeroed before the group is shown, so it does not appear at full opacity.
        // requestLayout and post make the fade start after the next layout.
        makeInvisible(viewGroup);
        viewGroup.setAlpha(0.0f);
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.requestLayout();

        viewGroup.post(new FadeInRunnable(viewGroup, duration));
    }

    public static final void hideGroup(ViewGroup viewGroup) {
        hide((View) viewGroup);
    }

    public static final void cancelAnimation(View view) {
        // Only an ObjectAnimator in this tag is cancelled, which is what startWobble leaves there;
        // any other value is ignored but still cleared below.
        Object tag = view.getTag(view.getId());
        ObjectAnimator animator;
        if (tag instanceof ObjectAnimator) {
            animator = (ObjectAnimator) tag;
        } else {
            animator = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        // clearAnimation also stops any view Animation. The tag is reset so a later call finds
        // nothing to cancel.
        view.clearAnimation();
        view.setTag(view.getId(), null);
    }

    public static final void setEnabledWithAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);

        // Disabled views show at half opacity. Enabling sets full alpha, replacing any earlier
        // alpha value.
        view.setAlpha(enabled ? 1.0f : 0.5f);
    }


    // The names and arities Java callers use for the helpers above.

    /** Keypad feedback: the haptic tap (callers check DialerUtilsKt.isKeypadFeedbackEnabled first). */
    public static final boolean performKeypadFeedback(View view) {
        return performHapticTap(view);
    }

    public static void startBounce(View view, float translationFrom, float translationTo, long translationDuration, float alphaFrom, float alphaTo, long alphaDuration, int mask) {
        // The mask is passed through, so callers still choose defaults with its bits.
        startBounce$default(view, translationFrom, translationTo, translationDuration, alphaFrom, alphaTo, alphaDuration, mask);
    }

    public static void startWobble(View view, float angle, long duration, int mask) {
        startWobble$default(view, angle, duration, mask);
    }
}
