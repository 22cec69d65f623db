package app.listeners;

import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

import app.calls.DialerUtilsKt;
import app.calls.ViewAnimationsKt;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.AddToEmergencyActivity;

/**
 * Receives the loaded emergency contact list, copies it into the activity and switches between the
 * list and the empty-state text.
 */
public final class EmergencyListCallback extends gb.j_2 implements fb.l_2 {
    public final AddToEmergencyActivity activity;
    public final gb.p_2 firstLoad;

    public EmergencyListCallback(AddToEmergencyActivity activity, gb.p_2 firstLoad) {
        super(1);
        this.activity = activity;
        this.firstLoad = firstLoad;
    }

    @Override
    public final Object invoke(Object list) {
        a.f_2.F(list, "list");
        // Cleared before addAll so each delivery replaces the earlier contents instead of
        // appending to them.
        this.activity.allContacts.clear();
        this.activity.allContacts.addAll((List) list);
        // Only the first delivery is pushed into the adapter. The flag is reset here, so later
        // deliveries refresh allContacts only.
        if (this.firstLoad.g) {
            this.firstLoad.g = false;
            this.activity.getAdapter().setNumbers((List) list);
        }
        // An empty list turns the collapsing scroll flags off and shows txtNoDataFound. A
        // non-empty one turns them on and hides the text.
        if (((List) list).isEmpty()) {
            CollapsingToolbarLayout collapsingToolbarLayout = this.activity.getBinding().collapsingToolbarLayout;
            a.f_2.E(collapsingToolbarLayout, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout, false);
            TextView txtNoDataFound = this.activity.getBinding().txtNoDataFound;
            a.f_2.E(txtNoDataFound, "txtNoDataFound");
            ViewAnimationsKt.show(txtNoDataFound);
        } else {
            CollapsingToolbarLayout collapsingToolbarLayout2 = this.activity.getBinding().collapsingToolbarLayout;
            a.f_2.E(collapsingToolbarLayout2, "collapsingToolbarLayout");
            DialerUtilsKt.setCollapsingScrollFlags(collapsingToolbarLayout2, true);
            TextView txtNoDataFound2 = this.activity.getBinding().txtNoDataFound;
            a.f_2.E(txtNoDataFound2, "txtNoDataFound");
            ViewAnimationsKt.hide(txtNoDataFound2);
        }
        return ua.l_2.a;
    }
}
