/*
 * Handles the two buttons of the call history screen: action 0 goes back, and any other action
 * opens a dialog asking whether to delete call logs for the selected recent contact. The dialog
 * opens only when the app is the default dialer and the activity has a selected recent; otherwise
 * the click does nothing. Its wording depends on the adapter's selection: no selected entries
 * means clearing the number's whole history, some selected entries means deleting just those logs.
 * The OK button hands the dialog and a CallHistoryRefreshTask for this activity to
 * ClickDispatcher, and Cancel only dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import java.util.Collection;

import ads2.AdManager;
import app.adapters.CallHistoryAdapter;
import app.binding.DeleteSelectedDialogBinding;
import app.calls.DialerUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallHistoryActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.RecentContacts;
import ui.clicks.ClickDispatcher;

public final class CallHistoryClickListener implements View.OnClickListener {
    public final int action;
    public final CallHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        int i = action;
        switch (i) {
            case 0:

                int defaultValue = CallHistoryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Action 0 behaves like the system back key.
                activity.onBackPressed();
                return;
            default:

                final CallHistoryActivity historyActivity = activity;
                int defaultValue2 = CallHistoryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                // Each failed check returns silently, so the button is inert unless the app is the
                // default dialer.
                if (DialerUtilsKt.isDefaultDialer(historyActivity)) {
                    final RecentContacts recentContacts = historyActivity.selectedRecent;
                    if (recentContacts != null) {
                        // The refresh task is built before the dialog so the OK button can carry
                        // it; it is not run here.
                        final CallHistoryRefreshTask callHistoryRefreshTask = new CallHistoryRefreshTask(historyActivity);
                        DeleteSelectedDialogBinding inflate = DeleteSelectedDialogBinding.inflate(historyActivity.getLayoutInflater());
                        Dialog dialog = new Dialog(historyActivity);
                        dialog.setContentView(inflate.getRoot());
                        dialog.setCancelable(true);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the
                            // height following the content.
                            window.setLayout(-1, -2);
                        }
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // A transparent window background lets the inflated layout supply the
                            // dialog's visible shape.
                            window2.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        Window window3 = dialog.getWindow();

                        if (window3 != null) {

                            Boolean hideBottomNav = AdManager.adConfig.hide_bottom_nav_main_screen;
                            // The config flag must be non-null; a null value throws here before
                            // the dialog is shown.
                            Intrinsics.checkNotNullExpressionValue(hideBottomNav, "hide_bottom_nav_main_screen");
                            if (hideBottomNav.booleanValue()) {

                                View decorView = window3.getDecorView();

                                Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");

                                DialerUtilsKt.setSystemBarsLightIcons(window3, decorView);
                            }
                        }
                        CallHistoryAdapter callHistoryAdapter = historyActivity.adapter;
                        // A missing adapter is treated the same as an empty selection.
                        Collection collection = callHistoryAdapter != null ? callHistoryAdapter.selectedContacts : null;
                        // No selection means the whole history of this number is cleared
                        if (collection == null || collection.isEmpty()) {
                            inflate.txtTitle.setText(historyActivity.getString(R.string.clear_call_history));
                            // getNumberOg supplies the number that is formatted into the
                            // description.
                            inflate.txtDesc.setText(historyActivity.getString(R.string.clear_all_s_s_history, recentContacts.getNumberOg()));
                        } else {
                            inflate.txtTitle.setText(historyActivity.getString(R.string.delete_call_logs));
                            inflate.txtDesc.setText(historyActivity.getString(R.string.delete_call_logs_desc, recentContacts.getNumberOg()));
                        }
                        inflate.btnOk.setText(historyActivity.getString(R.string.delete));
                        inflate.btnCancel.setText(historyActivity.getString(R.string.cancel));
                        // OK passes the dialog and refresh task to ClickDispatcher with action 1;
                        // Cancel dismisses through DialogDismissClickListener action 0.
                        inflate.btnOk.setOnClickListener(new ClickDispatcher(dialog, callHistoryRefreshTask, 1));
                        inflate.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public CallHistoryClickListener(CallHistoryActivity callHistoryActivity, int i) {
        this.action = i;
        this.activity = callHistoryActivity;
    }
}
