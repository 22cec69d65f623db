/*
 * Click handler for ThemeSelectionActivity, with the action chosen by type. Type 0 makes LIGHT the
 * selected theme and refreshes the check marks. Any other type confirms the choice: if the ad
 * configuration requests an interstitial on back, it shows one and hands control to a
 * CallbackDispatcher. Otherwise it posts a delayed task, switches AppCompat night mode to match
 * selectedTheme, saves the theme through the view model, and finishes the activity. The static
 * skipNativeAd flag is set on every confirm.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads2.AdManager;
import app.callback.CallbackDispatcher;
import app.tasks.DelayedTasks;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Theme;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectionClickListener implements View.OnClickListener {
    public final ThemeSelectionActivity activity;
    public final int type;

    public ThemeSelectionClickListener(ThemeSelectionActivity themeSelectionActivity, int i) {
        this.type = i;
        this.activity = themeSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ThemeSelectionActivity this$0 = this.activity;
                boolean z = ThemeSelectionActivity.skipNativeAd;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The assignment runs first, so updateThemeCheck receives the newly stored LIGHT
                // value.
                this$0.updateThemeCheck(this$0.selectedTheme = Theme.LIGHT);
                break;
            default:
                ThemeSelectionActivity this$02 = this.activity;
                boolean z2 = ThemeSelectionActivity.skipNativeAd;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Set before either branch, so it is true whether the ad path or the direct path
                // is taken.
                ThemeSelectionActivity.skipNativeAd = true;
                Boolean bool = AdManager.adConfig.settingInterOnBack;
                // A null settingInterOnBack throws NullPointerException here instead of falling to
                // the direct path.
                Intrinsics.checkNotNullExpressionValue(bool, "settingInterOnBack");
                if (bool.booleanValue()) {
                    // On this path the theme is neither applied nor saved here, and the activity
                    // is not finished; that is left to the dispatcher.
                    AdManager.showInterstitialAd(this$02, AdManager.adConfig.adMob.settingInterAd, new CallbackDispatcher(this$02, 29));
                    break;
                } else {
                    // Posted to the main looper before finish(), so the task runs 2000 ms later,
                    // after this activity has been asked to close.
                    new Handler(Looper.getMainLooper()).postDelayed(DelayedTasks.ON_THEME_APPLIED, 2000L);
                    Theme theme = this$02.selectedTheme;
                    if (theme == Theme.DARK) {
                        // 2 is MODE_NIGHT_YES, forcing dark resources app-wide.
                        AppCompatDelegate.setDefaultNightMode(2);
                        ContactViewModel viewModel = this$02.getViewModel();
                        Context applicationContext = this$02.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        viewModel.saveTheme(applicationContext, Theme.DARK);
                    } else if (theme == Theme.LIGHT) {
                        // 1 is MODE_NIGHT_NO.
                        AppCompatDelegate.setDefaultNightMode(1);
                        ContactViewModel viewModel2 = this$02.getViewModel();
                        Context applicationContext2 = this$02.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        viewModel2.saveTheme(applicationContext2, Theme.LIGHT);
                    } else if (theme == Theme.SYSTEM) {
                        // -1 is MODE_NIGHT_FOLLOW_SYSTEM, so the device setting decides.
                        AppCompatDelegate.setDefaultNightMode(-1);
                        ContactViewModel viewModel3 = this$02.getViewModel();
                        Context applicationContext3 = this$02.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                        viewModel3.saveTheme(applicationContext3, Theme.SYSTEM);
                    }
                    // Runs even when selectedTheme matched none of the three values, in which case
                    // nothing is applied or saved.
                    this$02.finish();
                    break;
                }
        }
    }
}
