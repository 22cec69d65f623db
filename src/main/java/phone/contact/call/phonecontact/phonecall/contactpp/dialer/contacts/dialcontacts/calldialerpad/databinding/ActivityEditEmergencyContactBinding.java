package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_edit_emergency_contact: its root and the views the callers use.
 */
public final class ActivityEditEmergencyContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtMiddleName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final ShapeableImageView imgProfile;

  public final EditText firstNameInput;

  public final ShapeableImageView ivProfile;

  public final EditText middleNameInput;

  public final EditText numberInput;

  public final EditText surnameInput;

  public ActivityEditEmergencyContactBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFirstName, @NonNull EditText edtMiddleName, @NonNull EditText edtNumber, @NonNull EditText edtSurname, @NonNull ShapeableImageView imgProfile) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.edtMiddleName = edtMiddleName;
    this.edtNumber = edtNumber;
    this.edtSurname = edtSurname;
    this.imgProfile = imgProfile;
    this.firstNameInput = edtFirstName;
    this.ivProfile = imgProfile;
    this.middleNameInput = edtMiddleName;
    this.numberInput = edtNumber;
    this.surnameInput = edtSurname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityEditEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtMiddleName;
      EditText edtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (edtMiddleName == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      return new ActivityEditEmergencyContactBinding((LinearLayout) rootView, edtFirstName, edtMiddleName, edtNumber, edtSurname, imgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
