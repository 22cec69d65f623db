/*
 * Resets the after-call screen's picked reply when the custom message field gains focus. This
 * happens only for a listener built with kind 1, where target must be a CallEnd24Activity.
 */
package input;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;

/** Focus listener of the after-call screen. Kind 1: focusing the custom message clears the picked reply. */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public FocusChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, and every other kind ignores all focus changes, so the cast
        // below runs only for kind 1.
        if (kind == 1 && hasFocus) {
            ((CallEnd24Activity) target).resetReplySelection();
        }
    }
}
