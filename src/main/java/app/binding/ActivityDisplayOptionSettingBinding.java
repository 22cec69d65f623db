/*
 * inflate inflates the layout with no parent, checks that each required id exists below the root,
 * and only then builds the binding, passing the root as a LinearLayout and each child found by id.
 * getRoot returns that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_display_option_setting (DisplayOptionSettingActivity).
 */
public final class ActivityDisplayOptionSettingBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView imgBack;
    public final LinearLayout llSortBy;
    public final LinearLayout llNameFormat;
    public final TextView txtSortBy;
    public final TextView txtNameFormat;

    public ActivityDisplayOptionSettingBinding(LinearLayout rootLayout, ImageView imgBack, LinearLayout llSortBy,
                                               LinearLayout llNameFormat, TextView txtSortBy, TextView txtNameFormat) {
        this.rootLayout = rootLayout;
        this.imgBack = imgBack;
        this.llSortBy = llSortBy;
        this.llNameFormat = llNameFormat;
        this.txtSortBy = txtSortBy;
        this.txtNameFormat = txtNameFormat;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityDisplayOptionSettingBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's own layout_* attributes are not
        // applied.
        View root = inflater.inflate(R.layout.activity_display_option_setting, null, false);
        // Checked in array order; the first missing id throws, so the message names only that one.
        int[] ids = {R.id.imgBack, R.id.llSortBy, R.id.llNameFormat, R.id.txtSortBy, R.id.txtNameFormat};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                // getResourceName gives the full package:type/name of the missing id.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, and each
        // findViewById result is cast to its parameter's type.
        return new ActivityDisplayOptionSettingBinding((LinearLayout) root, root.findViewById(R.id.imgBack),
                root.findViewById(R.id.llSortBy), root.findViewById(R.id.llNameFormat),
                root.findViewById(R.id.txtSortBy), root.findViewById(R.id.txtNameFormat));
    }
}
