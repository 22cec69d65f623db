/*
 * Receives each emitted list of contacts, keeps the ones marked as emergency contacts, and loads
 * them into the activity's emergency adapter. It then switches the screen between an empty state
 * and the list, and on the first non-empty list decides once whether to show a small native ad.
 * EmergencyContactsLoader registers this callback through ContactViewModel.observeContacts, so it
 * runs again on every later emission. The flag activity.nativeAdLoaded is shared with the activity
 * and keeps the ad setup from repeating.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ads2.AdManager;
import app.adapters.EmergencyContactAdapter;
import app.calls.ViewAnimationsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.EmergencyContactActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.Contacts;

/**
 * Arity 1: the single argument is the contact list, and the return value is always Unit.
 */
public final class EmergencyContactsCallback extends Lambda implements Function1 {
    public final EmergencyContactActivity activity;

    @Override
    final public Object invoke(Object obj) {
        // The argument must be a List of Contacts; any other type fails on this cast.
        List<Contacts> list = (List<Contacts>) obj;
        ArrayList arrayList = new ArrayList();
        // Filtering keeps the original order; for example, a list of A, B and C where only B is an
        // emergency contact yields just B.
        for (Object next : list) {
            if (((Contacts) next).isEmergency()) {
                arrayList.add(next);
            }
        }
        // The adapter must be created before the first emission; if it is still null, Intrinsics
        // throws UninitializedPropertyAccessException naming the property.
        EmergencyContactAdapter emergencyContactAdapter = activity.adapterDeletedContacts;
        if (emergencyContactAdapter != null) {
            // Contents are replaced in place, so the adapter keeps its own list object and is
            // refreshed with a full data-set change.
            emergencyContactAdapter.contacts.clear();
            emergencyContactAdapter.contacts.addAll(arrayList);
            emergencyContactAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterDeletedContacts");
            throw null;
        }


        // With no emergency contacts, the empty view is shown and both the add button and the ad
        // container are hidden.
        if (arrayList.isEmpty()) {
            LinearLayout linearLayout = activity.getBinding().llNoContacts;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llNoContacts");
            ViewAnimationsKt.show(linearLayout);
            TextView textView = activity.getBinding().imgAddNewContact;
            Intrinsics.checkNotNullExpressionValue(textView, "imgAddNewContact");
            ViewAnimationsKt.hide(textView);
            View frameLayout = activity.getBinding().nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "nativeAdContainer");
            ViewAnimationsKt.hide(frameLayout);
        } else {
            LinearLayout linearLayout2 = activity.getBinding().llNoContacts;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "llNoContacts");
            ViewAnimationsKt.hide(linearLayout2);
            TextView textView2 = activity.getBinding().imgAddNewContact;
            Intrinsics.checkNotNullExpressionValue(textView2, "imgAddNewContact");
            ViewAnimationsKt.show(textView2);
            // The native ad is set up only once per activity
            if (!activity.nativeAdLoaded) {
                // The flag is set before the config is checked, so even when ads are turned off
                // this branch is not entered again.
                activity.nativeAdLoaded = true;
                // A null config value throws at the following check.
                Boolean bool = AdManager.adConfig.native_small_emergency;
                Intrinsics.checkNotNullExpressionValue(bool, "native_small_emergency");
                if (bool.booleanValue()) {
                    View frameLayout2 = activity.getBinding().nativeAdContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "nativeAdContainer");
                    ViewAnimationsKt.show(frameLayout2);
                    EmergencyContactActivity emergencyContactActivity = activity;
                    AdManager.showNativeAd(emergencyContactActivity, (ViewGroup) emergencyContactActivity.findViewById(R.id.native_ad_container), AdManager.adConfig.adMob.native_id_emergency, false, false, false);
                } else {
                    View frameLayout3 = activity.getBinding().nativeAdContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout3, "nativeAdContainer");
                    ViewAnimationsKt.hide(frameLayout3);
                }
            }
        }


        // The Function1 contract requires a return value; Unit is it.
        return Unit.INSTANCE;
    }

    public EmergencyContactsCallback(EmergencyContactActivity emergencyContactActivity) {
        super(1);
        this.activity = emergencyContactActivity;
    }
}
