/*
 * Routes every button on the in-call screen to one handler, picking the action from an integer
 * fixed at construction. One shared class serves all buttons, so each button gets its own instance
 * built with the CallActivity and an action code. Actions reach back into the activity's fields
 * and binding, the shared CallManager in-call service, CallService's static ignoreNextState flag
 * and CallViewModel's errorMessage. Each click runs one branch and returns; nothing is kept
 * between clicks apart from what those branches write back into the activity or statics.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.telecom.InCallService;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import calls.CallManager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.MainActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.TabItems;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.fragments.QuickReplyBottomSheetFragment;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.service.CallService;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.CallViewModel;

public final class CallActivityClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 13 map to the cases below, and any other value falls to the
     * default branch, which types "9".
     */
    public final int action;
    public final CallActivity activity;

    @Override
    public final void onClick(View view) {
        int i = action;
        switch (i) {
            case 0:

                CallActivity.Companion companion = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Audio routes: 8 = speaker, 5 = wired headset or earpiece
                int i4 = !activity.isSpeakerOn ? 8 : 5;
                CallManager.Companion callManagerCompanion = CallManager.companion;
                // The in-call service is a shared static; while it is null the button has no
                // effect.
                InCallService inCallService = CallManager.inCallService;
                if (inCallService != null) {
                    inCallService.setAudioRoute(i4);
                    return;
                }
                return;
            case 1:

                CallActivity.Companion companion2 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                Activity appContext = activity;
                Intent intent = new Intent(appContext, MainActivity.class);
                // The stored last screen and MainActivity's current tab are both set to Recents
                // before the activity starts, so MainActivity can pick the tab from either of
                // them.
                DialerUtilsKt.setLastVisitedScreen(appContext, TabItems.Recents.getPosision());
                MainActivity mainActivity = MainActivity.NO_INSTANCE;
                MainActivity.setCurrentTab(TabItems.Recents);
                appContext.startActivity(intent);
                return;
            case 2:

                CallActivity.Companion companion3 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Without a conference fragment prepared on the activity, the click does nothing.
                DialogFragment dialogFragment = activity.conferenceFragment;
                if (dialogFragment != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    CallActivity callActivity = activity;
                    DialogFragment dialogFragment2 = callActivity.conferenceFragment;
                    // The tag passed to show is the fragment's own tag, read again from the
                    // activity field, or null if that field is now null.
                    dialogFragment.show(fragmentManager, dialogFragment2 != null ? dialogFragment2.getTag() : null);
                    return;
                }
                return;
            case 3:

                CallActivity.Companion companion4 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The flag is set before onCallDisconnected so that CallService can read it when
                // the call state next changes; cases 3 and 5 run the same steps.
                CallService.ignoreNextState = true;
                CallActivity callActivity2 = activity;
                callActivity2.onCallDisconnected(CallManager.companion.getPrimaryCall());
                return;
            case 4:

                CallActivity.Companion companion5 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Each click builds a new quick-reply sheet and overwrites the activity's field,
                // so the field always refers to the sheet shown last.
                activity.quickReplyFragment = new QuickReplyBottomSheetFragment(CallActivity.QuickReplyCallback.INSTANCE);
                QuickReplyBottomSheetFragment quickReplyBottomSheetFragment = activity.quickReplyFragment;
                if (quickReplyBottomSheetFragment != null) {
                    quickReplyBottomSheetFragment.setCancelable(true);
                }
                QuickReplyBottomSheetFragment quickReplyBottomSheetFragment2 = activity.quickReplyFragment;
                if (quickReplyBottomSheetFragment2 != null) {
                    FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                    DialerUtilsKt.showBottomSheet(quickReplyBottomSheetFragment2, fragmentManager2);
                    return;
                }
                return;
            case 5:

                CallActivity.Companion companion6 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CallService.ignoreNextState = true;
                CallActivity callActivity3 = activity;
                callActivity3.onCallDisconnected(CallManager.companion.getPrimaryCall());
                return;
            case 6:

                CallActivity.Companion companion7 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onOptionClicked();
                return;
            case 7:

                CallActivity.Companion companion8 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Leaves the dial pad: the main call view, top bar and call options are shown and
                // the dial pad is hidden.
                RelativeLayout relativeLayout = activity.getBinding().rlMainBack;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlMainBack");
                ViewAnimationsKt.show(relativeLayout);
                RelativeLayout relativeLayout2 = activity.getBinding().llDialPad;
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "llDialPad");
                ViewAnimationsKt.hide(relativeLayout2);
                LinearLayout linearLayout2 = activity.getBinding().llTopBar;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llTopBar");
                ViewAnimationsKt.show(linearLayout2);
                LinearLayout linearLayout3 = activity.getBinding().llCallOptions;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "llCallOptions");
                ViewAnimationsKt.show(linearLayout3);
                return;
            case 8:

                CallActivity.Companion companion9 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Cases 8, 10 to 13 and the default branch each add one fixed key, here "*", and
                // otherwise "1", "3", "5", "7" or "9".
                activity.appendDialedDigit("*");
                return;
            case 9:

                CallActivity.Companion companion10 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Editable text = activity.getBinding().edtDialNumber.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // getSelectionEnd gives the cursor position; the > 0 check below skips deletion at
                // the start of the field and when it reports -1 for no selection.
                int selectionEnd = activity.getBinding().edtDialNumber.getSelectionEnd();
                // Delete the character before the cursor
                if (selectionEnd > 0) {
                    // Example: "123" with the cursor at 3 deletes the range 2 to 3, leaving "12"
                    // with the cursor moved to 2.
                    text.delete(selectionEnd - 1, selectionEnd);
                    activity.getBinding().edtDialNumber.setSelection(selectionEnd - 1);
                }
                CallActivity callActivity4 = activity;
                // The activity's copy of the number is read back from the field so it matches the
                // text after the deletion.
                callActivity4.dialedNumber = callActivity4.getBinding().edtDialNumber.getText().toString();
                // The whole current number, not a message, is posted to
                // CallViewModel.errorMessage.
                CallViewModel.errorMessage.setValue(activity.dialedNumber);
                // Removing the last character clears the number through the activity rather than
                // leaving an empty string.
                if (activity.dialedNumber.length() == 0) {
                    activity.clearDialedNumber();
                    return;
                }
                return;
            case 10:

                CallActivity.Companion companion11 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendDialedDigit("1");
                return;
            case 11:

                CallActivity.Companion companion12 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendDialedDigit("3");
                return;
            case 12:

                CallActivity.Companion companion13 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendDialedDigit("5");
                return;
            case 13:

                CallActivity.Companion companion14 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendDialedDigit("7");
                return;
            default:

                CallActivity.Companion companion15 = CallActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.appendDialedDigit("9");
                return;
        }
    }

    /**
     * One instance per button; the action code decides what that button does.
     */
    public CallActivityClickListener(CallActivity callActivity, int i) {
        this.action = i;
        this.activity = callActivity;
    }
}
