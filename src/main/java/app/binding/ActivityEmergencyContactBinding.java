/*
 * inflate inflates the layout without a parent, requires six ids below the root, and passes the
 * root as a LinearLayout plus each found view to the constructor; getRoot returns that root. A
 * missing id throws NullPointerException with its resource name, and a root of another class
 * throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_emergency_contact (EmergencyContactActivity).
 */
public final class ActivityEmergencyContactBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView imgBack;
    /**
     * Typed TextView, so the layout must use a TextView or a subclass under imgAddNewContact.
     */
    public final TextView imgAddNewContact;
    public final LinearLayout llNoContacts;
    public final TextView txtAddContact;
    public final RecyclerView rvEmergencyContacts;
    /**
     * Typed as plain View, so any view class under native_ad_container is accepted.
     */
    public final View nativeAdContainer;

    public ActivityEmergencyContactBinding(LinearLayout rootLayout, ImageView imgBack, TextView imgAddNewContact,
                                           LinearLayout llNoContacts, TextView txtAddContact,
                                           RecyclerView rvEmergencyContacts, View nativeAdContainer) {
        this.rootLayout = rootLayout;
        this.imgBack = imgBack;
        this.imgAddNewContact = imgAddNewContact;
        this.llNoContacts = llNoContacts;
        this.txtAddContact = txtAddContact;
        this.rvEmergencyContacts = rvEmergencyContacts;
        this.nativeAdContainer = nativeAdContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityEmergencyContactBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_emergency_contact, null, false);
        // native_ad_container is required like the others, so a layout without it fails inflation.
        int[] ids = {R.id.imgBack, R.id.imgAddNewContact, R.id.llNoContacts, R.id.txtAddContact,
                R.id.rvEmergencyContacts, R.id.native_ad_container};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // findViewById results are cast to each constructor parameter's type, so a view of another
        // class throws here.
        return new ActivityEmergencyContactBinding((LinearLayout) root, root.findViewById(R.id.imgBack),
                root.findViewById(R.id.imgAddNewContact), root.findViewById(R.id.llNoContacts),
                root.findViewById(R.id.txtAddContact), root.findViewById(R.id.rvEmergencyContacts),
                root.findViewById(R.id.native_ad_container));
    }
}
