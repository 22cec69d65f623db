/*
 * When permission is held, builds and shows a dialog from DeleteSelectedDialogBinding. Its btnOk
 * gets a MultiClickListener made from the activity, the dialog and 1, and btnCancel gets a
 * DialogDismissClickListener made from the dialog and 4. A permanent denial shows the
 * ask-permission dialog instead. onPermissionResult forwards to invoke.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import app.binding.DeleteSelectedDialogBinding;
import app.calls.CallUtils;
import app.listeners.DialogDismissClickListener;
import app.listeners.MultiClickListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowDialogHandler extends Lambda implements Function2 {
    public final ViewContactActivity activity;

    public ShowDialogHandler(ViewContactActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        boolean hasPermissions = (Boolean) p1;
        boolean foreverDenied = (Boolean) p2;

        if (hasPermissions) {
            Activity contextClick = activity;
            int defaultAlpha = ViewContactActivity.DEFAULT_INT;

            DeleteSelectedDialogBinding allBinding = DeleteSelectedDialogBinding.inflate(contextClick.getLayoutInflater());
            Dialog myDialog = new Dialog(contextClick);
            myDialog.setContentView(allBinding.getRoot());
            // Not cancelable, so the back key and touches outside do not close it; only the
            // listeners on the two buttons can.
            myDialog.setCancelable(false);
            Window window = myDialog.getWindow();
            // getWindow may return null, so the layout and the background below are applied only
            // when a window exists.
            if (window != null) {
                window.setLayout(-1, -2);
            }

            Window var10000 = myDialog.getWindow();
            if (var10000 != null) {
                var10000.setBackgroundDrawableResource(17170445);
            }

            // The dialog is passed into both listeners, which is how either button reaches the
            // dialog it belongs to.
            allBinding.btnOk.setOnClickListener(new MultiClickListener(contextClick, myDialog, 1));
            allBinding.btnCancel.setOnClickListener(new DialogDismissClickListener(myDialog, 4));
            myDialog.show();
        } else if (foreverDenied) {
            CallUtils.INSTANCE.showAskPermissionDialog(activity);
        }
        return Unit.INSTANCE;
    }

    /** The permission check's result, as ViewContactClickListener reports it. */
    public final void onPermissionResult(boolean granted, boolean showRationale) {
        invoke(granted, showRationale);
    }
}
