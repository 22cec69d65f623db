/*
 * Handles the outcome of a permission check on the recent-contact screen. When permission is
 * granted, it opens the delete confirmation dialog. When it is not granted and the second flag is
 * set, it shows the permission request dialog instead, and with both flags false it does nothing.
 * The dialog's OK button goes to ClickDispatcher action 5 with the activity and dialog, and Cancel
 * goes to DialogDismissClickListener action 2.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.binding.DeleteSelectedDialogBinding;
import app.calls.CallUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import ui.clicks.ClickDispatcher;

public final class ViewRecentDialogAction extends Lambda implements Function2 {
    public final ViewRecentContactActivity activity;

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // First argument: permission granted; second: whether to show the request dialog.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        if (booleanValue) {
            // This local variable hides the field of the same name; below it, "activity" refers to
            // it as an Activity.
            Activity activity = this.activity;
            int noIndex = ViewRecentContactActivity.NO_INDEX;
            DeleteSelectedDialogBinding inflate = DeleteSelectedDialogBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(inflate.getRoot());
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // The dialog spans the full width and its height wraps the content.
                window.setLayout(-1, -2);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // Unlike the call history dialog, no title or button text is set here, so the layout's
            // own text is used.
            inflate.btnOk.setOnClickListener(new ClickDispatcher(activity, dialog, 5));
            inflate.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog, 2));
            dialog.show();
        } else if (booleanValue2) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }

    public ViewRecentDialogAction(ViewRecentContactActivity viewRecentContactActivity) {
        super(2);
        activity = viewRecentContactActivity;
    }
}
