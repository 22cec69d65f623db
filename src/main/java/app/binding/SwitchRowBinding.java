/*
 * Holds views a caller passes in (a LinearLayout root, a MaterialCardView, an ImageView, a Switch
 * and a MarqueeTextView) and exposes the root, the icon and the switch. It neither inflates nor
 * looks up anything itself.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.MarqueeTextView;

public final class SwitchRowBinding {

    public final LinearLayout root;

    public final ImageView icon;

    public final Switch toggle;

    public SwitchRowBinding(LinearLayout linearLayout,
                            MaterialCardView materialCardView,
                            ImageView imageView,
                            LinearLayout linearLayout2,
                            Switch switchR,
                            MarqueeTextView marqueeTextView) {
        this.root = linearLayout;
        this.icon = imageView;
        this.toggle = switchR;
        // switchR is assigned to both toggle and switchCallbackScreen, so a checked state or
        // listener set through one name is seen through the other.
        this.switchCallbackScreen = switchR;
    }

    // The switch again, under the name CallbackScreenSettingActivity's listeners read.
    public final Switch switchCallbackScreen;


}
