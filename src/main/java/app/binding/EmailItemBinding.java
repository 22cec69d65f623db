/*
 * Binds an email row: a LinearLayout root holding an icon, a data TextView and a type TextView.
 * inflate inflates the row and attaches it to the parent only when asked. It then finds the three
 * children by ID in order and returns a binding with kind 1, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

public final class EmailItemBinding {
  public final int kind;
  @NonNull
  public final LinearLayout rootView;

  /**
   * kind comes from the caller, and only the root is kept as a field, so the three children must
   * be found again through the root if they are needed.
   */
  public EmailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull TextView txtData, @NonNull TextView txtType, int kind) {
    this.kind = kind;
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_email_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found. If
    // both txtData and txtType were missing, txtData would be reported.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(root, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtData;
      TextView txtData = ViewBindings.findChildViewById(root, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(root, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. On this path kind is always
      // 1.
      return new EmailItemBinding((LinearLayout) root, imgIcon, txtData, txtType, 1);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
