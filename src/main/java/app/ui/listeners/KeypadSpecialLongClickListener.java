/*
 * Handles long presses on keypad keys, with the action fixed by the construction position: 0
 * appends '+', 1 to 4 append '2', '4', '7' and '9', and any other value clears the whole input.
 * Only the '+' and clear actions give a haptic tap, and only when isKeypadVibrationEnabled reports
 * true for the activity. Every branch returns true, so the long press counts as handled.
 */
package app.ui.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;
import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;

// Long-click listeners for keypad keys
public final class KeypadSpecialLongClickListener implements View.OnLongClickListener {
    public final int position;

    public final KeypadFragment keypadFragment;

    public KeypadSpecialLongClickListener(KeypadFragment keypadFragment, int position) {
        this.position = position;

        this.keypadFragment = keypadFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.position) {
            case 0:
                return onLongClick$lambda$0(this.keypadFragment, view);

            case 1:
                return onLongClick$lambda$1(this.keypadFragment, view);

            case 2:
                return onLongClick$lambda$2(this.keypadFragment, view);

            case 3:
                return onLongClick$lambda$3(this.keypadFragment, view);

            case 4:
                return onLongClick$lambda$4(this.keypadFragment, view);

            // Any position above 4, or below 0, clears the input.
            default:
                return onLongClick$lambda$5(this.keypadFragment, view);
        }
    }

    private static final boolean onLongClick$lambda$0(KeypadFragment keypadFragment, View keypadBinding) {
        if (DialerUtilsKt.isKeypadVibrationEnabled(keypadFragment.requireActivity())) {
            // The haptic tap fires on the long-pressed view itself, before the text changes.
            ViewAnimationsKt.performHapticTap(keypadBinding);
        }
        // '+' goes through appendText as a string, while the digit branches use appendDigit with a
        // char.
        keypadFragment.appendText("+");
        return true;
    }

    private static final boolean onLongClick$lambda$1(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('2');
        return true;
    }

    private static final boolean onLongClick$lambda$2(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('4');
        return true;
    }

    private static final boolean onLongClick$lambda$3(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('7');
        return true;
    }

    private static final boolean onLongClick$lambda$4(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('9');
        return true;
    }

    private static final boolean onLongClick$lambda$5(KeypadFragment keypadFragment, View keypadBinding) {
        if (DialerUtilsKt.isKeypadVibrationEnabled(keypadFragment.requireActivity())) {
            ViewAnimationsKt.performHapticTap(keypadBinding);
        }
        // Clears the entire input, the same call KeypadSimCallCallback makes after placing a
        // direct call.
        keypadFragment.clearInput();
        return true;
    }
}
