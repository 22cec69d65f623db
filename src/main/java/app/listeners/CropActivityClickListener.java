/*
 * Handles the two buttons of CropActivity with one listener type, using the action code to choose
 * between leaving the screen and rotating the image in the crop view.
 */
package app.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CropActivity;

public final class CropActivityClickListener implements View.OnClickListener {
   /**
    * Only 0 is treated specially; any other value means rotate.
    */
   public final int action;
   public final CropActivity activity;

   public CropActivityClickListener(CropActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // Action 0 goes back; every other value turns the picture a quarter turn clockwise.
      switch(this.action){
         case 0: {
            CropActivity cropActivity = this.activity;
            cropActivity.onBackPressed();
            return;
         }
         default: {
            CropActivity cropActivity = this.activity;
            // Each click rotates by 90 degrees through the bound crop view, so four clicks bring
            // the image back to its start.
            cropActivity.getBinding().cropImageView.rotateImage(com.isseiaoki.simplecropview.CropImageView.RotateDegrees.ROTATE_90D);
         }
      }
   }
}
