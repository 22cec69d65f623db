/*
 * inflate checks seven ids under the root, then builds the binding from the root and those views.
 * The constructor fills both name sets from the same arguments, so imgProfile and the edt fields
 * are never separate lookups. A layout missing any id throws NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_edit_emergency_contact (EditEmergencyContactActivity). The callers
 * name the fields two ways (firstNameInput / edtFirstName, ivProfile / imgProfile): both names hold
 * the same view.
 */
public final class ActivityEditEmergencyContactBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView imgBack;
    public final TextView txtSave;
    public final ShapeableImageView ivProfile;
    /**
     * Same object as ivProfile; both fields are final, so the two names can never point at
     * different views.
     */
    public final ShapeableImageView imgProfile;
    public final EditText firstNameInput;
    public final EditText middleNameInput;
    public final EditText surnameInput;
    public final EditText numberInput;
    /**
     * edtFirstName, edtMiddleName, edtSurname and edtNumber mirror the four *Input fields one for
     * one.
     */
    public final EditText edtFirstName;
    public final EditText edtMiddleName;
    public final EditText edtSurname;
    public final EditText edtNumber;

    /**
     * Public, so a caller can also build the binding from views it already has; the aliases are
     * still set from the same arguments.
     */
    public ActivityEditEmergencyContactBinding(LinearLayout rootLayout, ImageView imgBack, TextView txtSave,
                                               ShapeableImageView ivProfile, EditText firstNameInput,
                                               EditText middleNameInput, EditText surnameInput, EditText numberInput) {
        this.rootLayout = rootLayout;
        this.imgBack = imgBack;
        this.txtSave = txtSave;
        this.ivProfile = ivProfile;
        this.imgProfile = ivProfile;
        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.surnameInput = surnameInput;
        this.numberInput = numberInput;
        this.edtFirstName = firstNameInput;
        this.edtMiddleName = middleNameInput;
        this.edtSurname = surnameInput;
        this.edtNumber = numberInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ActivityEditEmergencyContactBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_edit_emergency_contact, null, false);
        // Only the *Input and ivProfile ids are checked; the alias fields have no ids of their
        // own.
        int[] ids = {R.id.imgBack, R.id.txtSave, R.id.ivProfile, R.id.firstNameInput, R.id.middleNameInput,
                R.id.surnameInput, R.id.numberInput};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // The root must be a LinearLayout or the cast throws ClassCastException; the eight views
        // fill the constructor, which sets the aliases.
        return new ActivityEditEmergencyContactBinding((LinearLayout) root, root.findViewById(R.id.imgBack),
                root.findViewById(R.id.txtSave), root.findViewById(R.id.ivProfile),
                root.findViewById(R.id.firstNameInput), root.findViewById(R.id.middleNameInput),
                root.findViewById(R.id.surnameInput), root.findViewById(R.id.numberInput));
    }
}
