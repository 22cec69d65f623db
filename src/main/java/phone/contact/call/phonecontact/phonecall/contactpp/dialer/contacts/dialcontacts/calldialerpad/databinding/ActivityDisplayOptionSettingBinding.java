package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_display_option_setting: its root and the views the callers use.
 */
public final class ActivityDisplayOptionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtNameFormat;

  @NonNull
  public final TextView txtSortBy;

  public ActivityDisplayOptionSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNameFormat, @NonNull TextView txtSortBy) {
    this.rootView = rootView;
    this.txtNameFormat = txtNameFormat;
    this.txtSortBy = txtSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayOptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayOptionSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_option_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityDisplayOptionSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtNameFormat;
      TextView txtNameFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtNameFormat == null) {
        break missingId;
      }

      id = R.id.txtSortBy;
      TextView txtSortBy = ViewBindings.findChildViewById(rootView, id);
      if (txtSortBy == null) {
        break missingId;
      }

      return new ActivityDisplayOptionSettingBinding((LinearLayout) rootView, txtNameFormat, txtSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
