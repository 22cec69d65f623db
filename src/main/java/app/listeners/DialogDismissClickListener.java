/*
 * Dismisses a dialog when a view is clicked. The action code picks a branch, but every branch,
 * including default, dismisses the same dialog, so the code has no effect on the result.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements android.view.View.OnClickListener {
   /**
    * Any int is accepted; values outside 0 to 2 fall to default and still dismiss.
    */
   public final int action;
   public final Dialog dialog;

   public DialogDismissClickListener(Dialog dialog, int action) {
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
         default: {
            Dialog current = this.dialog;
            current.dismiss();
         }
      }
   }
}
