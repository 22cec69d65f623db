/*
 * One click listener serves four call log actions, picked by the position given at construction: 0
 * scrolls to the top, 1 opens PremiumActivity, 2 empties the search field, and any other value
 * dismisses the fragment's popup window. Each action is a static helper that takes the fragment,
 * so the listener itself keeps only the position and the fragment.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.PremiumActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

// Click listeners for the call log screen
public final class CallLogClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built and checked on every click, so one instance always performs
     * the same action.
     */
    public final int position;
    public final CallLogFragment callLogFragment;

    public CallLogClickListener(CallLogFragment callLogFragment, int position) {

        this.position = position;
        this.callLogFragment = callLogFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                scrollToTop(this.callLogFragment, v);
                return;

            case 1:
                openPremium(this.callLogFragment, v);
                return;

            case 2:
                clearSearch(this.callLogFragment, v);
                return;

            // Every position other than 0, 1 and 2 falls through to dismissing the popup.
            default:
                dismissPopup(this.callLogFragment, v);
                return;
        }
    }

    // Scrolls the list back to the top and expands the app bar
    private static final void scrollToTop(CallLogFragment callLogFragment, View it) {
        callLogFragment.getBinding().recyclerView.smoothScrollToPosition(0);
        callLogFragment.getBinding().appBarLayout.setExpanded(true, true);
    }

    private static final void openPremium(CallLogFragment callLogFragment, View it) {
        callLogFragment.startActivity(new Intent(callLogFragment.requireActivity(), PremiumActivity.class));
    }

    private static final void clearSearch(CallLogFragment callLogFragment, View it) {
        // Clears the field's existing Editable in place instead of setting new text on it.
        callLogFragment.getBinding().searchEditText.getText().clear();
    }

    private static final void dismissPopup(CallLogFragment callLogFragment, View it) {
        // popupWindow is read from the fragment at click time, and it must be non-null by then or
        // dismiss throws.
        PopupWindow popupWindow = callLogFragment.popupWindow;
        popupWindow.dismiss();
    }
}
