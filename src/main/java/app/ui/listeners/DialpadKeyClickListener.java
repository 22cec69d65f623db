/*
 * Click listener for part of the KeypadFragment dialpad, where the index given at construction
 * picks the key. Six indices append 9, #, 1, 3, 5 or 7 to the fragment's number, each first
 * playing keypad feedback on the tapped view if that setting is on. Index 2 checks the contacts
 * permissions and hands the result to an AddContactOrSimCallback. Any other index re-shows a
 * hidden dialpad. KeypadButtonClickListener covers the remaining keys with the same
 * index-per-instance pattern.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;

public final class DialpadKeyClickListener implements View.OnClickListener {
    /**
     * Mapping: 0 gives 9, 1 gives #, 2 is the contacts action, 3 gives 1, 4 gives 3, 5 gives 5, 6
     * gives 7, and any other value reopens the dialpad. Changing a case changes what every button
     * bound with that index does.
     */
    public final int index;
    public final KeypadFragment fragment;

    public DialpadKeyClickListener(KeypadFragment keypadFragment, int index) {
        this.index = index;
        this.fragment = keypadFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        KeypadFragment keypadFragment = this.fragment;
        switch (index) {
            case 0: {
                FragmentActivity activity = keypadFragment.requireActivity();
                // Feedback depends on the stored setting; the digit is appended either way.
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("9");
                return;
            }
            case 1: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("#");
                return;
            }
            case 2: {
                // This key plays no keypad feedback, unlike the digit keys.
                FragmentActivity activity = keypadFragment.requireActivity();
                // Same check as the contact click handlers. allGranted is true only if both are
                // held. shouldShowRationale is true if any missing one may show a rationale. The
                // request is made only when neither a grant nor a rationale applies.
                String[] permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
                AddContactOrSimCallback keypadContactPermissionHandler = new AddContactOrSimCallback(keypadFragment);
                boolean shouldShowRationale = false;
                boolean allGranted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                            shouldShowRationale = true;
                        }
                        allGranted = false;
                    }
                }
                if (!allGranted && !shouldShowRationale) {
                    ActivityCompat.requestPermissions(activity, permissions, 201);
                }
                // Called on every path, including right after a request is launched, with the
                // flags from before the user responds.
                keypadContactPermissionHandler.invoke(allGranted, shouldShowRationale);
                return;
            }
            case 3: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("1");
                return;
            }
            case 4: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("3");
                return;
            }
            case 5: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("5");
                return;
            }
            case 6: {
                FragmentActivity activity = keypadFragment.requireActivity();
                if (DialerUtilsKt.isKeypadFeedbackEnabled(activity)) {
                    ViewAnimationsKt.performKeypadFeedback(view);
                }
                keypadFragment.appendDigit("7");
                return;
            }
            default: {
                // Brings the hidden dialpad back with a slide-up animation
                if (keypadFragment.isDialpadHidden) {
                    // The flag is cleared before animating, so a second tap during the animation
                    // skips this branch. When the dialpad is already visible, nothing happens.
                    keypadFragment.isDialpadHidden = false;
                    Animation animation = AnimationUtils.loadAnimation(keypadFragment.requireActivity(), R.anim.bottom_up);
                    LinearLayout dialpad = keypadFragment.getBinding().dialpad;
                    // The dialpad is shown before the bottom_up animation starts so the animation
                    // is visible. The open-keypad button is hidden in its place.
                    ViewAnimationsKt.show(dialpad);
                    keypadFragment.getBinding().dialpad.startAnimation(animation);
                    ImageView btnOpenKeypad = keypadFragment.getBinding().btnOpenKeypad;
                    ViewAnimationsKt.hide(btnOpenKeypad);
                }
                return;
            }
        }
    }
}
