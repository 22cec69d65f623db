/*
 * Turns an inflated activity_speed_dial root into typed fields for eighteen child views: twelve
 * keypad cards, the dialpad and top bar layouts, the back icon and three texts. Both inflate
 * overloads inflate detached and pass the layout root to bind. bind looks each view up by id and
 * throws naming the first one missing. root is a second name for rootView; no other aliases exist.
 */
package binding;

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
 * Binding for R.layout.activity_speed_dial: its root and the views the callers use.
 */
public final class ActivitySpeedDialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One card per keypad key, digits by name plus star and hash. bind looks them up in alphabetical
   * order of name, not keypad order.
   */
  @NonNull
  public final MaterialCardView cardEight;

  @NonNull
  public final MaterialCardView cardFive;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final MaterialCardView cardHash;

  @NonNull
  public final MaterialCardView cardNine;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardSeven;

  @NonNull
  public final MaterialCardView cardSix;

  @NonNull
  public final MaterialCardView cardStar;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardZero;

  /**
   * Looked up after the twelve cards, so a missing card is reported before a missing dialpad.
   */
  @NonNull
  public final LinearLayout dialpad;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final TextView txtAddToContact;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSpeedDialList;

  /**
   * The same object as rootView, assigned in the constructor.
   */
  public final LinearLayout root;

  /**
   * Argument order matches bind's lookup order, with the root first. Nothing is checked here, so
   * only bind guarantees non-null views.
   */
  public ActivitySpeedDialBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardEight, @NonNull MaterialCardView cardFive, @NonNull MaterialCardView cardFour, @NonNull MaterialCardView cardHash, @NonNull MaterialCardView cardNine, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardSeven, @NonNull MaterialCardView cardSix, @NonNull MaterialCardView cardStar, @NonNull MaterialCardView cardThree, @NonNull MaterialCardView cardTwo, @NonNull MaterialCardView cardZero, @NonNull LinearLayout dialpad, @NonNull ImageView imgBack, @NonNull LinearLayout llTopBar, @NonNull TextView txtAddToContact, @NonNull TextView txtHeading, @NonNull TextView txtSpeedDialList) {
    this.rootView = rootView;
    this.cardEight = cardEight;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardHash = cardHash;
    this.cardNine = cardNine;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.cardSix = cardSix;
    this.cardStar = cardStar;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.cardZero = cardZero;
    this.dialpad = dialpad;
    this.imgBack = imgBack;
    this.llTopBar = llTopBar;
    this.txtAddToContact = txtAddToContact;
    this.txtHeading = txtHeading;
    this.txtSpeedDialList = txtSpeedDialList;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The layout's root, the one view to place in a window or parent; every child field lies
    // inside it.
    return rootView;
  }

  @NonNull
  public static ActivitySpeedDialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedDialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root rather than parent.
    // Attaching is done by hand afterwards, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_speed_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivitySpeedDialBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the view just
    // looked for. The order is cardEight, cardFive, cardFour, cardHash, cardNine, cardOne,
    // cardSeven, cardSix, cardStar, cardThree, cardTwo, cardZero, then dialpad, imgBack, llTopBar
    // and the three texts. With cardTwo and cardFive both missing, the message names cardFive.
    missingId: {
      id = R.id.cardEight;
      // findChildViewById searches below rootView, so a root that carries the id itself does not
      // count.
      MaterialCardView cardEight = ViewBindings.findChildViewById(rootView, id);
      if (cardEight == null) {
        break missingId;
      }

      id = R.id.cardFive;
      MaterialCardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.cardFour;
      MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.cardHash;
      MaterialCardView cardHash = ViewBindings.findChildViewById(rootView, id);
      if (cardHash == null) {
        break missingId;
      }

      id = R.id.cardNine;
      MaterialCardView cardNine = ViewBindings.findChildViewById(rootView, id);
      if (cardNine == null) {
        break missingId;
      }

      id = R.id.cardOne;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.cardSeven;
      MaterialCardView cardSeven = ViewBindings.findChildViewById(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      id = R.id.cardSix;
      MaterialCardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.cardStar;
      MaterialCardView cardStar = ViewBindings.findChildViewById(rootView, id);
      if (cardStar == null) {
        break missingId;
      }

      id = R.id.cardThree;
      MaterialCardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.cardTwo;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.cardZero;
      MaterialCardView cardZero = ViewBindings.findChildViewById(rootView, id);
      if (cardZero == null) {
        break missingId;
      }

      id = R.id.dialpad;
      LinearLayout dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.txtAddToContact;
      TextView txtAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToContact == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtSpeedDialList;
      TextView txtSpeedDialList = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedDialList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after all lookups succeeded.
      return new ActivitySpeedDialBinding((LinearLayout) rootView, cardEight, cardFive, cardFour, cardHash, cardNine, cardOne, cardSeven, cardSix, cardStar, cardThree, cardTwo, cardZero, dialpad, imgBack, llTopBar, txtAddToContact, txtHeading, txtSpeedDialList);
    }
    // Reached only through a break. The name comes back as package:id/entry, ending in id/cardFive
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
