/*
 * Listener shared by bottom navigation views on the main screen. A tabIndex of 0 selects the
 * keypad tab and any other value selects favourites, both through MainActivity.selectTab.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;

// Click listeners for bottom navigation tabs
public final class MainTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tabIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                MainActivity mainActivity2 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(TabItems.KEYPAD);
                return;
            default:
                MainActivity mainActivity3 = this.activity;
                MainActivity mainActivity4 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                mainActivity3.selectTab(TabItems.FAVORITES);
                return;
        }
    }

    /**
     * Fixed per instance. Since every non-zero value falls through to favourites, one class can
     * back both tab views.
     */
    public final int tabIndex;

    public MainTabClickListener(MainActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }
}
