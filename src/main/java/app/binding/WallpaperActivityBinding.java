/*
 * Gives typed references to the views of R.layout.activity_wallpaper in one object that is built
 * once and never reassigned. inflate creates the tree without attaching it, adds it to the parent
 * by hand when asked, then passes it to bind. bind fetches each of eleven ids under the root and
 * returns the binding only if every one is found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package app.binding;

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

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

/**
 * Binding for R.layout.activity_wallpaper: its root and the views the callers use.
 */
public final class WallpaperActivityBinding implements ViewBinding {
  /**
   * The layout root. bind casts its argument to LinearLayout at the very end, after all eleven
   * lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * carChooseFromGallery and cardAppDefaultWallpaper are MaterialCardViews. A view of another
   * class under either id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView carChooseFromGallery;

  @NonNull
  public final MaterialCardView cardAppDefaultWallpaper;

  @NonNull
  public final ImageView imgAppDefault;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFromGallery;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTopBar;

  /**
   * No adapter or layout manager is set here; the holder of the binding supplies them.
   */
  @NonNull
  public final RecyclerView rvWallpapers;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtRetry;

  /**
   * The same object as rootView, assigned from it in the constructor.
   */
  public final LinearLayout root;

  /**
   * Stores the twelve arguments as given and checks none of them. Only bind guarantees they are
   * non-null.
   */
  public WallpaperActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView carChooseFromGallery, @NonNull MaterialCardView cardAppDefaultWallpaper, @NonNull ImageView imgAppDefault, @NonNull ImageView imgBack, @NonNull ImageView imgFromGallery, @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llProgress, @NonNull LinearLayout llTopBar, @NonNull RecyclerView rvWallpapers, @NonNull TextView txtHeading, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.carChooseFromGallery = carChooseFromGallery;
    this.cardAppDefaultWallpaper = cardAppDefaultWallpaper;
    this.imgAppDefault = imgAppDefault;
    this.imgBack = imgBack;
    this.imgFromGallery = imgFromGallery;
    this.llNoInternet = llNoInternet;
    this.llProgress = llProgress;
    this.llTopBar = llTopBar;
    this.rvWallpapers = rvWallpapers;
    this.txtHeading = txtHeading;
    this.txtRetry = txtRetry;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes have no parent to resolve
   * against.
   */
  @NonNull
  public static WallpaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static WallpaperActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each view up by id; the first one missing is named in the exception.
   */
  @NonNull
  public static WallpaperActivityBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameters. If carChooseFromGallery and txtRetry
      // were both absent, the message would name carChooseFromGallery.
      id = R.id.carChooseFromGallery;
      MaterialCardView carChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (carChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.cardAppDefaultWallpaper;
      MaterialCardView cardAppDefaultWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (cardAppDefaultWallpaper == null) {
        break missingId;
      }

      id = R.id.imgAppDefault;
      ImageView imgAppDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgAppDefault == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFromGallery;
      ImageView imgFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgFromGallery == null) {
        break missingId;
      }

      id = R.id.llNoInternet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvWallpapers;
      RecyclerView rvWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpapers == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of the root happens here.
      return new WallpaperActivityBinding((LinearLayout) rootView, carChooseFromGallery, cardAppDefaultWallpaper, imgAppDefault, imgBack, imgFromGallery, llNoInternet, llProgress, llTopBar, rvWallpapers, txtHeading, txtRetry);
    }
    // Resolves the failed id to its resource name for the message. Callers get a
    // NullPointerException rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
