/*
 * Turns an inflated fragment_keypad root into typed fields for twenty-five child views, or throws
 * naming the first one absent. Both inflate overloads inflate detached and pass the layout root to
 * bind, which checks every id before building the binding. The number field has four names:
 * txtNumber, etDialNumber, numberEditText and etNumber all hold the same EditText. root and
 * rootView hold the same FrameLayout, so code using any of these names works on one view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.fragment_keypad: its root and the views the callers use.
 */
public final class FragmentKeypadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, set in the constructor next to it.
   */
  public final FrameLayout root;

  @NonNull
  public final ImageView btnOpenKeypad;

  /**
   * Twelve keypad cards, one per digit plus star and hash. They are looked up in alphabetical
   * order of name, after btnOpenKeypad.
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

  @NonNull
  public final LinearLayout dialpad;

  @NonNull
  public final ImageView imgCall;

  /**
   * A MaterialCardView, not an ImageView; casting it to ImageView fails.
   */
  @NonNull
  public final MaterialCardView imgEraseNumber;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RelativeLayout rlDialNumber;

  @NonNull
  public final RelativeLayout rlDialPad;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView txtAddToContact;

  @NonNull
  public final TextView txtHeading;

  /**
   * An EditText, so its text is editable. The three aliases below are this same view, and a change
   * made through one shows through all.
   */
  @NonNull
  public final EditText txtNumber;

  public final EditText etDialNumber;

  public final EditText numberEditText;

  public final EditText etNumber;

  /**
   * Parameters follow bind's lookup order after the root. The aliases take no parameters of their
   * own and are copied from txtNumber and rootView. Nothing is checked here, so only bind
   * guarantees non-null views.
   */
  public FragmentKeypadBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnOpenKeypad, @NonNull MaterialCardView cardEight, @NonNull MaterialCardView cardFive, @NonNull MaterialCardView cardFour, @NonNull MaterialCardView cardHash, @NonNull MaterialCardView cardNine, @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardSeven, @NonNull MaterialCardView cardSix, @NonNull MaterialCardView cardStar, @NonNull MaterialCardView cardThree, @NonNull MaterialCardView cardTwo, @NonNull MaterialCardView cardZero, @NonNull LinearLayout dialpad, @NonNull ImageView imgCall, @NonNull MaterialCardView imgEraseNumber, @NonNull LinearLayout llContact, @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout rlDialNumber, @NonNull RelativeLayout rlDialPad, @NonNull RecyclerView rvContacts, @NonNull TextView txtAddToContact, @NonNull TextView txtHeading, @NonNull EditText txtNumber) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnOpenKeypad = btnOpenKeypad;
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
    this.imgCall = imgCall;
    this.imgEraseNumber = imgEraseNumber;
    this.llContact = llContact;
    this.materialCardView = materialCardView;
    this.rlDialNumber = rlDialNumber;
    this.rlDialPad = rlDialPad;
    this.rvContacts = rvContacts;
    this.txtAddToContact = txtAddToContact;
    this.txtHeading = txtHeading;
    this.txtNumber = txtNumber;
    this.etDialNumber = txtNumber;
    this.numberEditText = txtNumber;
    this.etNumber = txtNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the one view to place in a window or parent; all the child
    // fields lie inside it.
    return rootView;
  }

  @NonNull
  public static FragmentKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeypadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which is what bind
    // needs. When attachToParent is true, the root is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentKeypadBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view just looked for. The
    // order is btnOpenKeypad, the twelve cards alphabetically, dialpad, imgCall, imgEraseNumber,
    // llContact, materialCardView, rlDialNumber, rlDialPad, rvContacts, txtAddToContact,
    // txtHeading, txtNumber. A layout missing only txtNumber runs all twenty-four earlier lookups
    // before failing. One missing both imgCall and rvContacts reports imgCall.
    missingId: {
      id = R.id.btnOpenKeypad;
      // The search covers rootView's descendants only, so a root that carries one of these ids
      // itself does not satisfy the lookup.
      ImageView btnOpenKeypad = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenKeypad == null) {
        break missingId;
      }

      id = R.id.cardEight;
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

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgEraseNumber;
      // Looked up as a MaterialCardView. The generic return lets the assignment compile, so a view
      // of another type under this id fails with ClassCastException here.
      MaterialCardView imgEraseNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgEraseNumber == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rlDialNumber;
      RelativeLayout rlDialNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlDialNumber == null) {
        break missingId;
      }

      id = R.id.rlDialPad;
      RelativeLayout rlDialPad = ViewBindings.findChildViewById(rootView, id);
      if (rlDialPad == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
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

      id = R.id.txtNumber;
      // The last lookup; passing it means every required view was found.
      EditText txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all twenty-five lookups have
      // succeeded.
      return new FragmentKeypadBinding((FrameLayout) rootView, btnOpenKeypad, cardEight, cardFive, cardFour, cardHash, cardNine, cardOne, cardSeven, cardSix, cardStar, cardThree, cardTwo, cardZero, dialpad, imgCall, imgEraseNumber, llContact, materialCardView, rlDialNumber, rlDialPad, rvContacts, txtAddToContact, txtHeading, txtNumber);
    }
    // Reached only through a break. The resource name has the package:id/entry form, so the
    // message ends in the missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
