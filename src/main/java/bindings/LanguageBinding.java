/*
 * Binds the language screen: a LinearLayout root with seven required children, which are three ad
 * containers, a done button, a back image, the language list and a title text. inflate turns the
 * layout resource into a view tree and hands its root to bind. bind checks the children in a fixed
 * order and stops at the first id it cannot find, turning that id into the exception message. A
 * complete set goes into the constructor together with the constant kind value. Every field is
 * final, so a binding always reflects the tree it was built from.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_language: its root and the views the callers use.
 */
public final class LanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Row kind the caller passes; bind always gives 1
  public final int kind;

  /**
   * The three ad containers are typed as plain View, so any view class with these ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View bannerAdContainer;

  @NonNull
  public final ShapeableImageView btnDone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View nativeAdBigContainer;

  @NonNull
  public final View nativeAdContainer;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView txtSettings;

  /**
   * Always the same LinearLayout as rootView, because the constructor copies its first argument
   * into both fields.
   */
  public final LinearLayout root;

  /**
   * Arguments follow the order of the lookups in bind, with kind appended last.
   */
  public LanguageBinding(@NonNull LinearLayout rootView, @NonNull View bannerAdContainer, @NonNull ShapeableImageView btnDone, @NonNull ImageView imgBack, @NonNull View nativeAdBigContainer, @NonNull View nativeAdContainer, @NonNull RecyclerView rvLanguage, @NonNull TextView txtSettings, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    this.bannerAdContainer = bannerAdContainer;
    this.btnDone = btnDone;
    this.imgBack = imgBack;
    this.nativeAdBigContainer = nativeAdBigContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.rvLanguage = rvLanguage;
    this.txtSettings = txtSettings;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root gets the parent's LayoutParams while
    // the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the
    // first view that was not found; for example, a layout without imgBack reports imgBack even
    // when later ids are also absent.
    missingId: {
      id = R.id.banner_ad_container;
      View bannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.btnDone;
      // The generic result is cast to ShapeableImageView on assignment; a view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      ShapeableImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.native_ad_big_container;
      View nativeAdBigContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBigContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      View nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The cast to RecyclerView applies here as well, so a list replaced by another view type
      // fails at this line.
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout or the
      // cast throws.
      return new LanguageBinding((LinearLayout) rootView, bannerAdContainer, btnDone, imgBack, nativeAdBigContainer, nativeAdContainer, rvLanguage, txtSettings, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
