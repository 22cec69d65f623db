/*
 * Show listener for the unlock-theme bottom sheet dialog that adjusts the system bars when the
 * dialog appears. If the ad config's hide_bottom_nav_main_screen flag is true, the sheet hides the
 * system UI. Otherwise, on API 29 and below, the dialog window's navigation bar is painted with
 * the bg_main color.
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
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.UnlockThemeBottomSheet;

public final class ThemeSheetShowListener implements DialogInterface.OnShowListener {
    public final UnlockThemeBottomSheet sheet;
    public final BottomSheetDialog dialog;

    public ThemeSheetShowListener(UnlockThemeBottomSheet sheet, BottomSheetDialog dialog) {
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        UnlockThemeBottomSheet sheet = this.sheet;
        Dialog dialog = this.dialog;
        int i = UnlockThemeBottomSheet.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        Boolean hideBottomNav = AdManager.adConfig.hide_bottom_nav_main_screen;
        // A null config value fails this check instead of the unboxing below.
        Intrinsics.checkNotNullExpressionValue(hideBottomNav, "hide_bottom_nav_main_screen");
        if (hideBottomNav.booleanValue()) {
            sheet.hideSystemUi();
        } else if (Build.VERSION.SDK_INT <= 29) {
            dialog.getWindow();
            Window window = dialog.getWindow();
            // getWindow may return null, in which case the color is left alone.
            if (window != null) {
                // requireActivity throws if the sheet is detached; the color comes from the
                // hosting activity's resources.
                window.setNavigationBarColor(sheet.requireActivity().getColor(R.color.bg_main));
            }
        }
    }
}
