/*
 * Click handler for the call-theme preview screen whose constructor id picks the action. Id 0 only
 * checks that the captured activity is not null and does nothing else, while any other id runs the
 * activity's back handling through onBackPressed.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;

public final class ThemePreviewClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener runs.
    public final int id;
    public final CallThemePreviewActivity activity;

    public ThemePreviewClickListener(CallThemePreviewActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                CallThemePreviewActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                return;
            }
            default: {
                // Any id other than 0, whether negative or larger, reaches this branch.
                ComponentActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
