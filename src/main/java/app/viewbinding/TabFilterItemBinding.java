/*
 * Turns an inflated tab_filter_item root into typed view fields, or fails fast when the layout
 * lacks one of them. Both inflate overloads inflate without attaching and pass the inflated root
 * to bind. bind looks up each child by id in a fixed order, cardSelection first.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.tab_filter_item, the filter tab row of TabFilterAdapter and CallLogTabAdapter.
 */
public final class TabFilterItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardSelection;

  @NonNull
  public final TextView txtTitle;

  /**
   * A second name for rootView, assigned in the constructor; both fields refer to one card.
   */
  public final MaterialCardView root;

  public TabFilterItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardSelection, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardSelection = cardSelection;
    this.txtTitle = txtTitle;
    this.root = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFilterItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is then done by hand. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tab_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static TabFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardSelection;
      MaterialCardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView, or this cast throws. The two lookups search
      // only below the root.
      return new TabFilterItemBinding((MaterialCardView) rootView, cardSelection, txtTitle);
    }
    // The name has the package:id/entry form, so it ends in id/txtTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
