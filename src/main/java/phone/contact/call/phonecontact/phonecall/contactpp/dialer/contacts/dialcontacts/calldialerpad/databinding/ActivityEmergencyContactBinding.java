package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_emergency_contact: its root and the views the callers use.
 */
public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView imgAddNewContact;

  @NonNull
  public final LinearLayout llNoContacts;

  @NonNull
  public final FrameLayout nativeAdContainer;

  public ActivityEmergencyContactBinding(@NonNull LinearLayout rootView, @NonNull TextView imgAddNewContact, @NonNull LinearLayout llNoContacts, @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.imgAddNewContact = imgAddNewContact;
    this.llNoContacts = llNoContacts;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAddNewContact;
      TextView imgAddNewContact = ViewBindings.findChildViewById(rootView, id);
      if (imgAddNewContact == null) {
        break missingId;
      }

      id = R.id.llNoContacts;
      LinearLayout llNoContacts = ViewBindings.findChildViewById(rootView, id);
      if (llNoContacts == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      return new ActivityEmergencyContactBinding((LinearLayout) rootView, imgAddNewContact, llNoContacts, nativeAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
