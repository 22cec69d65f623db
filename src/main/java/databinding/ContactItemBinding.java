/*
 * Builds typed references to the contact row's views. inflate creates the row layout and hands its
 * root to bind, which finds each required child by id. bind either returns a binding holding them
 * all or throws, naming the first id not found. The fields are final, so a binding keeps pointing
 * at the views it was built from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.rv_contact_item, the contact row of ContactsAdapter.
 */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  // Row kind the caller passes; bind always gives 2
  public final int kind;

  @NonNull
  public final MaterialCardView cardSelection;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llSelection;

  @NonNull
  public final TextView txtDisplayName;

  @NonNull
  public final TextView txtHeading;

  public final MaterialCardView root;

  public ContactItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardSelection, @NonNull View lineView, @NonNull LinearLayout llHeading, @NonNull LinearLayout llSelection, @NonNull TextView txtDisplayName, @NonNull TextView txtHeading, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    this.cardSelection = cardSelection;
    this.lineView = lineView;
    this.llHeading = llHeading;
    this.llSelection = llSelection;
    this.txtDisplayName = txtDisplayName;
    this.txtHeading = txtHeading;
    // root is a second name for rootView; both always refer to the same card.
    this.root = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back detached and the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view by hand. This keeps root as the
    // inflated row itself, which bind needs. With attachToParent true and a null parent, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.rv_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.cardSelection;
      MaterialCardView cardSelection = ViewBindings.findChildViewById(rootView, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root view is cast to MaterialCardView, so a row layout with any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ContactItemBinding((MaterialCardView) rootView, cardSelection, lineView, llHeading, llSelection, txtDisplayName, txtHeading, 2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing lineView is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
