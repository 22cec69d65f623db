/*
 * Click callback for an audio route choice on the call screen. It applies the picked item's id as
 * the audio route through CallManager's shared InCallService, then closes the activity's route
 * bottom sheet.
 */
package app.listeners;

import android.telecom.InCallService;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import calls.CallManager;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.SimpleListItem;

public final class AudioRouteSelectLambda extends Lambda implements Function1 {
    public final CallActivity activity;

    public AudioRouteSelectLambda(CallActivity callActivity) {
        super(1);
        this.activity = callActivity;
    }

    @Override
    public Object invoke(Object obj) {
        SimpleListItem simpleListItem = (SimpleListItem) obj;
        Intrinsics.checkNotNullParameter(simpleListItem, "it");
        CallManager.Companion companion = CallManager.Companion;
        // The list item id goes straight to setAudioRoute, so items must carry audio route
        // constants as their ids.
        int id = simpleListItem.getId();
        InCallService inCallService = CallManager.inCallService;
        // With no InCallService set, the route change is skipped, but the sheet is still
        // dismissed.
        if (inCallService != null) {
            inCallService.setAudioRoute(id);
        }
        // Any exception from reading or dismissing the sheet is swallowed, so the callback still
        // returns Unit.
        try {
            BottomSheetDialogFragment bottomSheetDialogFragment = this.activity.bluetoothFragment;
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
