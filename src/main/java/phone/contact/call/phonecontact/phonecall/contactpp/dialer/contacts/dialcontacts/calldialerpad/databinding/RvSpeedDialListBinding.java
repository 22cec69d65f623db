/*
 * Holds typed references to the six child views of a speed-dial row layout, plus its LinearLayout
 * root. inflate creates the row and passes it to bind. bind tries each id in a fixed order and
 * either returns a binding with every view, or throws an exception that names the first id it
 * could not find. The fields are final, so a binding stays tied to the row it was built from.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.rv_speed_dial_list: its root and the views the callers use.
 */
public final class RvSpeedDialListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSelection;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtIcon;

  @NonNull
  public final TextView txtNumber;

  /**
   * root and rootView are the same LinearLayout, because the constructor sets both from one
   * argument.
   */
  public final LinearLayout root;

  public RvSpeedDialListBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardSelection, @NonNull ImageView imgPhoto, @NonNull ImageView imgRemove, @NonNull TextView txtDisplayName, @NonNull TextView txtIcon, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cardSelection = cardSelection;
    this.imgPhoto = imgPhoto;
    this.imgRemove = imgRemove;
    this.txtDisplayName = txtDisplayName;
    this.txtIcon = txtIcon;
    this.txtNumber = txtNumber;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the ViewBinding contract, so generic code can reach the row's root without knowing
    // this class.
    return rootView;
  }

  @NonNull
  public static RvSpeedDialListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSpeedDialListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it build LayoutParams for the row without adding it. The row
    // is added afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_speed_dial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static RvSpeedDialListBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched, so a break carries the failing id.
    // For example, a row missing only txtIcon reports R.id.txtIcon.
    int id;
    missingId: {
      id = R.id.cardSelection;
      // findChildViewById is generic, so a view with this id that is not a MaterialCardView fails
      // with a ClassCastException at this assignment rather than returning null.
      MaterialCardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached once all six views are found. The cast assumes the layout's root is a
      // LinearLayout.
      return new RvSpeedDialListBinding((LinearLayout) rootView, cardSelection, imgPhoto, imgRemove, txtDisplayName, txtIcon, txtNumber);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
