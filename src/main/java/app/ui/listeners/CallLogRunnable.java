/*
 * Deferred UI updates for the call log fragment, chosen by mode. 0 hides the loading view, and any
 * other value returns the call log list to its top. It reads the fragment's binding, so it must
 * run while that binding is available.
 */
package app.ui.listeners;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.CallLogFragment;

public final class CallLogRunnable implements Runnable {

    public final int mode;
    public final CallLogFragment callLogFragment;

    public CallLogRunnable(CallLogFragment callLogFragment, int mode) {
        this.mode = mode;
        this.callLogFragment = callLogFragment;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0: {
                CallLogFragment fragment = this.callLogFragment;
                int initialCode = CallLogFragment.INITIAL_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().loadingView.setVisibility(View.GONE);
                break;
            }
            default: {
                CallLogFragment fragment = this.callLogFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Scroll the call log back to the top and hide the scroll button
                try {
                    fragment.getBinding().rvCallLogs.scrollToPosition(0);
                    fragment.getBinding().rvCallLogs.scrollTo(0, 0);
                    fragment.getBinding().scrollTopView.setVisibility(View.GONE);
                } catch (Exception e) {}
            }
        }
    }
}
