/*
 * Routes the clicks of the recycle bin screen by action code. Code 0 flips the stored
 * delete-after-30-days preference and shows the stored value in the view model. Code 1 leaves
 * selection mode, and code 2 opens a delete confirmation dialog when something is selected. Code 3
 * closes the popup menu and enters selection mode. Any other code only closes the popup. Every
 * branch reads and writes state kept on RecycleBinActivity and its view model, which is then
 * redrawn or updated.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.calls.DialerUtilsKt;
import app.databinding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RecycleBinActivity;

public final class RecycleBinClickListener implements android.view.View.OnClickListener {
   /**
    * 0 toggles the preference, 1 leaves selection mode, 2 asks to delete, 3 enters selection mode;
    * any other value only closes the popup.
    */
   public final int action;
   public final RecycleBinActivity activity;

   public RecycleBinClickListener(RecycleBinActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action){
         case 0: {
            // Toggle automatic deletion after 30 days
            RecycleBinActivity binActivity = this.activity;
            // The stored flag is read and inverted before being written, for example false becomes
            // true.
            boolean newDeleteAfter30 = !DialerUtilsKt.isDeleteAfter30Days(binActivity);
            DialerUtilsKt.getContactPrefs(binActivity, null, 1).edit().putBoolean("IS_DELETE_AFTER_30_DAYS", newDeleteAfter30).apply();
            // The flag is read back from preferences, not taken from the local value, so the view
            // model shows what was stored.
            binActivity.getViewModel().showDays = DialerUtilsKt.isDeleteAfter30Days(binActivity);
            binActivity.getViewModel().notifyDataSetChanged();
            return;
         }
         case 1: {
            // Leave selection mode
            RecycleBinActivity binActivity = this.activity;
            // Outside selection mode this click does nothing.
            if (binActivity.getViewModel().isSelectionMode) {
               binActivity.getViewModel().isSelectionMode = false;
               binActivity.getViewModel().selection.clearSelection();
               binActivity.getViewModel().notifyDataSetChanged();
            }

            return;
         }
         case 2: {
            // Confirm deletion of the selected items
            RecycleBinActivity binActivity = this.activity;
            // With an empty selection no dialog is opened.
            if (!(!binActivity.getViewModel().selection.getSelectedItems().isEmpty())) {
               return;
            }

            // A fresh dialog is built on each click from the inflated layout; it can be cancelled
            // by back or an outside tap.
            DialogBinding dialogBinding = DialogBinding.inflate(binActivity.getLayoutInflater());
            Dialog dialog = new Dialog(binActivity);
            dialog.setContentView((RelativeLayout)dialogBinding.root);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
               // The window may be null, so the layout and background are set only when it exists.
               window.setLayout(-1, -2);
            }

            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
               backgroundWindow.setBackgroundDrawableResource(17170445);
            }

            ((TextView)dialogBinding.title).setText(binActivity.getResources().getString(R.string.delete));
            ((TextView)dialogBinding.description).setText(binActivity.getResources().getString(R.string.bin_dialog_desc2));
            ((Button)dialogBinding.confirmButton).setText(binActivity.getResources().getString(R.string.delete));
            ((Button)dialogBinding.confirmButton).setOnClickListener(new RecycleBinClickListener3(binActivity, dialog, 1));
            ((Button)dialogBinding.cancelButton).setOnClickListener(new OptionDialogDismissListener(dialog, 2));
            // The confirm button hands the activity and this dialog to RecycleBinClickListener3,
            // and cancel only dismisses through OptionDialogDismissListener.
            dialog.show();
            return;
         }
         case 3: {
            // Enter selection mode from the popup menu
            RecycleBinActivity binActivity = this.activity;
            PopupWindow popupWindow = binActivity.popupWindow;
            // The popup is a late-initialized property; reading it before it is set throws an
            // uninitialized-property exception.
            if (popupWindow == null) {
               Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            }

            popupWindow.dismiss();
            // Both the view model flag and the activity's own selection state are set, then the
            // count display is updated from isAllSelected.
            binActivity.getViewModel().isSelectionMode = true;
            binActivity.setSelectionMode(true);
            binActivity.updateSelectionCount(binActivity.getViewModel().isAllSelected());
            return;
         }
         default: {
            RecycleBinActivity binActivity = this.activity;
            // Any action other than 0 to 3 only closes the popup; the same uninitialized-property
            // check applies.
            PopupWindow popupWindow = binActivity.popupWindow;
            if (popupWindow == null) {
               Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            }

            popupWindow.dismiss();
         }
      }
   }
}
