/*
 * Dismisses a dialog when a view is clicked; RecycleBinClickListener uses it for the cancel button
 * of its delete dialog. The action code chooses among six branches, but each one, including
 * default, only calls dismiss, so every code gives the same result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class OptionDialogDismissListener implements android.view.View.OnClickListener {
   /**
    * Cases 0 to 4 and default all do the same thing, so passing 2, as the recycle bin dialog does,
    * or any other int just dismisses.
    */
   public final int action;
   public final Dialog dialog;

   public OptionDialogDismissListener(Dialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action){
         case 0: {
            Dialog current = this.dialog;
            current.dismiss();
            return;
         }
         case 1: {
            Dialog current = this.dialog;
            current.dismiss();
            return;
         }
         case 2: {
            Dialog current = this.dialog;
            current.dismiss();
            return;
         }
         case 3: {
            Dialog current = this.dialog;
            current.dismiss();
            return;
         }
         case 4: {
            Dialog current = this.dialog;
            current.dismiss();
            return;
         }
         default: {
            Dialog current = this.dialog;
            current.dismiss();
         }
      }
   }
}
