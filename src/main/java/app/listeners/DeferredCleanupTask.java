/*
 * A Runnable whose work is chosen by an integer id, with one shared instance per id kept in static
 * fields. Callers such as RingtoneClickListener post these with postDelayed. Each run touches only
 * static state in other classes: the import and export flags in ContactViewModel,
 * AppOpenManager.adShowing, a flag on the theme screen, the current call in CallManager, and the
 * progress dialog held by CallUtils.
 */
package app.listeners;

import android.app.Dialog;
import android.telecom.Call;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import app.calls.CallUtils;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding.DialogProgressBinding;
import calls.CallExtensionsKt;
import calls.CallManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.ThemeSelectionActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.AllContactFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.SettingsFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

import plugin.adsdk.service.AppOpenManager;

// Delayed tasks: flag resets, contact state updates, call merging and closing the progress dialog
public final class DeferredCleanupTask implements Runnable {

    public static final DeferredCleanupTask clearContactCache = new DeferredCleanupTask(0);
    public static final DeferredCleanupTask enableAppOpen = new DeferredCleanupTask(1);

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 7 each have a case. Id 8, and any other value, runs the default case, which
        // completes and closes the progress dialog.
        int i = this.taskId;
        ProgressBar progressBar = null;
        switch (i) {
            case 0:
                CallActivity.Companion companion = CallActivity.companion;
                return;
            case 1:
                MainActivity mainActivity = MainActivity.NO_INSTANCE;
                // Comparing with Boolean.TRUE through areEqual treats a null value as not running.
                // An import in progress switches to the updating state.
                if (Intrinsics.areEqual(ContactViewModel.isImporting.getValue(), Boolean.TRUE)) {
                    ContactViewModel.isUpdating.setValue(Boolean.TRUE);
                    ContactViewModel.isImporting.setValue(Boolean.FALSE);
                }
                // This check is independent of the import check, so one run can switch both. An
                // export in progress switches to deleting, and deleteCompleted is reset to false.
                if (Intrinsics.areEqual(ContactViewModel.isExporting.getValue(), Boolean.TRUE)) {
                    ContactViewModel.isDeleting.setValue(Boolean.TRUE);
                    ContactViewModel.isExporting.setValue(Boolean.FALSE);
                    CallViewModel.deleteCompleted.setValue(Boolean.FALSE);
                }
                // Any exception raised while reaching the shared contacts adapter is swallowed, so
                // the flag changes above are kept.
                try {
                    if (AllContactFragment.getContactsAdapter().isSelectionMode()) {
                        AllContactFragment.getContactsAdapter().exitSelectionMode();
                    }
                } catch (Exception unused) {
                }
                return;
            case 2:
                int defaultType = RingtoneActivity.DEFAULT_TYPE;
                // Ids 2, 3 and 5 only write AppOpenManager.adShowing: id 2 sets it to true, and
                // ids 3 and 5 set it to false.
                AppOpenManager.adShowing = true;
                return;
            case 3:
                int defaultType2 = RingtoneActivity.DEFAULT_TYPE;
                AppOpenManager.adShowing = false;
                return;
            case 4:
                ThemeSelectionActivity.skipNativeAd = false;
                return;
            case 5:
                int zeroCode = SettingsFragment.ZERO_CODE;
                AppOpenManager.adShowing = false;
                return;
            case 6:
                CallManager.CallTracker callTracker = CallManager.INSTANCE;
                // Merging needs a current call; without one this task does nothing.
                Call call = CallManager.currentCall;
                if (call != null) {
                    List<Call> list = call.getConferenceableCalls();
                    Intrinsics.checkNotNull(list);
                    // A call listed as conferenceable is preferred, and the first one in the list
                    // is joined. Only with an empty list does the task try mergeConference, and
                    // only when hasCapability passes.
                    if (!list.isEmpty()) {
                        call.conference(CollectionsKt.first(list));
                    } else if (CallExtensionsKt.hasCapability(call, 4)) {
                        // 4: merge-conference capability
                        call.mergeConference();
                    }
                }
                return;
            case 7:
                // Id 7 closes the dialog without touching its progress; a null dialog is ignored.
                Dialog dialog = CallUtils.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                // Each step is null-checked on its own, so a missing binding still lets the dialog
                // close. Otherwise the text reads '100 %' and the bar is set to 100 before
                // dismissal.
                DialogProgressBinding progressHolder = CallUtils.progressBinding;
                TextView textView = progressHolder != null ? (TextView) progressHolder.percentText : null;
                if (textView != null) {
                    textView.setText("100 %");
                }
                DialogProgressBinding progressHolder2 = CallUtils.progressBinding;
                if (progressHolder2 != null) {
                    progressBar = (ProgressBar) progressHolder2.progressBar;
                }
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
                Dialog dialog2 = CallUtils.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                return;
        }
    }

    /**
     * Chooses the case taken by run(); it is fixed at construction.
     */
    public final int taskId;

    public DeferredCleanupTask(int i) {
        this.taskId = i;
    }

    /**
     * Shared instances for ids 2 to 8. Each holds nothing but its id, so the same object can be
     * posted repeatedly.
     */
    public static final DeferredCleanupTask disableAppOpenAfterCall = new DeferredCleanupTask(2);
    public static final DeferredCleanupTask resetAppOpenFlag = new DeferredCleanupTask(3);
    public static final DeferredCleanupTask resetThemeFlag = new DeferredCleanupTask(4);
    public static final DeferredCleanupTask clearSettingsFlag = new DeferredCleanupTask(5);
    public static final DeferredCleanupTask conferenceCalls = new DeferredCleanupTask(6);
    public static final DeferredCleanupTask dismissDialog = new DeferredCleanupTask(7);
    public static final DeferredCleanupTask finishProgress = new DeferredCleanupTask(8);
}
