/*
 * Robolectric tests that drive call blocking through the app's own screens, then check the result
 * in the system blocked-number provider or in shared preferences. Helpers in SettingsJobsTest
 * start MainActivity, optionally with a contact, and return the intent a Settings row would
 * launch. Robolectric only records the intents an activity starts, so each test builds the next
 * activity from the captured intent itself. Where a screen expects a result, the test returns it
 * by hand with receiveResult. After clicks that show a dialog fragment, the main looper is idled
 * so the pending fragment transaction runs before the fragment is read.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.BlockedActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ContactSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ManageBlockListActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.NumberSeriesActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ViewRecentContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.SettingType;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AddBlockedNumberBottomSheet;

/** Blocking (call screening is CallScreeningTest), reached from the Settings tab's "Blocking" row as the user goes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BlockingJobsTest {
    /**
     * Starts MainActivity with no contacts, taps the blocked-numbers row to capture its intent,
     * and runs BlockedActivity through setup so its views are created, resumed and laid out.
     */
    private static BlockedActivity openBlocking() {
        Intent intent = SettingsJobsTest.tapRow(SettingsJobsTest.start(), SettingType.BLOCKED_NUMBERS);
        return Robolectric.buildActivity(BlockedActivity.class, intent).setup().get();
    }

    /**
     * Adds ROLE_CALL_SCREENING to the shadow RoleManager's held roles, so code that checks for the
     * role sees it as held, the way it would after the user grants it.
     */
    private static void holdScreeningRole(Context context) {
        shadowOf(context.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
    }

    @Test
    public void contactScreenBlocksAndUnblocksTheContactsNumber() throws Exception {
        // The contact's popup has one block entry that toggles, so the second click must undo the
        // first; each step is checked in the provider through BlockedNumberContract.isBlocked.
        ViewContactActivity view = SettingsJobsTest.openContact(SettingsJobsTest.start("Bob Block", "5550144"), "Bob Block");
        view.getPopupBinding().txtBlockNumber.performClick();
        assertTrue(BlockedNumberContract.isBlocked(view, "5550144"));
        view.getPopupBinding().txtBlockNumber.performClick();
        assertFalse(BlockedNumberContract.isBlocked(view, "5550144"));
    }

    @Test
    public void unknownNumberScreenBlocksAndUnblocksTheNumber() {
        // Only the side effects of start() are needed here; its returned activity is unused,
        // because the screen is opened directly with the number in the "numberOg" extra.
        SettingsJobsTest.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewRecentContactActivity.class).putExtra("numberOg", "5550177");
        ViewRecentContactActivity view = Robolectric.buildActivity(ViewRecentContactActivity.class, intent).setup().get();
        view.getBinding().llMore.performClick();
        view.getCustomPopupLayout().txtBlockNumber.performClick();
        assertTrue(BlockedNumberContract.isBlocked(view, "5550177"));
        view.getBinding().llMore.performClick(); // closes the menu
        view.getBinding().llMore.performClick();
        view.getCustomPopupLayout().txtBlockNumber.performClick();
        assertFalse(BlockedNumberContract.isBlocked(view, "5550177"));
    }

    @Test
    public void numberAddedByHandIsBlockedThenUnblockedFromTheList() {
        BlockedActivity blocked = openBlocking();
        blocked.getBinding().txtAddNumber.performClick();
        // Showing a DialogFragment commits its transaction asynchronously, so the looper must run
        // first; index 0 relies on the sheet being the only fragment.
        ShadowLooper.idleMainLooper();
        AddBlockedNumberBottomSheet sheet = (AddBlockedNumberBottomSheet) blocked.getSupportFragmentManager().getFragments().get(0);
        sheet.numberInput.setText("5550199");
        // The assign button is part of the sheet's dialog view tree, not the activity's, so it is
        // looked up through getDialog().
        sheet.getDialog().findViewById(R.id.btnAssign).performClick();
        assertTrue(BlockedNumberContract.isBlocked(blocked, "5550199"));

        blocked.getBinding().txtManageBlockList.performClick();
        // getNextStartedActivity removes the recorded intent from the queue, so each started
        // activity can be read only once.
        Intent manage = shadowOf(blocked).getNextStartedActivity();
        ManageBlockListActivity list = Robolectric.buildActivity(ManageBlockListActivity.class, manage).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvBlockedList);
        // A view holder exists only once the list has been laid out, which setup does at the
        // configured 360x640 dp size; the one blocked number sits at position 0.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        assertEquals("5550199", ((TextView) row.itemView.findViewById(R.id.txtNumber)).getText().toString());
        row.itemView.findViewById(R.id.imgRemove).performClick();
        assertFalse(BlockedNumberContract.isBlocked(list, "5550199"));
        // A zero count shows that removal drops the row from the adapter as well as from the
        // provider.
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test // Rotating the screen while its add sheet is open restores the screen; the sheet, whose callback is gone, closes
    public void addNumberSheetOpenOverRotation() {
        // Here BlockedActivity is built without the Settings intent, because only its sheet and
        // the recreation matter.
        org.robolectric.android.controller.ActivityController<BlockedActivity> controller = Robolectric.buildActivity(BlockedActivity.class).setup();
        controller.get().getBinding().txtAddNumber.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(controller.get().getSupportFragmentManager().getFragments().isEmpty());
        // recreate destroys and rebuilds the activity through the same controller, so
        // controller.get() then returns the new instance.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void numberPickedFromContactsIsBlocked() throws Exception {
        MainActivity main = SettingsJobsTest.start("Cy Pick", "5550166");
        SettingsJobsTest.awaitSync(main, "Cy Pick");
        BlockedActivity blocked = Robolectric.buildActivity(BlockedActivity.class, SettingsJobsTest.tapRow(main, SettingType.BLOCKED_NUMBERS)).setup().get();
        blocked.getBinding().txtAddNumber.performClick();
        ShadowLooper.idleMainLooper();
        AddBlockedNumberBottomSheet sheet = (AddBlockedNumberBottomSheet) blocked.getSupportFragmentManager().getFragments().get(0);
        sheet.getDialog().findViewById(R.id.imgSelectContact).performClick();
        // The sheet starts the picker for a result, so the intent comes from the for-result queue
        // and not the plain one.
        Intent pickIntent = shadowOf(blocked).getNextStartedActivityForResult().intent;
        ContactSelectionActivity pick = Robolectric.buildActivity(ContactSelectionActivity.class, pickIntent).setup().get();
        RecyclerView rows = pick.getBinding().rvContacts;
        // Polls at most 50 times, 100 ms apart, so about 5 s in all, and stops as soon as row 0
        // exists; each pass idles the looper so posted list updates can run.
        for (int i = 0; i < 50 && rows.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardSelection).performClick();
        // Advances the paused clock by 600 ms, running any tasks posted with a delay up to that
        // point, before the picker's result is read.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // Returns the picker's result code and data to the blocking screen, as the framework would
        // on return; the sheet then holds the picked number, so assigning blocks 5550166.
        shadowOf(blocked).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        sheet.getDialog().findViewById(R.id.btnAssign).performClick();
        assertTrue(BlockedNumberContract.isBlocked(blocked, "5550166"));
        blocked.getBinding().txtManageBlockList.performClick();
        ManageBlockListActivity list = Robolectric.buildActivity(ManageBlockListActivity.class, shadowOf(blocked).getNextStartedActivity()).setup().get();
        View row = ((RecyclerView) list.findViewById(R.id.rvBlockedList)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("G2/G3: the contact's name", "Cy Pick", ((TextView) row.findViewById(R.id.txtDisplayName)).getText().toString());
    }

    @Test
    public void unknownCallersSwitchAsksForScreeningRoleThenStoresTheSetting() {
        BlockedActivity blocked = openBlocking();
        // Clicking the switch starts a role request, and the switch stays unchecked until that
        // request comes back granted.
        blocked.getBinding().swUnknownNumbers.performClick();
        Intent request = shadowOf(blocked).getNextStartedActivityForResult().intent;
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.getAction());
        assertFalse(blocked.getBinding().swUnknownNumbers.isChecked());

        holdScreeningRole(blocked); // the user grants the role and comes back
        // The role is added before the result is delivered, so the result handler finds it held;
        // RESULT_OK is sent with no data intent.
        shadowOf(blocked).receiveResult(request, android.app.Activity.RESULT_OK, null);
        // Mode 0 is MODE_PRIVATE; the false default means this check fails if the key was never
        // written.
        assertTrue(blocked.getSharedPreferences("CONTACT_PREFS28", 0).getBoolean("IS_UNKNOWN_BLOCKED", false));
        assertTrue(blocked.getBinding().swUnknownNumbers.isChecked());
    }

    @Test
    public void numberSeriesIsAddedAndRemoved() {
        BlockedActivity blocked = openBlocking();
        holdScreeningRole(blocked);
        blocked.getBinding().cardNumberSeries.performClick();
        Intent intent = shadowOf(blocked).getNextStartedActivity();
        NumberSeriesActivity series = Robolectric.buildActivity(NumberSeriesActivity.class, intent).setup().get();
        // A new series screen defaults to the starts-with type.
        assertEquals("the series type reads starts-with", series.getString(R.string.number_that_starts_with), series.getBinding().seriesTypeText.getText().toString());
        series.getBinding().cardNumberSeries.performClick(); // the type chooser
        ShadowLooper.idleMainLooper();
        // Searches the chooser dialog's decor view for the "Ends with" text and clicks that view's
        // parent, the row that takes the click.
        ArrayList<View> option = new ArrayList<>();
        ((DialogFragment) series.getSupportFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView()
                .findViewsWithText(option, "Ends with", View.FIND_VIEWS_WITH_TEXT);
        ((View) option.get(0).getParent()).performClick();
        series.getBinding().etNumberSeries.setText("0199");
        series.getBinding().txtAddNumber.performClick();
        ShadowLooper.idleMainLooper();
        // Both checks read the application context's NumberBlockPrefs, where the series screen
        // stores each type's entries as a string set.
        Context prefs = series.getApplicationContext();
        // Equality with a singleton means exactly one entry was saved under ends_with, not
        // starts_with.
        assertEquals(Collections.singleton("0199"),
                prefs.getSharedPreferences("NumberBlockPrefs", 0).getStringSet("ends_with", null));

        RecyclerView.ViewHolder row = series.getBinding().rvNumbersList.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.imgRemove).performClick();
        // Calling isEmpty on the result with a null default needs the key to stay present as an
        // empty set after removal; a removed key would throw here.
        assertTrue(prefs.getSharedPreferences("NumberBlockPrefs", 0).getStringSet("ends_with", null).isEmpty());
    }
}
