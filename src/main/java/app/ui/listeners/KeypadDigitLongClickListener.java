/*
 * Long-pressing certain keypad keys adds a fixed digit to the input, picked by the construction
 * position: 0 gives '1', 1 gives '3', 2 gives '5', 3 gives '6', and any other value gives '8'.
 * Each branch is a static helper that takes the fragment and returns true, so the platform treats
 * the press as handled and no ordinary click follows.
 */
package app.ui.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.KeypadFragment;

// Long-click listeners for digits
public final class KeypadDigitLongClickListener implements View.OnLongClickListener {
    /**
     * Decides which digit a long press adds, and stays fixed for the life of the listener.
     */
    public final int position;

    public final KeypadFragment keypadFragment;

    public KeypadDigitLongClickListener(KeypadFragment keypadFragment, int position) {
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

            // Positions above 3, and negative ones, all append '8'.
            default:
                return onLongClick$lambda$4(this.keypadFragment, view);
        }
    }

    private static final boolean onLongClick$lambda$0(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('1');
        return true; // Consume the long click event
    }

    private static final boolean onLongClick$lambda$1(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('3');
        return true;
    }

    private static final boolean onLongClick$lambda$2(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('5');
        return true;
    }

    private static final boolean onLongClick$lambda$3(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('6');
        return true;
    }

    private static final boolean onLongClick$lambda$4(KeypadFragment keypadFragment, View keypadBinding) {
        keypadFragment.appendDigit('8');
        return true;
    }
}
