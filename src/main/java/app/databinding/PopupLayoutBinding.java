/*
 * Wraps the contact overflow popup. inflate loads popup_layout unattached, adds it to a parent
 * when asked, and bind resolves the five menu texts by id into one binding. The fields are final
 * and filled once in the constructor, so callers set listeners on them right after inflating. A
 * missing id or a root that is not a RelativeLayout makes bind throw instead of returning a
 * partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.popup_layout, the contact overflow popup of ViewContactActivity and ViewRecentContactActivity.
 */
public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView txtBlockNumber;

  @NonNull
  public final TextView txtDeleteContact;

  @NonNull
  public final TextView txtEditContact;

  @NonNull
  public final TextView txtMenuOption;

  @NonNull
  public final TextView txtShareContact;

  public PopupLayoutBinding(@NonNull RelativeLayout root, @NonNull TextView txtBlockNumber, @NonNull TextView txtDeleteContact, @NonNull TextView txtEditContact, @NonNull TextView txtMenuOption, @NonNull TextView txtShareContact) {
    this.root = root;
    this.txtBlockNumber = txtBlockNumber;
    this.txtDeleteContact = txtDeleteContact;
    this.txtEditContact = txtEditContact;
    this.txtMenuOption = txtMenuOption;
    this.txtShareContact = txtShareContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the popup's own root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static PopupLayoutBinding bind(@NonNull View root) {
    // Holds the id being looked up; when a lookup returns null the block is left with this id
    // still set, and the message below names it.
    int id;
    missingId: {
      // Lookup order is block, delete, edit, menu option, share. If both txtEditContact and
      // txtShareContact are absent, only R.id.txtEditContact is reported.
      id = R.id.txtBlockNumber;
      TextView txtBlockNumber = ViewBindings.findChildViewById(root, id);
      if (txtBlockNumber == null) {
        break missingId;
      }

      id = R.id.txtDeleteContact;
      TextView txtDeleteContact = ViewBindings.findChildViewById(root, id);
      if (txtDeleteContact == null) {
        break missingId;
      }

      id = R.id.txtEditContact;
      TextView txtEditContact = ViewBindings.findChildViewById(root, id);
      if (txtEditContact == null) {
        break missingId;
      }

      id = R.id.txtMenuOption;
      TextView txtMenuOption = ViewBindings.findChildViewById(root, id);
      if (txtMenuOption == null) {
        break missingId;
      }

      id = R.id.txtShareContact;
      TextView txtShareContact = ViewBindings.findChildViewById(root, id);
      if (txtShareContact == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new PopupLayoutBinding((RelativeLayout) root, txtBlockNumber, txtDeleteContact, txtEditContact, txtMenuOption, txtShareContact);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
