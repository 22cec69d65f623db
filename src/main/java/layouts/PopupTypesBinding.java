/*
 * Connects the popup that lists types to a typed binding whose root is a RelativeLayout. Its only
 * child, the RecyclerView rvTypes, is found by id. inflate builds the layout unattached,
 * optionally adds it to a parent, and then passes it to bind, which either returns the binding or
 * throws naming the missing id.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.popup_types, the label chooser popup of AddContactActivity.
 */
public final class PopupTypesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTypes;

  /**
   * Points to the same RelativeLayout as rootView.
   */
  public final RelativeLayout root;

  public PopupTypesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvTypes) {
    this.rootView = rootView;
    this.rvTypes = rvTypes;
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTypesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false, and then added by hand when asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static PopupTypesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so leaving the block through break carries the id that failed
    // to the message below.
    missingId: {
      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because of this cast; any other root type throws
      // ClassCastException.
      return new PopupTypesBinding((RelativeLayout) rootView, rvTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
