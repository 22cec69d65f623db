/*
 * Adjusts the system navigation bar when the speed dial bottom sheet dialog appears, based on an
 * ad configuration flag. When hide_bottom_nav_main_screen is true, the sheet hides the navigation
 * bar. Otherwise, on API level 29 and lower, the dialog window's navigation bar is tinted with
 * bg_main. On newer levels it is left unchanged.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ads2.AdManager;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SpeedDialAssignBottomSheet;

public final class SpeedDialShowListener implements DialogInterface.OnShowListener {

    public final SpeedDialAssignBottomSheet bottomSheet;
    public final BottomSheetDialog  dialog;

    public SpeedDialShowListener( SpeedDialAssignBottomSheet  bottomSheet,
                               BottomSheetDialog  dialog) {
        this.bottomSheet = bottomSheet;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SpeedDialAssignBottomSheet sheet = this.bottomSheet;
        Dialog sheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(sheetDialog, "$this_apply");
        // The flag is a boxed Boolean, so a null value makes the check below throw before it is
        // unboxed.
        Boolean hideBottomNav = AdManager.config.hide_bottom_nav_main_screen;
        Intrinsics.checkNotNullExpressionValue(hideBottomNav, "hide_bottom_nav_main_screen");
        if (hideBottomNav) {
            sheet.hideNavigationBar();
        } else if (Build.VERSION.SDK_INT <= 29) {
            // Tint the navigation bar to the screen background on older Android versions
            sheetDialog.getWindow();
            Window window = sheetDialog.getWindow();
            // A null window leaves the navigation bar untouched.
            if (window != null) {
                window.setNavigationBarColor(sheet.requireActivity().getColor(R.color.bg_main));
            }
        }
    }
}
