/*
 * Binds one theme tile whose root is a MaterialCardView holding a background, a check mark, accept
 * and reject icons and three call-control layouts. inflate inflates the tile, attaches it to the
 * parent when asked, and finds fourteen child views by ID in a fixed order. It hands them to the
 * constructor, or throws a NullPointerException naming the first ID it could not find. The
 * constructor stores views under their ID names and again under alias names that do not always
 * match those IDs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.custom_views.slidetoactview.SlideToActView;

import androidx.viewbinding.ViewBindings;

public final class WallpaperThemeBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imgAcceptCall;

  @NonNull
  public final ImageView imgAcceptCall2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgRejectCall;

  @NonNull
  public final ImageView imgRejectCall2;

  @NonNull
  public final LinearLayout llCallButtons;

  @NonNull
  public final LinearLayout llCallSlider;

  @NonNull
  public final LinearLayout llCallSwiper;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Arguments bind by position, and eight ImageViews come one after another. Swapping two of them
   * still compiles and moves a view to the wrong field, so follow the order inflate uses.
   */
  public WallpaperThemeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgAcceptCall,
      @NonNull ImageView imgAcceptCall2, @NonNull ImageView imgAcceptSwiper,
      @NonNull ImageView imgBg, @NonNull ImageView imgCheck, @NonNull ImageView imgDeclineSwiper,
      @NonNull ImageView imgRejectCall, @NonNull ImageView imgRejectCall2,
      @NonNull TextView imgSliderDecline, @NonNull LinearLayout llCallButtons,
      @NonNull LinearLayout llCallSlider, @NonNull LinearLayout llCallSwiper,
      @NonNull LinearLayout llDownload, @NonNull SlideToActView sliderActView) {
    this.rootView = rootView;
    this.imgAcceptCall = imgAcceptCall;
    this.imgAcceptCall2 = imgAcceptCall2;
    this.imgBg = imgBg;
    this.imgCheck = imgCheck;
    this.imgRejectCall = imgRejectCall;
    this.imgRejectCall2 = imgRejectCall2;
    this.llCallButtons = llCallButtons;
    this.llCallSlider = llCallSlider;
    this.llCallSwiper = llCallSwiper;
    this.llDownload = llDownload;
    // The alias names do not follow the view IDs: backgroundImage is imgCheck, iconAcceptSwiper is
    // imgBg, and checkIcon is imgRejectCall. So setting a drawable on iconAcceptSwiper changes the
    // view with ID imgBg. Every alias is final, so each one always names the same view as its
    // source.
    this.root = rootView;
    this.backgroundImage = imgCheck;
    this.iconAcceptSwiper = imgBg;
    this.callButtonsLayout = llCallButtons;
    this.callSliderLayout = llCallSlider;
    this.callSwiperLayout = llCallSwiper;
    this.iconAcceptCall = imgAcceptCall;
    this.iconAcceptCall2 = imgAcceptCall2;
    this.checkIcon = imgRejectCall;
    // iconDeclineSwiper is the only name under which the imgDeclineSwiper view is stored.
    this.iconDeclineSwiper = imgDeclineSwiper;
  }

  // The same views under the names the two theme adapters read: WallpaperAdapter shows the
  // check or pro mark in backgroundImage and the wallpaper in iconAcceptSwiper;
  // CallButtonThemeAdapter sets the accept and decline icons of the three call-button styles.
  @NonNull
  public final MaterialCardView root;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final ImageView iconAcceptSwiper;
  @NonNull
  public final LinearLayout callButtonsLayout;
  @NonNull
  public final LinearLayout callSliderLayout;
  @NonNull
  public final LinearLayout callSwiperLayout;
  @NonNull
  public final ImageView iconAcceptCall;
  @NonNull
  public final ImageView iconAcceptCall2;
  @NonNull
  public final ImageView checkIcon;
  @NonNull
  public final ImageView iconDeclineSwiper;

  @NonNull
  public static WallpaperThemeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply LayoutParams without attaching the tile, and addView
    // attaches it only when asked. A RecyclerView adapter must pass false, because RecyclerView
    // adds item views itself.
    View root = inflater.inflate(R.layout.rv_wallpaper_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it holding the ID
    // that was not found.
    missingId: {
      id = R.id.imgAcceptCall;
      ImageView imgAcceptCall = ViewBindings.findChildViewById(root, id);
      if (imgAcceptCall == null) {
        break missingId;
      }

      id = R.id.imgAcceptCall2;
      ImageView imgAcceptCall2 = ViewBindings.findChildViewById(root, id);
      if (imgAcceptCall2 == null) {
        break missingId;
      }

      id = R.id.imgAcceptSwiper;
      ImageView imgAcceptSwiper = ViewBindings.findChildViewById(root, id);
      if (imgAcceptSwiper == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(root, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(root, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgDeclineSwiper;
      ImageView imgDeclineSwiper = ViewBindings.findChildViewById(root, id);
      if (imgDeclineSwiper == null) {
        break missingId;
      }

      id = R.id.imgRejectCall;
      ImageView imgRejectCall = ViewBindings.findChildViewById(root, id);
      if (imgRejectCall == null) {
        break missingId;
      }

      id = R.id.imgRejectCall2;
      ImageView imgRejectCall2 = ViewBindings.findChildViewById(root, id);
      if (imgRejectCall2 == null) {
        break missingId;
      }

      id = R.id.imgSliderDecline;
      // This view is looked up as a TextView. The result is cast to the declared type, so the
      // layout must hold a TextView or subclass under this ID, or this line throws
      // ClassCastException.
      TextView imgSliderDecline = ViewBindings.findChildViewById(root, id);
      if (imgSliderDecline == null) {
        break missingId;
      }

      id = R.id.llCallButtons;
      LinearLayout llCallButtons = ViewBindings.findChildViewById(root, id);
      if (llCallButtons == null) {
        break missingId;
      }

      id = R.id.llCallSlider;
      LinearLayout llCallSlider = ViewBindings.findChildViewById(root, id);
      if (llCallSlider == null) {
        break missingId;
      }

      id = R.id.llCallSwiper;
      LinearLayout llCallSwiper = ViewBindings.findChildViewById(root, id);
      if (llCallSwiper == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(root, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.sliderActView;
      // The same cast rule applies: the view under this ID must be a SlideToActView.
      SlideToActView sliderActView = ViewBindings.findChildViewById(root, id);
      if (sliderActView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaterialCardView. It runs only after all
      // fourteen children were found.
      return new WallpaperThemeBinding((MaterialCardView) root, imgAcceptCall, imgAcceptCall2,
          imgAcceptSwiper, imgBg, imgCheck, imgDeclineSwiper, imgRejectCall, imgRejectCall2,
          imgSliderDecline, llCallButtons, llCallSlider, llCallSwiper, llDownload, sliderActView);
    }
    // Reached only through a break. id holds the first missing ID in lookup order: if
    // imgAcceptCall through imgAcceptSwiper were found but imgBg was not, imgBg is named even if
    // later views are missing too.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
