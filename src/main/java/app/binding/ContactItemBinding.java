/*
 * Binds one of three list-row layouts (recent contact, editable phone number or blocked number)
 * and records which one in kind. Each static inflate method inflates its layout and attaches it to
 * the parent only when asked. It then looks up the required child views by ID in a fixed order and
 * passes them to the constructor whose parameter types match that layout. If a view is missing,
 * the method throws a NullPointerException naming the first ID it could not find. Callers reach
 * the row through root or getRoot, and for two of the layouts also through lineView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

public final class ContactItemBinding {
  // Row layout held here: 0 blocked number, 1 edit number, 3 recent contact
  public final int kind;
  /**
   * Typed Object because the root is a MaterialCardView for two layouts and a RelativeLayout for
   * the third. getRoot casts it back, and root offers the same object as a View without a cast.
   */
  @NonNull
  public final Object rootView;

  // The same root under the name NumberAdapter reads
  @NonNull
  public final View root;

  /**
   * Not final, and set only by the recent-contact and blocked constructors, so it stays null when
   * kind is 1. It is typed Object, so a caller must cast it before using it as a View.
   */
  public Object lineView;

  /**
   * Java picks this overload by the static types of the arguments: a ShapeableImageView third and
   * a plain View fourth. That choice alone fixes kind at 3; kind is not passed in.
   */
  public ContactItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSelection, @NonNull ShapeableImageView imgPhoto,
      @NonNull View lineView, @NonNull LinearLayout llSelection,
      @NonNull TextView txtDisplayName, @NonNull TextView txtIcon, @NonNull TextView txtTime) {
    this.kind = 3;
    this.rootView = rootView;
    this.root = rootView;
    this.lineView = lineView;
  }

  /**
   * Valid only for kinds 0 and 3. With the edit-number layout rootView is a RelativeLayout and
   * this cast throws ClassCastException, so use root there.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return (MaterialCardView) rootView;
  }

  @NonNull
  public static ContactItemBinding inflateRecentContact(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply LayoutParams for the row, and the addView below
    // attaches it only when asked. A RecyclerView adapter must pass false, because RecyclerView
    // adds item views itself.
    View root = inflater.inflate(R.layout.rv_recent_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labelled
    // block, id still holds the ID that was not found. The order matters: if both txtIcon and
    // txtTime were absent, only txtIcon would be reported.
    missingId: {
      id = R.id.cardSelection;
      MaterialCardView cardSelection = ViewBindings.findChildViewById(root, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ShapeableImageView imgPhoto = ViewBindings.findChildViewById(root, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(root, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(root, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(root, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtIcon;
      TextView txtIcon = ViewBindings.findChildViewById(root, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(root, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaterialCardView. Any other root class
      // throws ClassCastException here, even after all seven children were found.
      return new ContactItemBinding((MaterialCardView) root, cardSelection, imgPhoto, lineView,
          llSelection, txtDisplayName, txtIcon, txtTime);
    }
    // Reached only through a break, since every successful path returns above. getResourceName
    // turns the numeric ID into its resource name so the message identifies the view.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Chosen when the first argument is a RelativeLayout. It sets kind 1 and never assigns lineView.
   */
  public ContactItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAddNumber,
      @NonNull ImageView imgRemove, @NonNull LinearLayout llAddNumber,
      @NonNull LinearLayout llPhones, @NonNull TextView txtAddNumber,
      @NonNull TextInputEditText txtNumber, @NonNull TextView txtSelectedLabel) {
    this.kind = 1;
    this.rootView = rootView;
    this.root = rootView;
  }

  @NonNull
  public static ContactItemBinding inflateEditNumber(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_edit_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The view with ID imgIconFirst is the one handed to the constructor as imgAddNumber.
      id = R.id.imgIconFirst;
      ImageView imgAddNumber = ViewBindings.findChildViewById(root, id);
      if (imgAddNumber == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(root, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.llAddNumber;
      LinearLayout llAddNumber = ViewBindings.findChildViewById(root, id);
      if (llAddNumber == null) {
        break missingId;
      }

      id = R.id.llPhones;
      LinearLayout llPhones = ViewBindings.findChildViewById(root, id);
      if (llPhones == null) {
        break missingId;
      }

      id = R.id.txtAddNumber;
      TextView txtAddNumber = ViewBindings.findChildViewById(root, id);
      if (txtAddNumber == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      // The lookup result is cast to the declared type, so the view under this ID must be a
      // TextInputEditText. A plain TextView here throws ClassCastException instead of the
      // missing-view error.
      TextInputEditText txtNumber = ViewBindings.findChildViewById(root, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtSelectedLabel;
      TextView txtSelectedLabel = ViewBindings.findChildViewById(root, id);
      if (txtSelectedLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, which is what selects the kind-1 constructor.
      return new ContactItemBinding((RelativeLayout) root, imgAddNumber, imgRemove, llAddNumber, llPhones, txtAddNumber, txtNumber, txtSelectedLabel);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Differs from the recent-contact constructor by an ImageView third parameter and an extra
   * imgRemove before lineView. It sets kind 0 and keeps lineView.
   */
  public ContactItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardSelection, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgRemove, @NonNull View lineView, @NonNull LinearLayout llSelection,
      @NonNull TextView txtDisplayName, @NonNull TextView txtNumber) {
    this.kind = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.lineView = lineView;
  }

  @NonNull
  public static ContactItemBinding inflateBlocked(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_blocked_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.cardSelection;
      MaterialCardView cardSelection = ViewBindings.findChildViewById(root, id);
      if (cardSelection == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      // Here any ImageView is accepted for imgPhoto, while the recent-contact layout needs a
      // ShapeableImageView under the same ID.
      ImageView imgPhoto = ViewBindings.findChildViewById(root, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = ViewBindings.findChildViewById(root, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(root, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(root, id);
      if (llSelection == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = ViewBindings.findChildViewById(root, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(root, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root. The argument types then select the kind-0
      // constructor.
      return new ContactItemBinding((MaterialCardView) root, cardSelection, imgPhoto, imgRemove, lineView, llSelection, txtDisplayName, txtNumber);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
