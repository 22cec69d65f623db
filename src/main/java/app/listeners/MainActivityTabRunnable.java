/*
 * Runnable whose action on MainActivity depends on tabIndex. Index 0 refreshes the current tab
 * when it is Recents, Contacts or Favorites. Any other index sets the view pager's offscreen page
 * limit to 5, but only if the activity is neither finishing nor destroyed.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;

public final class MainActivityTabRunnable implements Runnable {
    /**
     * Selects the switch branch: only 0 is special, and every other value takes the default path.
     */
    public final int tabIndex;
    public final MainActivity activity;

    public MainActivityTabRunnable(MainActivity mainActivity, int i) {
        this.tabIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        TabItems tabItems;
        TabItems tabItems2;
        switch (this.tabIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                MainActivity mainActivity2 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Any exception from reading the tab or refreshing is swallowed, and run ends
                // quietly.
                try {
                    tabItems = MainActivity.currentTab;
                    // Each of the three matching tabs triggers the same refresh; any other tab
                    // value, or null, causes none.
                    if (tabItems == TabItems.Recents) {
                        mainActivity.refreshCurrentTab();
                    } else {
                        tabItems2 = MainActivity.currentTab;
                        if (tabItems2 == TabItems.CONTACT) {
                            mainActivity.refreshCurrentTab();
                        } else if (MainActivity.currentTab == TabItems.FAVORITES) {
                            mainActivity.refreshCurrentTab();
                        }
                    }
                    break;
                } catch (Exception unused) {
                    return;
                }
            default:
                MainActivity mainActivity3 = this.activity;
                MainActivity mainActivity4 = MainActivity.NO_INSTANCE;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                // Skipped while the activity is finishing or destroyed, so the binding is not
                // accessed then.
                if (!mainActivity3.isDestroyed() && !mainActivity3.isFinishing()) {
                    mainActivity3.getBinding().viewPager.setOffscreenPageLimit(5);
                    break;
                }
                break;
        }
    }
}
