/*
 * RecyclerView scroll listener that collapses the keypad fragment's dialpad on the first
 * scroll-state change and reveals the button that reopens it. The fragment's isDialpadHidden field
 * is the shared state that stops the hiding from repeating.
 */
package app.ui.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;

public final class KeypadScrollListener extends RecyclerView.OnScrollListener {
    public final KeypadFragment keypadFragment;

    public KeypadScrollListener(KeypadFragment fragment) {
        this.keypadFragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        KeypadFragment keypadFragment = this.keypadFragment;
        // Hide the dialpad once when the list starts scrolling
        if (!keypadFragment.isDialpadHidden) {
            // Set before animating, so later state changes skip this block until some other code
            // sets the flag back to false.
            keypadFragment.isDialpadHidden = true;

            // requireActivity throws IllegalStateException if the fragment is detached when the
            // list scrolls.
            Animation animation = AnimationUtils.loadAnimation(keypadFragment.requireActivity(), R.anim.bottom_down);

            Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
            keypadFragment.getBinding().dialpad.startAnimation(animation);

            LinearLayout dialpad = keypadFragment.getBinding().dialpad;
            Intrinsics.checkNotNullExpressionValue(dialpad, "dialpad");
            ViewAnimationsKt.hide(dialpad);

            // The reopen button is shown in the same step, so the user always has a way back to
            // the hidden dialpad.
            ImageView btnOpenKeypad = keypadFragment.getBinding().btnOpenKeypad;
            Intrinsics.checkNotNullExpressionValue(btnOpenKeypad, "btnOpenKeypad");
            ViewAnimationsKt.show(btnOpenKeypad);
        }
    }
}
