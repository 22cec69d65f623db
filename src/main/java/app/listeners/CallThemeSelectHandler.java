/*
 * Handler for tapping a call-button theme in the style list. It records the theme on the activity,
 * scrolls the list to the tapped position, and opens CallThemePreviewActivity through the
 * activity's result launcher.
 */
package app.listeners;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallStyleActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.CallThemePreviewActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.CallButtonTheme;

public final class CallThemeSelectHandler extends Lambda implements Function2 {
    public final CallStyleActivity activity;
    public final RecyclerView recyclerView;

    public CallThemeSelectHandler(CallStyleActivity callStyleActivity, RecyclerView recyclerView) {
        super(2);
        this.activity = callStyleActivity;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CallButtonTheme callButtonTheme = (CallButtonTheme) obj;
        // The second argument is the tapped position, given as any Number; it is used only for
        // scrolling.
        int i = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(callButtonTheme, "theme");
        CallStyleActivity callStyleActivity = this.activity;
        // Throws NullPointerException if the activity is null, before selectedTheme is written.
        Objects.requireNonNull(callStyleActivity);
        callStyleActivity.selectedTheme = callButtonTheme;
        this.recyclerView.scrollToPosition(i);
        Intent intent = new Intent(this.activity, CallThemePreviewActivity.class);
        // The preview screen receives the source tag under "from", and the theme id under the same
        // "CALL_BUTTON" string as a key.
        intent.putExtra("from", "CALL_BUTTON");
        // Only the slider theme adds isSliderEnabled; for every other theme the extra is left
        // absent rather than set to false.
        if (callButtonTheme == CallButtonTheme.CALLSTYLE_SLIDER) {
            intent.putExtra("isSliderEnabled", true);
        }
        intent.putExtra("CALL_BUTTON", callButtonTheme.getThemeId());
        // The outcome is delivered to whatever callback the activity registered for
        // resultLauncher.
        this.activity.resultLauncher.launch(intent, null);
        return Unit.INSTANCE;
    }
}
