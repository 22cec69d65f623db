/*
 * Runs on each global layout pass of CallEnd24Activity's root view and treats a large drop in the
 * visible window as an open soft keyboard. When the keyboard is open, bottomLayout is hidden and
 * keyboardLayout is shown, and the reverse when it is closed. Exactly one of the two layouts is
 * visible after every pass.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallEnd24Activity;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CallEnd24Activity activity;
    public final View rootView;

    public KeyboardVisibilityListener(View view, CallEnd24Activity callEnd24Activity) {
        this.rootView = view;
        this.activity = callEnd24Activity;
    }

    @Override
    public final void onGlobalLayout() {
        View rootView = this.rootView;
        CallEnd24Activity this$0 = this.activity;
        int i = CallEnd24Activity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(rootView, "$rootView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Rect rect = new Rect();
        // The visible frame's bottom moves up when the keyboard covers part of the window, so
        // height minus rect.bottom measures the covered strip.
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        // the keyboard counts as open when it covers more than 15% of the root view
        if (height - rect.bottom > 0.15d * height) {
            this$0.getBinding().bottomLayout.setVisibility(View.GONE);
            this$0.getBinding().keyboardLayout.setVisibility(View.VISIBLE);
        } else {
            this$0.getBinding().bottomLayout.setVisibility(View.VISIBLE);
            this$0.getBinding().keyboardLayout.setVisibility(View.GONE);
        }
    }
}
