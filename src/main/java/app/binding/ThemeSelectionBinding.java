/*
 * Gives typed access to the views of the theme selection screen: three choice cards with matching
 * check images, a top bar, a done button, and an ad container. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves thirteen children by id and builds the binding
 * through the constructor. The first missing id aborts with an exception naming it. The
 * constructor also sets extra names: root for rootView, and cbDark, cbLight and cbSystem for the
 * three check images.
 */
package app.binding;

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
import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_theme_selection: its root and the views the callers use.
 */
public final class ThemeSelectionBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root, cast in bind. getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnDone;

  @NonNull
  public final MaterialCardView cardDark;

  @NonNull
  public final MaterialCardView cardLight;

  @NonNull
  public final MaterialCardView cardSystem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheckDark;

  @NonNull
  public final ImageView imgCheckLight;

  @NonNull
  public final ImageView imgCheckSystem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * Typed as a plain View, so any view class at this id passes. Its id in the layout is
   * native_ad_big_container, unlike the camel-case ids of the other views.
   */
  @NonNull
  public final View nativeAdBigContainer;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtTitle;

  /**
   * The same LinearLayout as rootView.
   */
  public final LinearLayout root;

  /**
   * Holds the same ImageView as imgCheckDark, so a change through either name shows on one view.
   * cbLight and cbSystem pair with imgCheckLight and imgCheckSystem in the same way.
   */
  public final ImageView cbDark;

  public final ImageView cbLight;

  public final ImageView cbSystem;

  /**
   * Stores the thirteen children and the root without checks. It then fills the four alias fields
   * from rootView and the three check images, so the aliases are never separate views.
   */
  public ThemeSelectionBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView btnDone, @NonNull MaterialCardView cardDark, @NonNull MaterialCardView cardLight, @NonNull MaterialCardView cardSystem, @NonNull ImageView imgBack, @NonNull ImageView imgCheckDark, @NonNull ImageView imgCheckLight, @NonNull ImageView imgCheckSystem, @NonNull ImageView imgIcon, @NonNull LinearLayout llTopBar, @NonNull View nativeAdBigContainer, @NonNull TextView txtHeading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cardDark = cardDark;
    this.cardLight = cardLight;
    this.cardSystem = cardSystem;
    this.imgBack = imgBack;
    this.imgCheckDark = imgCheckDark;
    this.imgCheckLight = imgCheckLight;
    this.imgCheckSystem = imgCheckSystem;
    this.imgIcon = imgIcon;
    this.llTopBar = llTopBar;
    this.nativeAdBigContainer = nativeAdBigContainer;
    this.txtHeading = txtHeading;
    this.txtTitle = txtTitle;
    this.root = rootView;
    // Each alias gets its matching check image, not a new lookup, so the aliases stay consistent
    // with the imgCheck fields for the object's lifetime.
    this.cbDark = imgCheckDark;
    this.cbLight = imgCheckLight;
    this.cbSystem = imgCheckSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so an activity would set the returned root as its
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching stays out of the inflater, so the returned view is the layout root that bind
    // expects. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_theme_selection, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static ThemeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view's id. For example, if
    // cardLight is absent, id equals R.id.cardLight at the break, and cardSystem and the later
    // views are never searched.
    missingId: {
      id = R.id.btnDone;
      ShapeableImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cardDark;
      MaterialCardView cardDark = ViewBindings.findChildViewById(rootView, id);
      if (cardDark == null) {
        break missingId;
      }

      id = R.id.cardLight;
      MaterialCardView cardLight = ViewBindings.findChildViewById(rootView, id);
      if (cardLight == null) {
        break missingId;
      }

      id = R.id.cardSystem;
      MaterialCardView cardSystem = ViewBindings.findChildViewById(rootView, id);
      if (cardSystem == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCheckDark;
      ImageView imgCheckDark = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckDark == null) {
        break missingId;
      }

      id = R.id.imgCheckLight;
      ImageView imgCheckLight = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLight == null) {
        break missingId;
      }

      id = R.id.imgCheckSystem;
      ImageView imgCheckSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSystem == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      // The id name uses underscores, so the message for a missing container reads
      // native_ad_big_container, not the field name.
      id = R.id.native_ad_big_container;
      View nativeAdBigContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBigContainer == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ThemeSelectionBinding((LinearLayout) rootView, btnDone, cardDark, cardLight, cardSystem, imgBack, imgCheckDark, imgCheckLight, imgCheckSystem, imgIcon, llTopBar, nativeAdBigContainer, txtHeading, txtTitle);
    }
    // Converts the failing id to its package:type/entry resource name, so the exception names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
