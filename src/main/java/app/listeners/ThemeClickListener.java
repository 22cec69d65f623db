/*
 * One click-listener class serves two theme options, chosen by the kind passed at construction.
 * Kind 0 selects Theme.DARK, and any other value selects Theme.SYSTEM. In both cases the
 * activity's selectedTheme field is set before updateThemeCheck is called with the same theme, so
 * the stored choice and the checked state match.
 */
package app.listeners;

import android.view.View;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested, so 1, 2 or -1 all pick the system theme.
     */
    public final int kind;
    public final ThemeSelectionActivity activity;

    public ThemeClickListener(ThemeSelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ThemeSelectionActivity themeSelectionActivity = this.activity;
            boolean ignored = ThemeSelectionActivity.skipNativeAd;
            Intrinsics.checkNotNullParameter(themeSelectionActivity, "this$0");
            // Only the activity's pending choice is recorded here; nothing in this listener
            // applies the theme.
            themeSelectionActivity.selectedTheme = Theme.DARK;
            themeSelectionActivity.updateThemeCheck(Theme.DARK);
        } else {
            ThemeSelectionActivity themeSelectionActivity = this.activity;
            boolean ignored = ThemeSelectionActivity.skipNativeAd;
            Intrinsics.checkNotNullParameter(themeSelectionActivity, "this$0");
            themeSelectionActivity.selectedTheme = Theme.SYSTEM;
            themeSelectionActivity.updateThemeCheck(Theme.SYSTEM);
        }
    }
}
