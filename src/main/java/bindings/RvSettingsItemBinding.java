/*
 * Binds one row of the settings list, with a MaterialCardView as root and six required children:
 * two images, three text views and a switch. inflate creates the row from its layout resource and
 * then calls bind. bind resolves the children one by one in a fixed order and throws with the
 * resource name of the first one it cannot find. The fixed kind value goes in last, and every
 * field is final, so a binding stays tied to the single row tree it was made from.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.rv_settings_item: its root and the views the callers use.
 */
public final class RvSettingsItemBinding implements ViewBinding {
  /**
   * The card at the top of the row's layout; getRoot returns it.
   */
  @NonNull
  public final MaterialCardView rootView;

  // Row kind the caller passes; bind always gives 4
  public final int kind;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final Switch swCallScreen;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled from the same argument as rootView, so both names refer to one card.
   */
  public final MaterialCardView root;

  /**
   * The view arguments follow the lookup order in bind, and kind comes last.
   */
  public RvSettingsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgIcon, @NonNull ImageView imgNext, @NonNull TextView lineView, @NonNull Switch swCallScreen, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    this.imgIcon = imgIcon;
    this.imgNext = imgNext;
    this.lineView = lineView;
    this.swCallScreen = swCallScreen;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.root = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSettingsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; the row is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static RvSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, breaking out of this block leaves it naming the
    // child that was not found, and the code below turns it into the message.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView must be a TextView in the layout; a view of another class with this id throws
      // ClassCastException at this assignment.
      TextView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.swCallScreen;
      // The cast here needs an android.widget.Switch with this id; another widget class with the
      // same id fails the cast.
      Switch swCallScreen = ViewBindings.findChildViewById(rootView, id);
      if (swCallScreen == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all six children were found; a row layout
      // with another root class throws here.
      return new RvSettingsItemBinding((MaterialCardView) rootView, imgIcon, imgNext, lineView, swCallScreen, txtSubTitle, txtTitle, 4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
